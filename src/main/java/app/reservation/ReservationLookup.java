package app.reservation;

public final class ReservationLookup {
    public final String reservationKey;

    public ReservationLookup(String reservationKey) {
        tg.g_2.f(reservationKey, "");
        this.reservationKey = reservationKey;
    }
}
