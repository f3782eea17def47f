/*
 * Data-free singleton event on which LoginObserver restarts the app and finishes the activity.
 */
package login;

import events.Event;

public final class LoginDismiss extends Event {
    public static final LoginDismiss INSTANCE = new LoginDismiss();
}
