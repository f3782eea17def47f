/*
 * Back-press event with no data; dismiss in the view model sends INSTANCE wrapped in a ViewEvent.
 */
package app.operationcreate;

import events.BaseEvent;

public final class OnBackPressed extends BaseEvent {
    public static final OnBackPressed INSTANCE = new OnBackPressed();
}
