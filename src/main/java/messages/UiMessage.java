package messages;

/**
 * Base type of the messages a view model sends to its screen once (the booking form's ViewEvent).
 */
public abstract class UiMessage {
}
