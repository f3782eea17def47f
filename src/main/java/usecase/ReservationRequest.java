package usecase;

/**
 * Asks for the days of one month in which an operation of a service has free times;
 * userServiceId (the worker) and placeId may be null.
 */
public final class ReservationRequest {
    public final String serviceId;
    public final String operationId;
    public final String userServiceId;
    public final Integer placeId;
    public final String year;
    public final String month;

    public ReservationRequest(String serviceId, String operationId, String userServiceId, Integer placeId, String year, String month) {
        this.serviceId = serviceId;
        this.operationId = operationId;
        this.userServiceId = userServiceId;
        this.placeId = placeId;
        this.year = year;
        this.month = month;
    }
}
