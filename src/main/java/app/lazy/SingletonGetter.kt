/*
 * Supplies the lazily created ServiceHolder through a zero-argument function object, reading
 * lazyInstance on each call.
 */
package app.lazy

import kotlin.jvm.internal.Lambda
import services.ServiceHolder

class SingletonGetter(arity: Int) : Lambda<ServiceHolder>(arity), () -> ServiceHolder {
    override fun invoke(): ServiceHolder = ServiceHolder.lazyInstance.value

    companion object {
        @JvmField
        val INSTANCE = SingletonGetter(0)
    }
}
