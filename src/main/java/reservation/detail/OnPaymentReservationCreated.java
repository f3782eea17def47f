/*
 * Effect carrying the PaymentReservation that was created, with equals, hashCode and toString
 * derived from that one field. Equality goes through ArgumentValidator.areEqual, while hashing
 * calls the payment reservation's own hashCode.
 */
package reservation.detail;

import com.mideto.android.model.PaymentReservation;

import checks.ArgumentValidator;

public final class OnPaymentReservationCreated extends com.bumptech.glide.c_2 {
    public final PaymentReservation paymentReservation;

    public OnPaymentReservationCreated(PaymentReservation paymentReservation) {
        this.paymentReservation = paymentReservation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnPaymentReservationCreated)) {
            return false;
        }
        OnPaymentReservationCreated onPaymentReservationCreated = (OnPaymentReservationCreated) obj;
        PaymentReservation paymentReservation = onPaymentReservationCreated.paymentReservation;
        if (!ArgumentValidator.areEqual(this.paymentReservation, paymentReservation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // No null check here: hashing an instance built with a null paymentReservation throws
        // NullPointerException, so this effect expects a non-null value.
        return this.paymentReservation.hashCode();
    }

    @Override
    public final String toString() {
        return "OnPaymentReservationCreated(paymentReservation=" + this.paymentReservation + ")";
    }
}
