/*
 * Carries the key for a single-reservation fetch; the constructor rejects a null key.
 */
package app.reservation;

import kotlin.jvm.internal.Intrinsics;

public final class ReservationLookup {
    public final String reservationKey;

    public ReservationLookup(String reservationKey) {
        Intrinsics.checkNotNullParameter(reservationKey, "");
        this.reservationKey = reservationKey;
    }
}
