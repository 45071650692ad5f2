// Small stand-in for the viewer library: a polygon of vertices, open or closed.
package jv.geom;

import java.util.Arrays;

import jv.vecmath.PdVector;

public class PgPolygon {
    private final int m_dimension;
    private String m_name;
    private boolean m_closed;
    private PdVector[] m_vertex = new PdVector[0];

    public PgPolygon(int dimension) {
        m_dimension = dimension;
    }

    public void setName(String name) {
        m_name = name;
    }

    public void setClosed(boolean closed) {
        m_closed = closed;
    }

    public boolean isClosed() {
        return m_closed;
    }

    /** Keeps the first vertices, adds zero vectors up to n. */
    public void setNumVertices(int n) {
        int old = Math.min(n, m_vertex.length);
        m_vertex = Arrays.copyOf(m_vertex, n);
        for (int i = old; i < n; i++)
            m_vertex[i] = new PdVector(m_dimension);
    }

    public int getNumVertices() {
        return m_vertex.length;
    }

    public PdVector getVertex(int i) {
        return m_vertex[i];
    }

    public void setVertex(int i, PdVector v) {
        m_vertex[i] = PdVector.copyNew(v);
    }

    public void setVertices(PdVector[] v) {
        setNumVertices(v.length);
        for (int i = 0; i < v.length; i++)
            setVertex(i, v[i]);
    }
}
