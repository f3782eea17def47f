/*
 * Single shared UiState that makes RegistrationEventObserver start a Facebook login.
 */
package registration;

import app.state.UiState;

public final class FacebookLogin extends UiState {
    public static final FacebookLogin INSTANCE = new FacebookLogin();
}
