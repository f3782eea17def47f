/*
 * Retry event with no data, shared through the single INSTANCE instead of being built anew.
 */
package app.operationcreate;

import events.BaseEvent;

public final class OnRetry extends BaseEvent {
    public static final OnRetry INSTANCE = new OnRetry();
}
