package events;

/**
 * Base of the message detail screen's events.
 */
public abstract class ScreenEvent {
}
