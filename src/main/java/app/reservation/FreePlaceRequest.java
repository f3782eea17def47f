package app.reservation;

/**
 * Asks how many places are free for a number of people on an operation of a service at a start
 * time; extra is the user service id.
 */
public final class FreePlaceRequest {
    public final String serviceId;
    public final String operationId;
    public final String people;
    public final String startsAt;
    public final String extra;

    public FreePlaceRequest(String serviceId, String operationId, String people, String startsAt, String extra) {
        this.serviceId = serviceId;
        this.operationId = operationId;
        this.people = people;
        this.startsAt = startsAt;
        this.extra = extra;
    }
}
