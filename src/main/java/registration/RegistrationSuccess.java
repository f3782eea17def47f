/*
 * State carrying the newly registered user, dispatched by RegistrationController and read by
 * RegistrationEventObserver. Two instances are equal when ArgumentValidator.areEqual holds for
 * their users. The hash is the user's own hashCode, so a null user makes hashCode throw.
 */
package registration;

import checks.ArgumentValidator;
import app.state.UiState;

import com.mideto.android.model.User;

public final class RegistrationSuccess extends UiState {
    public final User user;

    public RegistrationSuccess(User user) {
        super();
        this.user = user;
    }

    @Override
    public final String toString() {
        return "SuccessRegistration(user=" + this.user + ')';
    }

    @Override
    public final int hashCode() {
        return this.user.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RegistrationSuccess)) {
            return false;
        } else {
            RegistrationSuccess that = (RegistrationSuccess) other;
            return ArgumentValidator.areEqual(this.user, that.user);
        }
    }
}
