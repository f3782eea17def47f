/*
 * Carries the order id for cancelling a reservation; the constructor rejects a null id.
 */
package app.reservation;

import kotlin.jvm.internal.Intrinsics;

public final class OrderIdRequest {
    public final String orderId;

    public OrderIdRequest(String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "");
        this.orderId = orderId;
    }
}
