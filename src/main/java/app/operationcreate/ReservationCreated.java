/*
 * Event that carries a Reservation, which is assigned to its public field after construction.
 * Equality compares the reservations through Intrinsics.areEqual, so two events with null
 * reservations are equal. Hash and text form also come from the reservation alone.
 */
package app.operationcreate;

import kotlin.jvm.internal.Intrinsics;

import com.mideto.android.model.Reservation;

import events.BaseEvent;

public final class ReservationCreated extends BaseEvent {
    public Reservation reservation;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReservationCreated)) {
            return false;
        }
        ReservationCreated that = (ReservationCreated) other;
        if (!Intrinsics.areEqual(this.reservation, that.reservation)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.reservation.hashCode();
    }

    public final String toString() {
        return "ReservationCreated(reservation=" + this.reservation + ")";
    }
}
