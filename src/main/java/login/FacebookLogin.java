/*
 * Data-free singleton event that makes LoginObserver start Facebook login, asking for email and
 * public_profile.
 */
package login;

import events.Event;

public final class FacebookLogin extends Event {
    public static final FacebookLogin INSTANCE = new FacebookLogin();
}
