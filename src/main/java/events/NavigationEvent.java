package events;

/**
 * Sent by the main screen's view model once the session is cleared (log out, account deleted): the
 * app goes back to its logged-out start.
 */
public final class NavigationEvent {
}
