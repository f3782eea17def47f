/*
 * Single shared UiEvent that makes RegistrationEventObserver open the GDPR terms screen.
 */
package registration;

import app.events.UiEvent;

public final class OpenGdprTerms extends UiEvent {
    public static final OpenGdprTerms INSTANCE = new OpenGdprTerms();
}
