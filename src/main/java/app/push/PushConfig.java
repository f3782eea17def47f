/*
 * Holds one ReservationEvent as config; the static block creates a FieldTag of 24 without storing
 * it.
 */
package app.push;

import app.descriptors.FieldTag;

public final class PushConfig {
    public final ReservationEvent config;
    public static final int ZERO = 0;

    public PushConfig(ReservationEvent reservationEvent) {
        this.config = reservationEvent;
    }

    static {
        new FieldTag(24);
    }
}
