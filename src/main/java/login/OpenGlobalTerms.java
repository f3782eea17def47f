/*
 * Singleton target that opens the terms screen with TermsType.TERMS_GLOBAL.
 */
package login;

import checks.ArgumentValidator;

public final class OpenGlobalTerms extends ArgumentValidator {
    public static final OpenGlobalTerms INSTANCE = new OpenGlobalTerms();
}
