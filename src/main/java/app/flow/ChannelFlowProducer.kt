package app.flow

import java.util.concurrent.CancellationException
import kr.z_2
import nr.f_2

/**
 * Collects [flow] into [producer] and then completes it. A failure is handed to the producer,
 * or to the undeliverable-error handlers when the producer does not take it any more.
 */
class ChannelFlowProducer<T>(
    val flow: f_2<T>,
    val producer: rn.f_2<T>
) {
    /**
     * A CancellationException is not handed to the producer as a failure; it takes the same
     * finishing path as a normal end of the flow.
     */
    suspend fun z_2.run() {
        try {
            flow.d(t1.w_2(4, producer))
            val emitter = producer as co.b_2<*>
            // Skipped when the emitter already holds the DISPOSED marker; the finally step still
            // runs if the call inside throws.
            if (emitter.get() !== wn.c_2.DISPOSED) {
                try {
                    emitter.g.b()
                } finally {
                    wn.c_2.a(emitter)
                }
            }
        } catch (e: Throwable) {
            if (e !is CancellationException) {
                // When the producer declines the failure (returns false), it goes to the fallback
                // handlers instead.
                if (!(producer as co.b_2<*>).a(e)) {
                    val context = n()
                    try {
                        z4.j_2.E(e)
                    } catch (e1: Throwable) {
                        h8.b_2.a(e, e1)
                        bs.a_2.o(context, e)
                    }
                }
            } else {
                val emitter = producer as co.b_2<*>
                if (emitter.get() !== wn.c_2.DISPOSED) {
                    try {
                        emitter.g.b()
                    } finally {
                        wn.c_2.a(emitter)
                    }
                }
            }
        }
    }
}
