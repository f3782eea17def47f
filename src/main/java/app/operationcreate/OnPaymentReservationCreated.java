/*
 * Event carrying a newly created payment reservation, fixed at construction. The reservation alone
 * decides equality, hash and text form, so two events for equal reservations count as the same
 * event.
 */
package app.operationcreate;

import kotlin.jvm.internal.Intrinsics;

import com.mideto.android.model.PaymentReservation;

import events.BaseEvent;

public final class OnPaymentReservationCreated extends BaseEvent {
    public final PaymentReservation paymentReservation;

    public OnPaymentReservationCreated(PaymentReservation paymentReservation) {
        // Throws at construction on a null reservation, which lets hashCode call the field without
        // a null check.
        Intrinsics.checkNotNullParameter(paymentReservation, "paymentReservation");
        this.paymentReservation = paymentReservation;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnPaymentReservationCreated)) {
            return false;
        }
        OnPaymentReservationCreated that = (OnPaymentReservationCreated) other;
        if (!Intrinsics.areEqual(this.paymentReservation, that.paymentReservation)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.paymentReservation.hashCode();
    }

    public final String toString() {
        return "OnPaymentReservationCreated(paymentReservation=" + this.paymentReservation + ")";
    }
}
