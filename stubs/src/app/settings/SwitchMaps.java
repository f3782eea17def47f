/* Compile-time stand-in for a library class that only ActionDispatcher's library branches name; the app never calls it. */
package app.settings;

public final class SwitchMaps {
    public static int[] MAPPING;

    private SwitchMaps() {
    }
}
