/*
 * Exposes the ViewModelStore of a lazily resolved owner as a no-argument function. invoke forwards
 * every index to viewModelStore, and every branch there reads owner.value.viewModelStore, so the
 * index never changes the result. Unlike the factory and extras lambdas, no type check or fallback
 * applies here, because every ViewModelStoreOwner has a store.
 */
package viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Supplies the view model store of the lazily resolved owner.
class ViewModelStoreLambda(
    @JvmField val owner: Lazy<ViewModelStoreOwner>,
    @JvmField val index: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Reading owner.value runs the Lazy initializer on the first call, so the owner is not
     * resolved until the store is first needed. An exception from that initializer propagates from
     * here.
     */
    fun viewModelStore(): ViewModelStore {
        return when (index) {
            0 -> owner.value.viewModelStore
            1 -> owner.value.viewModelStore
            2 -> owner.value.viewModelStore
            3 -> owner.value.viewModelStore
            4 -> owner.value.viewModelStore
            5 -> owner.value.viewModelStore
            6 -> owner.value.viewModelStore
            7 -> owner.value.viewModelStore
            8 -> owner.value.viewModelStore
            9 -> owner.value.viewModelStore
            10 -> owner.value.viewModelStore
            11 -> owner.value.viewModelStore
            12 -> owner.value.viewModelStore
            13 -> owner.value.viewModelStore
            14 -> owner.value.viewModelStore
            15 -> owner.value.viewModelStore
            16 -> owner.value.viewModelStore
            else -> owner.value.viewModelStore
        }
    }

    /**
     * Any Int, in or out of the 0 to 16 range, returns the same store.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> viewModelStore()
            1 -> viewModelStore()
            2 -> viewModelStore()
            3 -> viewModelStore()
            4 -> viewModelStore()
            5 -> viewModelStore()
            6 -> viewModelStore()
            7 -> viewModelStore()
            8 -> viewModelStore()
            9 -> viewModelStore()
            10 -> viewModelStore()
            11 -> viewModelStore()
            12 -> viewModelStore()
            13 -> viewModelStore()
            14 -> viewModelStore()
            15 -> viewModelStore()
            16 -> viewModelStore()
            else -> viewModelStore()
        }
    }
}
