/*
 * Carries a reservation id and party size for a reservation update; its only constructor always
 * leaves limit null.
 */
package app.reservation;

public final class WaitingRequest {
    public final String reservationId;
    public final String partySize;
    public final Integer limit;

    public WaitingRequest(String reservationId, String partySize) {
        this.reservationId = reservationId;
        this.partySize = partySize;
        this.limit = null;
    }
}
