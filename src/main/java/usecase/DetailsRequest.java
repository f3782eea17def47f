package usecase;

/**
 * Asks for the years in which an operation of a service has free times; userServiceId (the worker)
 * and placeId may be null.
 */
public final class DetailsRequest {
    public final String serviceId;
    public final String operationId;
    public final String userServiceId;
    public final Integer placeId;

    public DetailsRequest(String serviceId, String operationId, String userServiceId, Integer placeId) {
        this.serviceId = serviceId;
        this.operationId = operationId;
        this.userServiceId = userServiceId;
        this.placeId = placeId;
    }
}
