/*
 * Carries a navigation target, such as the Open* singletons, which LoginObserver's non-zero kind
 * maps to a screen.
 */
package login;

import events.Event;

import checks.ArgumentValidator;

public final class NavigationEvent extends Event {
    public final ArgumentValidator navigation;

    public NavigationEvent(final ArgumentValidator argumentValidator) {
        this.navigation = argumentValidator;
    }
}
