/*
 * Value object carrying one Reservation for a change request, with equals, hashCode and toString
 * built from that single field. Equality goes through ArgumentValidator.areEqual on the two
 * reservations.
 */
package reservation.detail;

import com.mideto.android.model.Reservation;

import checks.ArgumentValidator;

public final class ChangeReservation extends com.bumptech.glide.c_2 {
    public final Reservation reservation;

    public ChangeReservation(Reservation reservation) {
        this.reservation = reservation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeReservation)) {
            return false;
        }
        ChangeReservation changeReservation = (ChangeReservation) obj;
        Reservation someReservation = changeReservation.reservation;
        if (!ArgumentValidator.areEqual(reservation, someReservation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Reservation someReservation = this.reservation;
        // A null reservation hashes to 0, so a wrapper around null can still be hashed.
        return someReservation == null ? 0 : someReservation.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangeReservation(reservation=" + this.reservation + ")";
    }
}
