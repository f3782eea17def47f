/*
 * Singleton target that opens the terms screen with TermsType.TERMS_GDPR.
 */
package login;

import checks.ArgumentValidator;

public final class OpenGdprTerms extends ArgumentValidator {
    public static final OpenGdprTerms INSTANCE = new OpenGdprTerms();
}
