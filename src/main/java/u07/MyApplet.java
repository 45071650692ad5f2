/*
 * Hosts the subdivision project in a viewer, run either as an applet or standalone through main.
 * init builds the viewer and lays out its display and control panel; start, stop and destroy
 * forward to that viewer, so init must run first.
 */
package u07;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;

import jv.object.PsMainFrame;
import jv.viewer.PvViewer;

public class MyApplet extends Applet {
    
    public Frame m_frame = null;
    protected PvViewer m_viewer;
    
    public void init() {
        m_viewer = new PvViewer(this,m_frame);
        MySubdivisionProject myProject = new MySubdivisionProject();
        m_viewer.addProject(myProject);
        m_viewer.selectProject(myProject);
        setLayout(new BorderLayout());
        add("Center",(Component)m_viewer.getDisplay());
        add("East",m_viewer.getPanel(10));
    }
    
    public static void main(String[] args) {
        MyApplet app = new MyApplet();
        Frame frame = new PsMainFrame(app, args);
        frame.pack();
        // Assigned before init so the viewer is built with this frame; when run as an applet it
        // stays null.
        app.m_frame = frame;
        app.init();
        app.start();
        frame.setSize(640,550);
        frame.setVisible(true);
    }
    
    public void destroy() {
        m_viewer.destroy();
    }
    
    public void start() {
        m_viewer.start();
    }
    
    public void stop() {
        m_viewer.stop();
    }
}
