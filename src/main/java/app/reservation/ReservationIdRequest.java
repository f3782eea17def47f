/*
 * Carries a reservation id for ReservationTask's reservation-payment lookup.
 */
package app.reservation;

public final class ReservationIdRequest {
    public final String reservationId;

    public ReservationIdRequest(String reservationId) {
        this.reservationId = reservationId;
    }
}
