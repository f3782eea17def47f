/*
 * Carries a service id that CombinedReservationTask uses as a reservation lookup key.
 */
package app.reservation;

public final class ServiceRequest {
    public final String serviceId;

    public ServiceRequest(String serviceId) {
        this.serviceId = serviceId;
    }
}
