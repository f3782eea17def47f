/*
 * Bundles a reservation request, its required fields and an extra string for ReservationTask kind
 * 2, where confirmed chooses createReservation when true and submitReservation when false; nothing
 * is null-checked here.
 */
package app.reservation;

import com.mideto.android.data.model.ReservationRequest;
import com.mideto.android.model.RequiredReservationFields;

public final class ReservationInput {
    public final ReservationRequest request;
    public final RequiredReservationFields requiredFields;
    public final String extra;
    public final boolean confirmed;

    public ReservationInput(ReservationRequest reservationRequest, RequiredReservationFields requiredReservationFields, String extra, boolean confirmed) {
        this.request = reservationRequest;
        this.requiredFields = requiredReservationFields;
        this.extra = extra;
        this.confirmed = confirmed;
    }
}
