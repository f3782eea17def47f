/*
 * A single shared ArgumentValidator value, exposed through the INSTANCE field.
 */
package app.state;

import checks.ArgumentValidator;

public final class Loading extends ArgumentValidator {
    public static final Loading INSTANCE = new Loading();
}
