// Small stand-in for the viewer library: a vector of doubles.
package jv.vecmath;

public class PdVector {
    private final double[] m_data;

    public PdVector(double x, double y, double z) {
        m_data = new double[] {x, y, z};
    }

    /** Zero vector of the given size. */
    public PdVector(int size) {
        m_data = new double[size];
    }

    public static PdVector copyNew(PdVector v) {
        PdVector copy = new PdVector(v.getSize());
        copy.add(v);
        return copy;
    }

    /** Returns a*u + b*v. */
    public static PdVector blendNew(double a, PdVector u, double b, PdVector v) {
        PdVector result = copyNew(u);
        result.multScalar(a);
        for (int i = 0; i < result.m_data.length; i++)
            result.m_data[i] += b * v.m_data[i];
        return result;
    }

    public int getSize() {
        return m_data.length;
    }

    public double getEntry(int i) {
        return m_data[i];
    }

    public void multScalar(double s) {
        for (int i = 0; i < m_data.length; i++)
            m_data[i] *= s;
    }

    public void add(PdVector v) {
        for (int i = 0; i < m_data.length; i++)
            m_data[i] += v.m_data[i];
    }
}
