/*
 * A screen event with no fields, shared as one singleton instance.
 */
package app.message;

import events.ScreenEvent;

public final class ClearMessages extends ScreenEvent {
    public static final ClearMessages INSTANCE = new ClearMessages();
}
