/*
 * Acts as a one-argument function whose kind decides how target, payload and extra are cast and
 * used. Kind 1 resolves a back-stack value to an entry or null. Every other kind treats the
 * argument as a nullable Throwable, passes it to onCancel and returns Unit.
 */
package app.handlers

import android.os.Bundle

import app.dispatch.SwitchedDelegate

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.channels.Channel

import app.lambdas.y0

class CancellationHandler(val kind: Int, val target: Any?, val payload: Any?, val extra: Any?) : Lambda<Any?>(1),
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            onCancel(value as Throwable?)
            Unit
        }

        1 -> {
            val backStackEntry = value as p1.n_2
            var destination: p1.g0_2? = backStackEntry.r
            var entry: p1.n_2? = backStackEntry
            var result: p1.n_2? = null
            if (destination !is p1.g0_2) {
                destination = null
            }
            // When r is null there is no lookup, and the result is null.
            if (destination != null) {
                val navigator = target as y0
                val navOptions = payload as p1.n0_2
                a6.a_2.u(extra)
                val arguments: Bundle? = backStackEntry.t
                val navigated = navigator.c(destination, arguments, navOptions)
                // There are three outcomes of c. A null return gives a null result. Returning the
                // same destination object keeps the original entry. Any other value gets a new
                // entry built from b().h, that value and its s(arguments).
                if (navigated == null) {
                    entry = null
                } else if (navigated != destination) {
                    val state = navigator.b()
                    val bundle = navigated.s(arguments)
                    val controller = state.h
                    entry = fi.e_2.p(controller.a, navigated, bundle, controller.j(), controller.o)
                }
                result = entry
            }
            result
        }

        2 -> {
            onCancel(value as Throwable?)
            Unit
        }

        else -> {
            onCancel(value as Throwable?)
            Unit
        }
    }


    fun onCancel(e: Throwable?) {
        when (kind) {
            0 -> {
                (target as (Any?) -> Any?).invoke(e)
                // Closing comes before the drain, so no new element can be sent afterwards, and
                // the loop stops once the buffer is empty.
                val switched = payload as SwitchedDelegate
                (switched.tertiary as Channel<Any?>).close(e)

                // Hands every message still queued to the undelivered-element callback.
                do {
                    // tryReceive still yields buffered elements after close, and getOrNull turns
                    // the failed result on an empty channel into null.
                    val message = (switched.tertiary as Channel<Any?>).tryReceive().getOrNull()
                    if (message != null) {
                        (extra as (Any?, Any?) -> Any?).invoke(message, e)
                    }
                } while (message != null)
            }

            2 -> {
                if (target !== mr.g_2.l) {
                    val onUndeliveredElement = (payload as mr.e_2).r
                    a6.a_2.u(extra)
                    throw NullPointerException()
                }
            }

            else -> {
                val et1 = target as (Any?) -> Any?
                val et2 = extra as CoroutineContext
                // A non-null return is handed to bs.a_2.o with the CoroutineContext kept in extra.
                // A null return ends the handling.
                val exception = ug.b0_2.p(et1, payload, null)
                if (exception != null) {
                    bs.a_2.o(et2, exception)
                }
            }
        }

    }
}
