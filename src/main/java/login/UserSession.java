package login;

import com.mideto.android.model.User;

import session.HttpClient;

/**
 * Stores a signed-in user in the session under the keys the rest of the app reads.
 */
public final class UserSession {
    private UserSession() {
    }

    public static void store(HttpClient session, User user) {
        session.preferences.edit()
                .putBoolean("SESSION_LOGIN_ANONYMOUS", false)
                .putString("SESSION_AUTH_TOKEN_STRING", user.getAuthToken())
                .putString("SESSION_FIRST_NAME", user.getFirstName())
                .putString("SESSION_LAST_NAME", user.getLastName())
                .putString("SESSION_AVATAR", user.getAvatarUrl())
                .putString("SESSION_EMAIL_STRING", user.getEmail())
                .apply();
    }
}
