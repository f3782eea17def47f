package events;

/**
 * Sent by the logged-in shell's view model when the user's profile could not be loaded.
 */
public final class ProfileLoadError {
}
