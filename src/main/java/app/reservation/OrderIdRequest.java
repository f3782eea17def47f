package app.reservation;

public final class OrderIdRequest {
    public final String orderId;

    public OrderIdRequest(String orderId) {
        tg.g_2.f(orderId, "");
        this.orderId = orderId;
    }
}
