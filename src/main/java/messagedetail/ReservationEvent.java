package messagedetail;

/**
 * Event of the message detail screen about the message's reservation.
 */
public final class ReservationEvent {
}
