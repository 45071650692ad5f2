// Small stand-in for the viewer library: warnings go to standard error.
package jv.object;

public class PsDebug {
    public static void warning(String message) {
        System.err.println("Warning: " + message);
    }
}
