package app.message;

import events.ScreenEvent;

/**
 * Screen event sent once the shown message has been marked read.
 */
public final class MessageReadEvent extends ScreenEvent {
}
