/*
 * Data-free singleton event that makes LoginObserver open the Google sign-in intent when the
 * network is connected.
 */
package login;

import events.Event;

public final class GoogleLogin extends Event {
    public static final GoogleLogin INSTANCE = new GoogleLogin();
}
