package u07;

import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import jv.object.PsDebug;
import jv.object.PsUpdateIf;
import jv.project.PjProject_IP;

/**
 * Panel for MySubdivisionProject: sliders for iterations, mask entries and normalization, plus
 * Reset and Subdivide buttons.
 */
public class MySubdivisionProject_IP extends PjProject_IP implements ActionListener
{
    // pointer to parent
    protected MySubdivisionProject myProject;

    // Panels which includes the interface and buttons
    protected Panel sliderPanel;
    protected Panel maskPanel;
    protected Panel normalizationPanel;
    protected Label lArea;

    // Reset and subdivide buttons
    protected Button bSubdivide;
    protected Button bReset;

    // Mask length with default for init
    protected int maskLength=7;

    public MySubdivisionProject_IP ()
    {
        super();
        addTitle("Subdvision Mask");
        // Create Panel with slider.
	sliderPanel = new Panel();
	sliderPanel.setLayout(new GridLayout(2,1));
        add(sliderPanel);

        // create mask panel
	maskPanel = new Panel();
	// One row per mask entry; setParent reads maskLength entries from the project's mask, so this
	// must not exceed getMaskLength().
	maskPanel.setLayout(new GridLayout(maskLength,1));
        add(maskPanel);

        normalizationPanel = new Panel();
	normalizationPanel.setLayout(new GridLayout(1,1));
        add(normalizationPanel);

        // Create Panel with button.
        // Panels which includes the interface and buttons
        Panel buttonPanel   = new Panel();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

        // Reset button creation and inclusion
        bReset = new Button("Reset");
        bReset.addActionListener(this);
        buttonPanel.add(bReset);

        // ns subdivide button creation and inclusion
        bSubdivide = new Button("Subdivide");
        bSubdivide.addActionListener(this);
        buttonPanel.add(bSubdivide);

        // Add button Panel to this panel.
        add(buttonPanel);

        // Check if real project or some special class extending this project.
        if (getClass() == MySubdivisionProject_IP.class) init();
    }

    public void init()
    {
        super.init();
    }

    // Specify project which uses this MySubdivisionProject_IP
    // and add interface
    public void setParent(PsUpdateIf parent)
    {
        // Store parent.
        super.setParent(parent);
        // The cast fails unless the parent is a MySubdivisionProject.
        myProject = (MySubdivisionProject)parent;

        // Use the name of the project also this panel
        setTitle(myProject.getName());

        // add UIs for Number of iterations
        sliderPanel.add(myProject.m_n_iterations.getInfoPanel());

        // Sliders are added here rather than in the constructor because the parameters belong to
        // the project, known only now.
        for (int i = 0; i < maskLength ; i++)
           maskPanel.add(myProject.m_a_mask[i].getInfoPanel());
        normalizationPanel.add(myProject.m_mask_normalization.getInfoPanel());
    }


    public boolean update(Object event)
    {
        // Before setParent there is no project to update, so the event is reported as not handled.
        if (myProject == null)
        {
            PsDebug.warning("missing parent, setParent not called");
            return false;
        }

        // pass the event on to the superclass
        return super.update( event);
    }

    // ActionListener
    public void actionPerformed(ActionEvent event)
    {

        // Clicks before setParent are ignored.
        if (myProject==null)return;

        Object source = event.getSource();

        if (source == bReset)
            myProject.resetSubdivisionPolygon();
        if (source == bSubdivide)
            myProject.subdivide();
    }
}
