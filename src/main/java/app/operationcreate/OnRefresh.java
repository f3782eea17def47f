/*
 * Refresh event with no data, shared through the single INSTANCE instead of being built anew.
 */
package app.operationcreate;

import events.BaseEvent;

public final class OnRefresh extends BaseEvent {
    public static final OnRefresh INSTANCE = new OnRefresh();
}
