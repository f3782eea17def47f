/*
 * Single shared UiEvent that makes RegistrationEventObserver call the fragment's proceed.
 */
package registration;

import app.events.UiEvent;

public final class Proceed extends UiEvent {
    public static final Proceed INSTANCE = new Proceed();
}
