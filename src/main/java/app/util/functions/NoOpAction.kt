/*
 * A zero-argument function that does nothing and returns Unit; instance is a shared arity-0
 * object.
 */
package app.util.functions

import functions.NoArgFunction
import kotlin.jvm.internal.Lambda as k_2

class NoOpAction(arity: Int) : k_2<Unit>(arity), NoArgFunction {
    override operator fun invoke(): Any = Unit

    companion object {
        @JvmField
        val instance = NoOpAction(0)
    }
}
