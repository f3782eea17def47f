/*
 * Holds two one-argument callbacks, chosen by kind. Kind 0 sets both captured BooleanRef flags to
 * true, then passes the entry, restoreState and savedState to navigator.q and returns Unit. Any
 * other kind calls a() on seenFlag and returns null.
 */
package app.lambdas

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class EntryLambda(
    @JvmField val seenFlag: Any?,
    @JvmField val visitedFlag: Any?,
    @JvmField val navigator: Any?,
    @JvmField val restoreState: Boolean,
    @JvmField val savedState: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val entry = p1 as n_2
            (seenFlag as Ref.BooleanRef).element = true
            (visitedFlag as Ref.BooleanRef).element = true
            (navigator as l0_2).q(entry, restoreState, savedState as mo.h_2<n_2>)
            Unit
        }
        else -> {
            p1 as zq.i_2
            (seenFlag as yq.y0).a()
            null
        }
    }
}
