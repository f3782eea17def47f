package login;

import events.Event;

/**
 * The sign-up with a Google or Facebook account succeeded; the login screen shows its success
 * dialog.
 */
public final class LoginSuccessEvent extends Event {
    public static final LoginSuccessEvent INSTANCE = new LoginSuccessEvent();
}
