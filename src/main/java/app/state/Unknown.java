/*
 * A single shared ArgumentValidator value exposed through INSTANCE, like Loading.
 */
package app.state;

import checks.ArgumentValidator;

public final class Unknown extends ArgumentValidator {
    public static final Unknown INSTANCE = new Unknown();
}
