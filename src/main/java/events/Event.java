package events;

/**
 * Base of the login screen's events.
 */
public abstract class Event {
}
