package app.operationcreate;

/**
 * Constants holder. It is abstract, so it is never instantiated directly.
 */
public abstract class Defaults {
    public static final int NO_VALUE = 0;
}
