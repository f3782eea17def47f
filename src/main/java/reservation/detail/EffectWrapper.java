/*
 * Wraps an effect in a UiState so ReservationViewModel can pass it to dispatch, as openVideoCall
 * does.
 */
package reservation.detail;

import app.state.UiState;

public final class EffectWrapper extends UiState {
    public final com.bumptech.glide.c_2 effect;

    public EffectWrapper(com.bumptech.glide.c_2 effect) {
        this.effect = effect;
    }
}
