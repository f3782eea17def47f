/*
 * Payment state of a reservation: loading until known, then paid or unpaid.
 */
package reservation.detail;

public enum PaymentStatus {
    Loading,
    Paid,
    Unpaid;

    PaymentStatus() {
    }
}
