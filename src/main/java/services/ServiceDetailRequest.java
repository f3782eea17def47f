package services;

/** Asks for the detail of one service. */
public final class ServiceDetailRequest {
    public final String serviceId;

    public ServiceDetailRequest(String serviceId) {
        this.serviceId = serviceId;
    }
}
