package viewmodel

import androidx.fragment.app.c0_2 as Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Supplies the default creation extras of the fragment's activity.
class CreationExtrasLambda(
    @JvmField val fragment: Fragment,
    @JvmField val index: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Every index gives the same value, so index does not change the result. The extras are
     * fetched again on each call, not cached here.
     */
    fun creationExtras(): CreationExtras {
        return when (index) {
            0 -> fragment.W().defaultViewModelCreationExtras
            1 -> fragment.W().defaultViewModelCreationExtras
            2 -> fragment.W().defaultViewModelCreationExtras
            3 -> fragment.W().defaultViewModelCreationExtras
            4 -> fragment.W().defaultViewModelCreationExtras
            5 -> fragment.W().defaultViewModelCreationExtras
            6 -> fragment.W().defaultViewModelCreationExtras
            7 -> fragment.W().defaultViewModelCreationExtras
            8 -> fragment.W().defaultViewModelCreationExtras
            9 -> fragment.W().defaultViewModelCreationExtras
            10 -> fragment.W().defaultViewModelCreationExtras
            else -> fragment.W().defaultViewModelCreationExtras
        }
    }

    /**
     * Takes no arguments, matching the arity 0 passed to Lambda. The extras are returned as Any?
     * to fit the () -> Any? signature.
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
