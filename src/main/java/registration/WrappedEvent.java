/*
 * Carries one UiEvent inside a Wrapper for RegistrationEventObserver to read back.
 */
package registration;

import app.common.Wrapper;
import app.events.UiEvent;

public final class WrappedEvent extends Wrapper {
    public final UiEvent event;

    public WrappedEvent(UiEvent event) {
        super();
        this.event = event;
    }
}
