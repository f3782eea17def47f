/*
 * Wraps the content of TermsData in a Terms model, and both dataType branches build it the same
 * way. The with block casts p.mapper to DimensionSpec, so a p.mapper of another type throws
 * ClassCastException before Terms is built. The Terms constructor reads nothing from that
 * receiver.
 */
package app.mapper

import com.mideto.android.data.model.TermsData
import com.mideto.android.model.Terms
import kotlin.jvm.internal.Lambda
import itemadapter.DimensionSpec
import functions.OneArgFunction
import providers.ContextScopedProvider

class TermsMapper(
        private val p: ContextScopedProvider,
        private val dataType: Int,
) : Lambda<Any?>(1), OneArgFunction {
    override fun invoke(data: Any) = when (dataType) {
        0 -> {
            data as TermsData
            with(p.mapper as DimensionSpec) {
                Terms(content = data.content)
            }
        }
        else -> {
            data as TermsData
            with(p.mapper as DimensionSpec) {
                Terms(content = data.content)
            }
        }
    }
}
