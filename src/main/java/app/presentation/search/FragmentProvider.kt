/*
 * Acts as a zero-argument function whose invoke result depends on kind. Kinds 1, 6 and 9 go to
 * createViewModelStore, kinds 2, 7 and 10 go to createDefaultFactory, kind 4 returns the argument
 * Bundle, and every other kind returns the fragment.
 */
package app.presentation.search

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider.Factory as c1_2
import androidx.lifecycle.ViewModelStore as f1_2
import functions.NoArgFunction
import kotlin.jvm.internal.Lambda as k_2

// Supplies the fragment itself, its activity's view model store or factory, or its arguments.
class FragmentProvider(
    val kind: Int,
    val fragment: Fragment
) : k_2<Any>(0), NoArgFunction {

    /**
     * Every branch returns the same activity factory. requireActivity throws IllegalStateException
     * if the fragment is not attached.
     */
    fun createDefaultFactory(): c1_2 = when (kind) {
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        7 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }

    /**
     * As with the factory, kind does not change which store is returned.
     */
    fun createViewModelStore(): f1_2 = when (kind) {
        1 -> fragment.requireActivity().viewModelStore
        6 -> fragment.requireActivity().viewModelStore
        else -> fragment.requireActivity().viewModelStore
    }

    override fun invoke(): Any = when (kind) {
        0 -> fragment
        1 -> createViewModelStore()
        2 -> createDefaultFactory()
        3 -> fragment
        4 -> {
            val arguments: Bundle? = fragment.arguments
            // A missing Bundle fails here rather than returning null to the caller.
            if (arguments == null) {
                throw IllegalStateException("Fragment $fragment has null arguments")
            }
            arguments
        }

        5 -> fragment
        6 -> createViewModelStore()
        7 -> createDefaultFactory()
        8 -> fragment
        9 -> createViewModelStore()
        10 -> createDefaultFactory()
        else -> fragment
    }
}
