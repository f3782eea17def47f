/*
 * Runs the delegate's suspend block on channel elements one at a time while a shared AtomicInteger
 * counts pending work, checking the scope for cancellation before each receive.
 */
package app.handlers

import app.dispatch.SwitchedDelegate
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive

// Consumes queued messages until the pending counter drops to zero.
suspend fun SwitchedDelegate.consumeLoop()  {
        // Throws IllegalStateException if the count is not positive on entry.
        check((quaternary as AtomicInteger).get() > 0)
        // A count of 2 gives two receives, unless the counter is incremented meanwhile.
        do {
            (primary as CoroutineScope).coroutineContext.ensureActive()
            val block = secondary as suspend (Any?) -> Any?
            block((tertiary as Channel<Any?>).receive())
        } while ((quaternary as AtomicInteger).decrementAndGet() != 0)

    }
