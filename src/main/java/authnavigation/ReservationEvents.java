package authnavigation;

/**
 * Reservation event observed by the logged-in shell.
 */
public final class ReservationEvents {
}
