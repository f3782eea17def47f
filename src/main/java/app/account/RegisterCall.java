package app.account;

import com.mideto.android.model.RegistrationRequest;

/**
 * The body of a sign-up: e-mail registration and sign-up with a Google or Facebook account.
 */
public final class RegisterCall {
    public final RegistrationRequest request;

    public RegisterCall(RegistrationRequest request) {
        this.request = request;
    }
}
