/*
 * Wraps a single screen event so that it can be passed along as a UiState value.
 */
package app.message;

import app.state.UiState;

import events.ScreenEvent;

public final class EventWrapper extends UiState {
    public final ScreenEvent event;

    public EventWrapper(ScreenEvent event) {
        this.event = event;
    }
}
