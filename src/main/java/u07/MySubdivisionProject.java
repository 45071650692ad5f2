package u07;

import jv.geom.PgPolygon;
import jv.number.PuDouble;
import jv.number.PuInteger;
import jv.project.PjProject;
import jv.vecmath.PdVector;

/**
 * Project that keeps a closed square and rebuilds a second closed polygon from it by repeated
 * midpoint insertion and mask smoothing.
 */
public class MySubdivisionProject extends PjProject {
    
    // unsubdivided polygon
    PgPolygon m_initial_polygon = new PgPolygon(3);

    // subdivided polygon
    PgPolygon m_subdivided_polygon;
    
    // number of iterations for subdivision
    protected PuInteger m_n_iterations;
    // length of subdivision mask
    protected int m_mask_length;
    // index of center mask entry (= m_mask_length/2)
    protected int m_mask_center;
    // array of mask entries
    protected PuDouble[] m_a_mask;
    // the mask entries are divided by this normalization
    protected PuDouble m_mask_normalization;
    
    public MySubdivisionProject() {
        super("MyProject");
        
        // create initial polygon
        m_initial_polygon.setName("INITIAL POLYGON");
        // Unit square in the z = 0 plane, closed, so the last vertex links back to the first.
        m_initial_polygon.setNumVertices(4);
        m_initial_polygon.setClosed(true);
        m_initial_polygon.setVertex(0, new PdVector(0. , 0. , 0.));
        m_initial_polygon.setVertex(1, new PdVector(1. , 0. , 0.));
        m_initial_polygon.setVertex(2, new PdVector(1. , 1. , 0.));
        m_initial_polygon.setVertex(3, new PdVector(0. , 1. , 0.));
        
        // create subdivided polygon
        m_subdivided_polygon = new PgPolygon(3);
        m_subdivided_polygon.setName("SUBDIVIDED POLYGON");
        m_subdivided_polygon.setNumVertices(0);
        m_subdivided_polygon.setClosed(true);
        
        // the proposed number of iterations
        // create puinteger object which can be changed via
        // the slider within the MySubdivisionProject_IP interface
        m_n_iterations = new PuInteger("Iterations", this);
        
        // mask length and initialize
        m_mask_length = 7;
        m_a_mask = new PuDouble[m_mask_length];
        
        // For length 7 the center is 3, so entries are named a[-3] to a[3] by their offset from
        // the point being smoothed.
        m_mask_center = m_mask_length  / 2;
        
        for (int i = 0; i < m_mask_length ; i++)
                m_a_mask[i] = new PuDouble("a["+(i-m_mask_center)+"]", null);
        
        // create normalization object
        m_mask_normalization = new PuDouble("Normalization", this);
        
        // Sets bounds and defaults for every parameter created above.
        init();
    }
    
    // init number of iterations, mask entries and normalization
    public void init() {
        super.init();
        // Each iteration doubles the vertex count, so the default of 10 turns 4 vertices into 4 *
        // 2^10 = 4096.
        m_n_iterations.setDefBounds(1, 10, 1, 5);
        m_n_iterations.setDefValue(10);
        m_n_iterations.init();
        
        
        // init mask entries
        for (int i = 0; i < m_mask_length ; i++) {
                m_a_mask[i].setDefBounds(-10, 10, .1, .1);
                m_a_mask[i].setDefValue(0);
                m_a_mask[i].init();
        }
    
        // center mask entry starts at 1
        m_a_mask[m_mask_center].setValue(1);
    
        // init of normalization object
        m_mask_normalization.setDefBounds(.1, 50, .1, .1);
        // Every mask entry is divided by this value in each step; its bounds start at .1, above
        // zero.
        m_mask_normalization.setDefValue(1);
        m_mask_normalization.init();
    }
    
    // reset subdivision polygon
    public void resetSubdivisionPolygon() {
        // Only the result is cleared; the initial polygon is left as it was.
        m_subdivided_polygon.setNumVertices(0);
        m_display.update(m_subdivided_polygon);
    }
    
