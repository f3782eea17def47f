package com.mideto.android.presentation.screens.services

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListBinding as ServiceListBinding
import app.mideto.callbacks.FeedScreenViewModel
import app.mideto.callbacks.LambdaAdapter
import com.mideto.android.R
import app.navigation.AuthBaseFragment
import app.navigation.ScreenEventObserver
import app.review.ReviewLoadStateAdapter
import ui.services.CheckoutViewModel
import ui.services.ServiceItemDiffCallback
import ui.services.ServiceListAdapter
import ui.services.ServicesFragmentHolder

class ServicesFragment :
    AuthBaseFragment(R.layout.fragment_services) {

    val screenName: String = "Services"

    /**
     * Scoped to this fragment, so each search gets its own view model, built from this screen's
     * arguments.
     */
    private val checkoutViewModel by viewModels<CheckoutViewModel>()

    override fun getViewModel(): CheckoutViewModel = checkoutViewModel

    private val feedViewModel by activityViewModels<FeedScreenViewModel>()

    val adapter = ServiceListAdapter(ServiceItemDiffCallback.INSTANCE)

    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding as ServiceListBinding

        binding!!.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }
        // The name can arrive after the view, once the town it names is looked up.
        viewModel.repository.name.observe(viewLifecycleOwner) {
            binding!!.toolbar.title = resources.getString(R.string.services, it)
        }

        val layoutManager = LinearLayoutManager(requireContext())

        // The footer shows loading and error rows for later pages; its retry re-runs only the
        // failed load.
        binding!!.recyclerView.adapter = adapter.withLoadStateFooter(
            ReviewLoadStateAdapter(1) { adapter.retry() }
        )

        binding!!.recyclerView.layoutManager = layoutManager
        binding!!.recyclerView.itemAnimator = DefaultItemAnimator()

        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The button only makes sense once the list is scrolled away from the top
                binding!!.floatingButton.isVisible = recyclerView.canScrollVertically(-1)
            }
        })

        binding!!.floatingButton.setOnClickListener {
            binding!!.recyclerView.smoothScrollToPosition(0)
        }

        // Observed with the view lifecycle, so events arriving after the view is destroyed trigger
        // no refresh.
        viewModel.refreshEvent.observe(viewLifecycleOwner) {
            adapter.refresh()
        }

        adapter.host = ServicesFragmentHolder(this)
        // Each page set is submitted to the adapter by ScreenEventObserver kind 6.
        viewModel.pagingData.observe(viewLifecycleOwner, ScreenEventObserver(6, this))

        // Only the initial or refresh load drives the spinner, so loading more pages at the bottom
        // never shows it; it stops on success or error.
        val listener: (CombinedLoadStates) -> Unit = { loadStates ->
            binding!!.refreshLayout.isRefreshing = loadStates.refresh is LoadState.Loading
            // The binding shows the list, the progress or the error pane by this state.
            LambdaAdapter(5, this).invoke(loadStates)
        }
        loadStateListener = listener
        adapter.addLoadStateListener(listener)
    }

    override fun onDestroyView() {
        loadStateListener?.let { adapter.removeLoadStateListener(it) }
        loadStateListener = null
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
