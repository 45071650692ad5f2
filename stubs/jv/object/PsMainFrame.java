// Small stand-in for the viewer library: a frame that runs an applet outside a browser.
package jv.object;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class PsMainFrame extends Frame {
    public PsMainFrame(Applet applet, String[] args) {
        super(applet.getClass().getName());
        add(applet, BorderLayout.CENTER);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                applet.stop();
                applet.destroy();
                dispose();
                System.exit(0);
            }
        });
    }
}
