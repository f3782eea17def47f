/*
 * Adapts a PaymentEvent to a no-argument function that calls its handle method.
 */
package app.callback

class ReceiverInvoker(private val receiver: PaymentEvent) : () -> Unit {

    override fun invoke() {
        receiver.handle()
    }
}
