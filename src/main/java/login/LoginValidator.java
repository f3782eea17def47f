package login;

import kotlin.jvm.functions.Function2;

/**
 * Enables the login button while both the e-mail and the password hold some text.
 */
public final class LoginValidator implements Function2<Object, Object, Boolean> {
    public static final LoginValidator INSTANCE = new LoginValidator();

    @Override
    public Boolean invoke(Object email, Object password) {
        return email != null && !email.toString().isEmpty()
                && password != null && !password.toString().isEmpty();
    }
}
