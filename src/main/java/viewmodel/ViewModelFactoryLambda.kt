/*
 * Chooses the ViewModelProvider.Factory for a view model whose store owner is resolved lazily,
 * with the fragment as the fallback. invoke sends every index to factory, and every branch of
 * factory applies one rule. If the owner implements HasDefaultViewModelProviderFactory, its
 * default factory is used; otherwise the fragment's default factory is. Because the type check
 * matches the one in OwnerCreationExtrasLambda, for the same owner both either take their value
 * from that owner or both fall back.
 */
package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Supplies the owner's default factory, falling back to the fragment's own factory.
class ViewModelFactoryLambda(
    @JvmField val fragment: Fragment,
    @JvmField val owner: Lazy<ViewModelStoreOwner>,
    @JvmField val index: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Forcing owner.value may run the Lazy initializer on the first call. The fragment is
     * consulted only when the owner lacks the interface. Nothing is cached here, so each call
     * repeats the check and reads the factory again.
     */
    fun factory(): ViewModelProvider.Factory {
        return when (index) {
            // Example: when owner resolves to another Fragment, that fragment's factory is
            // returned and this fragment's factory is never read. When owner resolves to a plain
            // ViewModelStoreOwner, the cast yields null and this fragment's default factory is
            // used.
            0 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            1 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            2 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            3 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            4 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            5 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            6 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            7 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            8 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            9 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            10 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            11 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            12 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            13 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            14 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            15 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            16 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            else -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
    }

    /**
     * All indices, from 0 to 16 and beyond, lead to factory(), so the result depends only on
     * fragment and owner.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> factory()
            1 -> factory()
            2 -> factory()
            3 -> factory()
            4 -> factory()
            5 -> factory()
            6 -> factory()
            7 -> factory()
            8 -> factory()
            9 -> factory()
            10 -> factory()
            11 -> factory()
            12 -> factory()
            13 -> factory()
            14 -> factory()
            15 -> factory()
            16 -> factory()
            else -> factory()
        }
    }
}
