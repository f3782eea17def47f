/*
 * Wraps a fragment as a no-argument function that yields the default view-model creation extras of
 * its host activity. invoke delegates to creationExtras for every index, and every branch there
 * does the same lookup, so the index does not change the result. The activity is looked up with
 * requireActivity on each call, so the function must only run while the fragment is attached.
 */
package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Supplies the default creation extras of the fragment's activity.
class CreationExtrasLambda(
    @JvmField val fragment: Fragment,
    @JvmField val index: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Every branch, else included, calls requireActivity, which throws IllegalStateException when
     * the fragment has no activity. Nothing is cached, so each call reads the extras of the
     * current activity.
     */
    fun creationExtras(): CreationExtras {
        return when (index) {
            0 -> fragment.requireActivity().defaultViewModelCreationExtras
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelCreationExtras
            3 -> fragment.requireActivity().defaultViewModelCreationExtras
            4 -> fragment.requireActivity().defaultViewModelCreationExtras
            5 -> fragment.requireActivity().defaultViewModelCreationExtras
            6 -> fragment.requireActivity().defaultViewModelCreationExtras
            7 -> fragment.requireActivity().defaultViewModelCreationExtras
            8 -> fragment.requireActivity().defaultViewModelCreationExtras
            9 -> fragment.requireActivity().defaultViewModelCreationExtras
            10 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelCreationExtras
        }
    }

    /**
     * Each branch returns creationExtras(), so any index, negative ones included, gives the same
     * result.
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
            else -> creationExtras()
        }
    }
}
