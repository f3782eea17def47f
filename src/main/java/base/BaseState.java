package base;

/**
 * Base of the UI states a view model publishes.
 */
public abstract class BaseState {
}
