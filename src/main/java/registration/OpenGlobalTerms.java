/*
 * Single shared UiEvent that makes RegistrationEventObserver open the global terms screen.
 */
package registration;

import app.events.UiEvent;

public final class OpenGlobalTerms extends UiEvent {
    public static final OpenGlobalTerms INSTANCE = new OpenGlobalTerms();
}
