/*
 * Cancel event with no data, shared through the single INSTANCE instead of being built anew.
 */
package app.operationcreate;

import events.BaseEvent;

public final class OnCancel extends BaseEvent {
    public static final OnCancel INSTANCE = new OnCancel();
}
