/*
 * Effect carrying one Reservation for opening its next operations, with equals, hashCode and
 * toString over that field in the same shape as ChangeReservation.
 */
package reservation.detail;

import com.mideto.android.model.Reservation;

import checks.ArgumentValidator;

public final class OpenNextOperations extends com.bumptech.glide.c_2 {
    public final Reservation reservation;

    public OpenNextOperations(Reservation reservation) {
        this.reservation = reservation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenNextOperations)) {
            return false;
        }
        OpenNextOperations openNextOperations = (OpenNextOperations) obj;
        Reservation someReservation = openNextOperations.reservation;
        if (!ArgumentValidator.areEqual(this.reservation, someReservation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Reservation someReservation = this.reservation;
        // A missing reservation hashes to 0 rather than throwing.
        return someReservation == null ? 0 : someReservation.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenNextOperations(reservation=" + this.reservation + ")";
    }
}
