/*
 * A shared two-argument handler reached through INSTANCE. It acts only when the message is an
 * UpdateMessage. It wraps the cause, or a new CancellationException when the cause is null, in
 * kr.r_2 and passes it to Q on the message's b.
 */
package app.handlers

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda

import kr.g1_2

class DataStoreCancelHandler(arity: Int) : Lambda<Unit>(arity), (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?): Unit {
        val qVar = p1 as ScopeMessage
        val cause = p2 as Throwable?
        if (qVar is UpdateMessage) {
            val exception = cause
                ?: CancellationException("DataStore scope was cancelled before updateData could complete")
            val b: g1_2 = qVar.b as kr.o_2
            b.Q(kr.r_2(exception, false))
        }
    }

    companion object {
        @JvmField
        val INSTANCE = DataStoreCancelHandler(2)
    }
}
