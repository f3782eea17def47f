package login;

import events.Event;

/**
 * The sign-up with a Google or Facebook account failed; the login screen shows its error dialog.
 */
public final class LoginErrorEvent extends Event {
    public final Throwable error;

    public LoginErrorEvent(Throwable error) {
        this.error = error;
    }
}
