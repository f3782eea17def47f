/*
 * Single shared UiState that makes RegistrationEventObserver close the registration fragment.
 */
package registration;

import app.state.UiState;

public final class Close extends UiState {
    public static final Close INSTANCE = new Close();
}
