/*
 * Builds the applet with init and start before each test, then takes its component 0 as the
 * display and component 1 as the subdivision panel, whose project holds the mask, the iteration
 * count and both polygons. Button clicks and slider moves are simulated by calling the listener
 * methods directly, and results are read from the project's subdivided polygon.
 */
package u07;

import static org.junit.Assert.*;

import java.awt.Container;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.image.BufferedImage;

import jv.vecmath.PdVector;
import jv.viewer.PvDisplay;
import org.junit.Before;
import org.junit.Test;

public class MyAppletTest {
    private MyApplet applet;
    private MySubdivisionProject_IP panel;
    private MySubdivisionProject project;

    @Before
    public void startApplet() {
        applet = new MyApplet();
        applet.init();
        applet.start();
        panel = (MySubdivisionProject_IP) applet.getComponent(1);
        project = panel.myProject;
    }

    /**
     * Hands the event straight to the panel's listener with the button as its source, so no window
     * or event queue is involved.
     */
    private void click(Object button) {
        panel.actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, "click"));
    }

    private void assertVertex(double x, double y, PdVector v) {
        assertEquals(x, v.getEntry(0), 1e-12);
        assertEquals(y, v.getEntry(1), 1e-12);
    }

    @Test
    public void startShowsSquareAndPanel() {
        assertNotNull(project);
        PvDisplay display = (PvDisplay) applet.getComponent(0);
        // A canvas has zero width and height until sized, and the display takes its scale and
        // offsets from these, so a size is set before painting.
        display.setSize(100, 100);
        BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_ARGB);
        display.paint(image.getGraphics());
        // A TYPE_INT_ARGB image starts fully transparent, so any pixel that is not 0 was painted.
        int drawn = 0;
        for (int x = 0; x < 100; x++)
            for (int y = 0; y < 100; y++)
                if (image.getRGB(x, y) != 0)
                    drawn++;
        assertTrue(drawn > 0);
    }

    @Test
    public void subdivideSmoothsWithMask() {
        // With 1 iteration the 4 vertices double to 8, and the weights 1, 2, 1 over a
        // normalization of 4 add up to 1.
        project.m_n_iterations.setValue(1);
        project.m_a_mask[2].setValue(1);
        project.m_a_mask[3].setValue(2);
        project.m_a_mask[4].setValue(1);
        project.m_mask_normalization.setValue(4);
        click(panel.bSubdivide);
        double[][] expected = {{.125, .125}, {.5, 0}, {.875, .125}, {1, .5},
                {.875, .875}, {.5, 1}, {.125, .875}, {0, .5}};
        assertEquals(8, project.m_subdivided_polygon.getNumVertices());
        for (int i = 0; i < 8; i++)
            assertVertex(expected[i][0], expected[i][1], project.m_subdivided_polygon.getVertex(i));
    }

    @Test
    public void resetClearsOnlySubdividedPolygon() {
        click(panel.bSubdivide);
        // The default settings give 4096 vertices, which is 4 doubled ten times.
        assertEquals(4096, project.m_subdivided_polygon.getNumVertices());
        click(panel.bReset);
        assertEquals(0, project.m_subdivided_polygon.getNumVertices());
        assertEquals(4, project.m_initial_polygon.getNumVertices());
    }

    @Test
    public void maskWrapsAtBothEnds() {
        project.m_n_iterations.setValue(1);
        // The weight is set at index 6 and later moved to index 0; the expected vertices 0 and 7
        // check that each end of the mask reaches across the polygon's start and end.
        project.m_a_mask[3].setValue(0);
        project.m_a_mask[6].setValue(1);
        click(panel.bSubdivide);
        assertVertex(1, .5, project.m_subdivided_polygon.getVertex(0));
        assertVertex(1, 0, project.m_subdivided_polygon.getVertex(7));
        project.m_a_mask[6].setValue(0);
        project.m_a_mask[0].setValue(1);
        click(panel.bSubdivide);
        assertVertex(.5, 1, project.m_subdivided_polygon.getVertex(0));
        assertVertex(1, 1, project.m_subdivided_polygon.getVertex(7));
    }

    @Test
    public void iterationsSliderSetsVertexCount() {
        // Each info panel holds a label and then a scrollbar, so child 1 is the scrollbar.
        Scrollbar bar = (Scrollbar) ((Container) panel.sliderPanel.getComponent(0)).getComponent(1);
        bar.setValue(2);
        // Setting a Scrollbar's value in code fires no adjustment event, so the listener is called
        // by hand to pass the value on.
        bar.getAdjustmentListeners()[0].adjustmentValueChanged(new AdjustmentEvent(bar,
                AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, bar.getValue()));
        click(panel.bSubdivide);
        // 2 iterations double 4 vertices twice, giving 16.
        assertEquals(16, project.m_subdivided_polygon.getNumVertices());
    }

    @Test
    public void panelWithoutParentIgnoresEvents() {
        MySubdivisionProject_IP orphan = new MySubdivisionProject_IP();
        orphan.actionPerformed(new ActionEvent(orphan.bSubdivide, ActionEvent.ACTION_PERFORMED, "click"));
        // The panel was never given a parent, so the click above must not throw and update reports
        // the event as unhandled.
        assertFalse(orphan.update(orphan.bSubdivide));
    }
}
