/*
 * Names notification lifecycle events with fixed integer codes returned by getValue; UNKNOWN_EVENT
 * maps to 0.
 */
package app.push;

import app.encoding.NumberedEnum;

public enum NotificationEvent implements NumberedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int value;

    NotificationEvent(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
