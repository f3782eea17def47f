/*
 * Single shared UiState that makes RegistrationEventObserver start Google sign-in when Play
 * Services is available.
 */
package registration;

import app.state.UiState;

public final class GoogleLogin extends UiState {
    public static final GoogleLogin INSTANCE = new GoogleLogin();
}
