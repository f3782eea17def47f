/*
 * Filters destinations: the predicate holds only when a destination's y is not yet a key in
 * navigator.k.
 */
package app.lambdas

import kotlin.jvm.internal.Lambda

class UnvisitedFilterLambda(
    @JvmField val navigator: l0_2,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    operator fun invoke(destination: g0_2): Boolean {
        return !navigator.k.containsKey(destination.y)
    }

    override fun invoke(p1: Any?): Any = invoke(p1 as g0_2)
}
