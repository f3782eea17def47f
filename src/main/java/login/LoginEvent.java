/*
 * Wraps another event so LoginObserver kind 0 can branch on its type.
 */
package login;

import events.Event;

public final class LoginEvent extends Event {
    public final Event event;

    public LoginEvent(final Event event) {
        super();
        this.event = event;
    }
}
