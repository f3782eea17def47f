package app.common;

/**
 * Base of the registration screen's wrapped states and events.
 */
public abstract class Wrapper {
}
