/*
 * Provides three shared instances, accept, decline and dismiss; the class adds no fields, so
 * callers refer to these constants.
 */
package reservation.detail;

public final class ReservationAction extends com.bumptech.glide.c_2 {
    public static final ReservationAction accept = new ReservationAction();
    public static final ReservationAction decline = new ReservationAction();
    public static final ReservationAction dismiss = new ReservationAction();
}
