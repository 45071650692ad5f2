// Small stand-in for the viewer library: one display, projects and their panels.
package jv.viewer;

import java.applet.Applet;
import java.awt.Frame;
import java.awt.Panel;
import java.util.HashMap;
import java.util.Map;

import jv.project.PjProject;
import jv.project.PjProject_IP;

public class PvViewer {
    private final PvDisplay m_display = new PvDisplay();
    private final Map<PjProject, PjProject_IP> m_panels = new HashMap<>();
    private PjProject m_project;

    public PvViewer(Applet applet, Frame frame) {
    }

    /** Hands the project the display and makes its panel, the class named as the project plus "_IP". */
    public void addProject(PjProject project) {
        project.setDisplay(m_display);
        try {
            PjProject_IP panel = (PjProject_IP) Class.forName(project.getClass().getName() + "_IP")
                    .getDeclaredConstructor().newInstance();
            panel.setParent(project);
            m_panels.put(project, panel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no panel for " + project.getName(), e);
        }
    }

    public void selectProject(PjProject project) {
        m_project = project;
    }

    public PvDisplay getDisplay() {
        return m_display;
    }

    /** The current project's panel, whichever panel is asked for. */
    public Panel getPanel(int which) {
        return m_panels.get(m_project);
    }

    public void start() {
        m_project.start();
    }

    /** The stand-in runs no threads, so there is nothing to stop. */
    public void stop() {
    }

    public void destroy() {
    }
}
