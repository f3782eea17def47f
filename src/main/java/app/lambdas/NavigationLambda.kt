/*
 * Holds a one-argument callback whose behavior depends on kind. Kind 0 sets the captured
 * BooleanRef, then calls a on timeoutObj with result, a nullable Bundle and the entry. Other kinds
 * pass flag to oq.d_2.f only when it is a jp.f_2, and return null.
 */
package app.lambdas

import android.os.Bundle

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class NavigationLambda(
    @JvmField val flag: Any?,
    @JvmField val timeoutObj: Any?,
    @JvmField val result: Any?,
    @JvmField val timeout: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val entry = p1 as n_2
                (flag as Ref.BooleanRef).element = true
                (timeoutObj as l0_2).a(result as g0_2, timeout as Bundle?, entry, mo.p_2.g)
                Unit
            }
            else -> {
                p1 as zq.i_2
                (flag as? jp.f_2)?.let { oq.d_2.f(it) }
                null
            }
        }
    }
}
