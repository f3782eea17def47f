/*
 * Wraps any BaseEvent as a UiMessage, the form in which the view model's sendEvent carries it.
 */
package app.operationcreate;

import events.BaseEvent;
import messages.UiMessage;

public final class ViewEvent extends UiMessage {
    public final BaseEvent event;

    public ViewEvent(BaseEvent baseEvent) {
        this.event = baseEvent;
    }
}
