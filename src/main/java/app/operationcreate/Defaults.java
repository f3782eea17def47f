package app.operationcreate;

/**
 * Constants holder. It is abstract, so it is never instantiated directly.
 */
public abstract class Defaults {
    public static final int NO_VALUE = 0;

    /** The booking form's way back to the dashboard, with the bottom menu shown again. */
    public static GoDashboardFragment goDashboard() {
        return new GoDashboardFragment(true);
    }
}
