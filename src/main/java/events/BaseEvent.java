package events;

/**
 * Base of the events the booking form's view model sends to its screen.
 */
public abstract class BaseEvent {
}
