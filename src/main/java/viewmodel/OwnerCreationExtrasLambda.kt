/*
 * Produces view-model creation extras from a lazily resolved ViewModelStoreOwner, as a no-argument
 * function. invoke hands every index to creationExtras, whose branches all do the same lookup, so
 * the index selects no different behaviour. The lookup forces the Lazy owner and checks whether it
 * implements HasDefaultViewModelProviderFactory. If it does, the lookup returns that owner's
 * default extras; if not, it yields CreationExtras.Empty instead of failing. The same type check
 * appears in ViewModelFactoryLambda.
 */
package viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Supplies the owner's default creation extras, or empty extras if the owner has none.
class OwnerCreationExtrasLambda(
    @JvmField val owner: Lazy<ViewModelStoreOwner>,
    @JvmField val index: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Reading owner.value forces the Lazy on the first call, and later calls reuse the resolved
     * owner. The extras themselves are read again each time. If the Lazy initializer throws, the
     * exception passes out of this method.
     */
    fun creationExtras(): CreationExtras {
        return when (index) {
            // The safe cast turns a non-matching owner into null, and the elvis then falls back to
            // CreationExtras.Empty. For example, an owner that implements only ViewModelStoreOwner
            // gives Empty, while a Fragment or ComponentActivity owner gives its own defaults.
            0 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            1 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            2 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            3 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            4 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            5 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            6 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            7 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            8 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            9 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            10 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            11 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            12 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            13 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            14 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            15 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            16 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            else -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }

    /**
     * Every index, including values outside 0 to 16, reaches creationExtras, so callers may pass
     * any Int.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> creationExtras()
            1 -> creationExtras()
            2 -> creationExtras()
            3 -> creationExtras()
            4 -> creationExtras()
            5 -> creationExtras()
            6 -> creationExtras()
            7 -> creationExtras()
            8 -> creationExtras()
            9 -> creationExtras()
            10 -> creationExtras()
            11 -> creationExtras()
            12 -> creationExtras()
            13 -> creationExtras()
            14 -> creationExtras()
            15 -> creationExtras()
            16 -> creationExtras()
            else -> creationExtras()
        }
    }
}
