/*
 * Holds the operation id, people and locale for a total-price query; only ReservationTask checks
 * the first two for null.
 */
package app.reservation;

public final class TotalPriceRequest {
    public final String operationId;
    public final String people;
    public final String locale;

    public TotalPriceRequest(String operationId, String people, String locale) {
        this.operationId = operationId;
        this.people = people;
        this.locale = locale;
    }
}
