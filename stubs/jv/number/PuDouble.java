// Small stand-in for the viewer library: a named number with bounds and a slider.
package jv.number;

import java.awt.BorderLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.text.DecimalFormat;

import jv.object.PsUpdateIf;

public class PuDouble {
    private final String m_name;
    private final PsUpdateIf m_parent;
    private double m_min, m_max, m_line, m_block, m_defValue, m_value;

    public PuDouble(String name, PsUpdateIf parent) {
        m_name = name;
        m_parent = parent;
    }

    public void setDefBounds(double min, double max, double lineIncrement, double blockIncrement) {
        m_min = min;
        m_max = max;
        m_line = lineIncrement;
        m_block = blockIncrement;
    }

    public void setDefValue(double value) {
        m_defValue = value;
    }

    public void init() {
        m_value = m_defValue;
    }

    public double getValue() {
        return m_value;
    }

    public void setValue(double value) {
        m_value = value;
    }

    /** Name, value and a slider whose steps are line increments; moving it sets the value. */
    public Panel getInfoPanel() {
        Panel panel = new Panel(new BorderLayout());
        Label label = new Label();
        Scrollbar bar = new Scrollbar(Scrollbar.HORIZONTAL, steps(m_value), 1, steps(m_min), steps(m_max) + 1);
        bar.setBlockIncrement(steps(m_block));
        bar.addAdjustmentListener(e -> {
            setValue(e.getValue() * m_line);
            showValue(label);
            if (m_parent != null)
                m_parent.update(this);
        });
        showValue(label);
        panel.add(label, BorderLayout.NORTH);
        panel.add(bar, BorderLayout.CENTER);
        return panel;
    }

    private int steps(double value) {
        return (int) Math.round(value / m_line);
    }

    private void showValue(Label label) {
        label.setText(m_name + " = " + new DecimalFormat("0.###").format(m_value));
    }
}
