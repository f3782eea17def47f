package events;

/**
 * Sent by the logged-in shell's view model when the stored session is no longer accepted.
 */
public final class AuthorizationError {
}
