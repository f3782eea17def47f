/*
 * Login-success event carrying the non-null signed-in user, with equality based on that user
 * alone.
 */
package login;

import com.mideto.android.model.User;

import events.Event;

import checks.ArgumentValidator;

public final class SuccessLogin extends Event {
    public final User user;

    public SuccessLogin(User user) {
        ArgumentValidator.checkNotNullParameter(user, "user");
        this.user = user;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessLogin)) {
            return false;
        }
        SuccessLogin successLogin = (SuccessLogin) obj;
        // Two events are equal exactly when their users are equal, so equals agrees with hashCode
        // below.
        if (!ArgumentValidator.areEqual(this.user, successLogin.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor rejects a null user, so this dereference does not meet null.
        return this.user.hashCode();
    }

    @Override
    public final String toString() {
        return "SuccessLogin(user=" + this.user + ")";
    }
}
