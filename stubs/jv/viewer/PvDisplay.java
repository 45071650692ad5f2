// Small stand-in for the viewer library's renderer: draws polygons as lines in the x-y plane.
package jv.viewer;

import java.awt.Canvas;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import jv.geom.PgPolygon;

public class PvDisplay extends Canvas {
    private final List<PgPolygon> m_geometries = new ArrayList<>();

    public void addGeometry(PgPolygon geometry) {
        if (!m_geometries.contains(geometry))
            m_geometries.add(geometry);
        repaint();
    }

    public boolean update(Object event) {
        repaint();
        return true;
    }

    /** Scales all geometries to fit, y pointing up. */
    public void paint(Graphics g) {
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (PgPolygon p : m_geometries)
            for (int i = 0; i < p.getNumVertices(); i++) {
                minX = Math.min(minX, p.getVertex(i).getEntry(0));
                maxX = Math.max(maxX, p.getVertex(i).getEntry(0));
                minY = Math.min(minY, p.getVertex(i).getEntry(1));
                maxY = Math.max(maxY, p.getVertex(i).getEntry(1));
            }
        double scale = 0.9 * Math.min(getWidth(), getHeight()) / Math.max(maxX - minX, maxY - minY);
        for (PgPolygon p : m_geometries) {
            int n = p.getNumVertices();
            int[] x = new int[n], y = new int[n];
            for (int i = 0; i < n; i++) {
                x[i] = (int) (0.05 * getWidth() + scale * (p.getVertex(i).getEntry(0) - minX));
                y[i] = (int) (0.95 * getHeight() - scale * (p.getVertex(i).getEntry(1) - minY));
            }
            if (p.isClosed())
                g.drawPolygon(x, y, n);
            else
                g.drawPolyline(x, y, n);
        }
    }
}
