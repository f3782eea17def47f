package reservation.detail;

/**
 * The user asked to cancel the reservation shown; the screen asks for confirmation first.
 */
public final class CancelReservation extends com.bumptech.glide.c_2 {
    public static final CancelReservation INSTANCE = new CancelReservation();

    private CancelReservation() {
    }

    @Override
    public final String toString() {
        return "CancelReservation";
    }
}
