/*
 * Carries the payment id for ReservationTask's payment lookup; the constructor rejects a null id.
 */
package app.reservation;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentLookup {
    public final String paymentId;

    public PaymentLookup(String paymentId) {
        Intrinsics.checkNotNullParameter(paymentId, "");
        this.paymentId = paymentId;
    }
}
