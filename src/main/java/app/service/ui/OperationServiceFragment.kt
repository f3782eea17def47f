/*
 * Shows the service's operations on the tab. When the view is created it gives the list a vertical
 * layout, turns on expandable rows in the adapter, adds two OperationItemBinder hooks built with
 * this fragment, and observes the shared view model's service response. The view model is scoped
 * to the parent fragment, so the same instance serves every child of that parent that asks for
 * this class. startReservation is static, so it can navigate from any fragment to the booking with
 * arguments read from an operation.
 */
package app.service.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.OperationListBinding
import app.collections.ItemAdapter
import app.navigation.BaseFragment
import app.observers.ResponseObserver
import app.review.GoToOperationFragmentArgs
import app.review.ReviewListViewModel
import com.mideto.android.R
import com.mideto.android.model.Operation
import com.mikepenz.fastadapter.expandable.getExpandableExtension
import dagger.hilt.android.AndroidEntryPoint

/**
 * Operations tab of the service detail: the service's operations, grouped by place when it has
 * selectable places; an operation's reservation button opens the booking of it.
 */
@AndroidEntryPoint
class OperationServiceFragment : BaseFragment(R.layout.fragment_operation_service) {

    /**
     * requireParentFragment throws IllegalStateException if this fragment is not nested in another
     * fragment.
     */
    private val reviewListViewModel: ReviewListViewModel by viewModels({ requireParentFragment() })

    override fun getViewModel(): ReviewListViewModel = reviewListViewModel

    /**
     * The adapter is a field, so it outlives each view that this fragment creates.
     */
    val operationAdapter = ItemAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's binding must be an OperationListBinding, or the cast throws
        // ClassCastException.
        val list = binding as OperationListBinding
        list.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A place's row opens its operations below it.
        operationAdapter.getExpandableExtension()
        operationAdapter.addEventHook(OperationItemBinder(this, 0))
        operationAdapter.addEventHook(OperationItemBinder(this, 1))
        // Bound to the view's lifecycle, so responses stop arriving once the view is destroyed.
        viewModel.serviceResponse.observe(viewLifecycleOwner, ResponseObserver(6, this))
    }

    /**
     * Hands the exit to the activity's back handling, which leaves this screen.
     */
    fun handleNotFound() {
        requireActivity().onBackPressed()
    }

    companion object {
        const val NONE = 0

        /**
         * Opens the booking of [operation] of the service [serviceId].
         */
        @JvmStatic
        fun startReservation(fragment: Fragment, serviceId: String?, operation: Operation) {
            // The arguments are positional. The ids go as strings, and placeId becomes null for an
            // operation without a place. The null and false slots are fixed values that this call
            // never fills.
            fragment.findNavController().navigate(
                GoToOperationFragmentArgs(
                    serviceId, operation.id.toString(), operation.placeId?.toString(),
                    operation.content, operation.name, operation.price, null, operation.payFor,
                    null, false, operation.visibleChild, operation.hasWaitingRoom,
                    operation.reservationColumns?.toTypedArray(), operation.isCovid
                )
            )
        }
    }
}
