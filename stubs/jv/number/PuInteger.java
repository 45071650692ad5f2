// Small stand-in for the viewer library: a named whole number with bounds and a slider.
package jv.number;

import jv.object.PsUpdateIf;

public class PuInteger extends PuDouble {
    public PuInteger(String name, PsUpdateIf parent) {
        super(name, parent);
    }
}
