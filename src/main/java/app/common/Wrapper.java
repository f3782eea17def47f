package app.common;

/**
 * Base of the wrappers that carry one event or state to a screen's observer.
 */
public abstract class Wrapper {
}
