package usecase;

/**
 * Asks for the months of one year in which an operation of a service has free times;
 * userServiceId (the worker) and placeId may be null.
 */
public final class YearRequest {
    public final String serviceId;
    public final String operationId;
    public final String userServiceId;
    public final Integer placeId;
    public final String year;

    public YearRequest(String serviceId, String operationId, String userServiceId, Integer placeId, String year) {
        this.serviceId = serviceId;
        this.operationId = operationId;
        this.userServiceId = userServiceId;
        this.placeId = placeId;
        this.year = year;
    }
}
