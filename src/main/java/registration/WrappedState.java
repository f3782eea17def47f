/*
 * Carries one UiState inside a Wrapper, as RegistrationController does after sign-up.
 */
package registration;

import app.common.Wrapper;
import app.state.UiState;

public final class WrappedState extends Wrapper {
    public final UiState state;

    public WrappedState(UiState state) {
        super();
        this.state = state;
    }
}
