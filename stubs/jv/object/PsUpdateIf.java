// Small stand-in for the viewer library: what takes update events.
package jv.object;

public interface PsUpdateIf {
    boolean update(Object event);
}
