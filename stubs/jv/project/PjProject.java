// Small stand-in for the viewer library: a project shows its geometries in the viewer's display.
package jv.project;

import jv.geom.PgPolygon;
import jv.object.PsUpdateIf;
import jv.viewer.PvDisplay;

public class PjProject implements PsUpdateIf {
    private final String m_name;
    protected PvDisplay m_display;

    public PjProject(String name) {
        m_name = name;
    }

    public String getName() {
        return m_name;
    }

    /** Handed on by the viewer when the project is added to it. */
    public void setDisplay(PvDisplay display) {
        m_display = display;
    }

    public void init() {
    }

    public void start() {
    }

    /** The base project handles no event. */
    public boolean update(Object event) {
        return false;
    }

    public void addGeometry(PgPolygon geometry) {
        m_display.addGeometry(geometry);
    }

    /** The stand-in display has no picking, so nothing depends on the current geometry. */
    public void selectGeometry(PgPolygon geometry) {
    }
}
