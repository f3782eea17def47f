/*
 * Singleton target that LoginObserver maps to the restore-password screen.
 */
package login;

import checks.ArgumentValidator;

public final class OpenForgotPassword extends ArgumentValidator {
    public static final OpenForgotPassword INSTANCE = new OpenForgotPassword();
}
