/*
 * A one-argument function that ignores its argument for every kind; throwableHandler and
 * objectHandler are shared instances that differ only in kind.
 */
package app.util.functions

import functions.OneArgFunction
import kotlin.jvm.internal.Lambda as k_2

class NoOpConsumer(val kind: Int) : k_2<Unit>(1), OneArgFunction {

    override operator fun invoke(o: Any?): Unit = when (kind) {
        0 -> {
        }

        else -> {
        }
    }

    companion object {
        @JvmField
        val throwableHandler = NoOpConsumer(0)

        @JvmField
        val objectHandler = NoOpConsumer(1)
    }
}
