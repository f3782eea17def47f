package session;

import android.content.SharedPreferences;

/**
 * The stored session: the user's token, names and avatar, or the guest flag, kept in the default
 * shared preferences under the SESSION_* keys.
 */
public final class HttpClient {
    public final SharedPreferences preferences;

    public HttpClient(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * True when the user chose to continue without an account.
     */
    public final boolean isAnonymous() {
        return preferences.getBoolean("SESSION_LOGIN_ANONYMOUS", false);
    }

    /**
     * True when a user's auth token is stored and the session is not a guest one.
     */
    public final boolean isLoggedIn() {
        return !isAnonymous() && preferences.getString("SESSION_AUTH_TOKEN_STRING", null) != null;
    }

    /**
     * Forgets the user and the guest flag; the locale, the push token and the API key stay.
     */
    public final void clear() {
        preferences.edit()
                .remove("SESSION_LOGIN_ANONYMOUS")
                .remove("SESSION_AUTH_TOKEN_STRING")
                .remove("SESSION_FIRST_NAME")
                .remove("SESSION_LAST_NAME")
                .remove("SESSION_AVATAR")
                .remove("SESSION_EMAIL_STRING")
                .apply();
    }
}
