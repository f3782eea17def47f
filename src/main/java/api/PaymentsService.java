package api;

/**
 * Online payment of reservations. The DI graph creates it, but no caller calls a method on it: the
 * app pays a reservation through ReservationsService (getReservationPayment gives the gateway's
 * address, getPayment the outcome).
 */
public interface PaymentsService {
}
