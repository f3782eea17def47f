package app.events;

/**
 * Base of the registration screen's events.
 */
public abstract class UiEvent {
}