    public void start() {
        // add geometries to current project
        addGeometry(m_initial_polygon);
        addGeometry(m_subdivided_polygon);
        // make m_initial_polygon to be the current geometry
        selectGeometry(m_initial_polygon);
        
        super.start();
    }
    
    // update method (events are ordinary objects)
    public boolean update(Object event) {
        // Parameter changes are accepted without recomputing; the polygon is rebuilt only when
        // subdivide() is called.
        if (event == m_n_iterations)
                return true;
        // changing the normalization will never change the scene
        if (event == m_mask_normalization)
                return true;
        // change of entry will effect scene
        boolean mask_entry_has_changed = false;
        
        for (int i = 0; i < m_mask_length ; i++)
            if (event == m_a_mask[i])
                mask_entry_has_changed = true;
        
        if (mask_entry_has_changed)
            return true;
        else
            return super.update(event);
    }
    
    public int getMaskLength() {
        return m_mask_length;
    }
    
    // subdivide method
    public void subdivide() {
        // reset subdivided polygon
        m_subdivided_polygon.setNumVertices(0);
        
        // Sized to the initial vertex count; each pass replaces it with an array twice as long.
        PdVector [] new_points = new PdVector[m_initial_polygon.getNumVertices()];
        
        double [] mask = new double[m_mask_length];
        for (int i = 0; i < m_mask_length; i++)
                mask[i] = m_a_mask[i].getValue();
        
        // copy corners from initial polygon
        for (int i=0; i<m_initial_polygon.getNumVertices(); i++)
            new_points[i] = PdVector.copyNew(m_initial_polygon.getVertex(i));
        
        // Each pass starts from a copy of the previous result: 4, 8, 16, ... points.
        for (int i = 0; i < m_n_iterations.getValue(); ++i) {
            PdVector [] current_points;
            current_points = new PdVector[new_points.length];
            for (int j = 0; j < current_points.length; ++j)
                current_points[j] = PdVector.copyNew(new_points[j]);
            
            // The step fills slots 2*i and 2*i+1, so exactly twice the old length is needed.
            new_points = new PdVector[2 * current_points.length];
            subdivide(current_points, new_points, mask);
        }
        // get subdivided polygon
        m_subdivided_polygon.setNumVertices(new_points.length);
        m_subdivided_polygon.setVertices(new_points);
        m_display.update(m_subdivided_polygon);
    }
    
    // one subdivision step: double the vertices by inserting midpoints, then apply the mask cyclically
    private void subdivide(PdVector [] old_points,
            PdVector [] new_points,
            double [] mask) {
        // copy points from old_points to new_points
        for (int i = 0; i < old_points.length; ++i) {
            // position
            new_points[2*i] = PdVector.copyNew(old_points[i]);
            //position + 1 equals averaging of point and next
            new_points[2*i + 1] = PdVector.blendNew(0.5,old_points[i],0.5, old_points[(i+1)%old_points.length]);
        }
        
        // subdivide each point in new_points
        PdVector[] smoothed_points = new PdVector[new_points.length];
        for (int i = 0; i < new_points.length; ++i) {
            // Accumulator with the dimension of the points, summed over the mask window.
            PdVector current = new PdVector(new_points[i].getSize());
            for (int j = 0; j < m_mask_length; ++j) {
                // Window offsets run from -center to +center; a negative index wraps to the end,
                // e.g. i = 0, j = 0, center 3 gives n - 3.
                int index = (i + j - m_mask_center < 0 ? new_points.length + (i + j - m_mask_center) : i + j - m_mask_center);
                // The modulo wraps past the end, e.g. i = n - 1, j = 6 gives n + 2, read as point
                // 2.
                PdVector tmp = PdVector.copyNew(new_points[index % new_points.length]);
                // With the default mask (1 at the center, 0 elsewhere) and normalization 1, each
                // point stays where it is, so a step only inserts midpoints.
                tmp.multScalar(mask[j] / m_mask_normalization.getValue());
                current.add(tmp);
            }
            // Results go to a separate array so every sum reads only unsmoothed points.
            smoothed_points[i] = current;
        }
        for (int i = 0; i < new_points.length; ++i) {
            new_points[i] = smoothed_points[i];
        }
    }
}
