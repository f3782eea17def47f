package registration;

import kotlin.jvm.functions.Function1;

import login.FieldValidator;

/**
 * The registration form checks its e-mail and password as the login form does.
 */
public final class LoginCombiner {
    public static final Function1<Object, Boolean> emailCombiner = FieldValidator.EMAIL;
    public static final Function1<Object, Boolean> passwordCombiner = FieldValidator.PASSWORD;

    private LoginCombiner() {
    }
}
