/*
 * Singleton target that LoginObserver handles by calling the fragment's navigateToDeepLink.
 */
package login;

import checks.ArgumentValidator;

public final class OpenSignup extends ArgumentValidator {
    public static final OpenSignup INSTANCE = new OpenSignup();
}
