package app.reservation;

public final class PaymentLookup {
    public final String paymentId;

    public PaymentLookup(String paymentId) {
        tg.g_2.f(paymentId, "");
        this.paymentId = paymentId;
    }
}
