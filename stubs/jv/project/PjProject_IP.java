// Small stand-in for the viewer library: a project's panel, its parts stacked under a title.
package jv.project;

import java.awt.Label;
import java.awt.Panel;

import javax.swing.BoxLayout;

import jv.object.PsUpdateIf;

public class PjProject_IP extends Panel {
    private final Label m_title = new Label();
    protected PsUpdateIf m_parent;

    public PjProject_IP() {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        add(m_title);
    }

    public void addTitle(String title) {
        m_title.setText(title);
    }

    public void setTitle(String title) {
        m_title.setText(title);
    }

    public void init() {
    }

    public void setParent(PsUpdateIf parent) {
        m_parent = parent;
    }

    /** Shows the parent's new state. */
    public boolean update(Object event) {
        repaint();
        return true;
    }
}
