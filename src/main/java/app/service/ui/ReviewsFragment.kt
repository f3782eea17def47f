/*
 * Pages the service's reviews into a list. Each time the view is created, it builds a Pager over
 * the paging source that the shared view model supplies and submits every PagingData to the
 * adapter under the view's lifecycle. A footer shows append progress and retries a failed load. A
 * load-state listener mirrors each finished refresh into the view model's state. It is added after
 * the view is set up and removed in onDestroyView, because the adapter field outlives the view.
 */
package app.service.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.paging.CombinedLoadStates
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ReviewsListBinding
import app.navigation.BaseFragment
import app.review.ReviewAdapter
import app.review.ReviewDiffCallback
import app.review.ReviewListViewModel
import app.review.ReviewLoadStateAdapter
import app.state2.LoadState
import com.mideto.android.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Reviews tab of the service detail: the service's reviews page by page, with a loading and retry
 * row below them.
 */
@AndroidEntryPoint
class ReviewsFragment : BaseFragment(R.layout.fragment_reviews) {

    private val reviewListViewModel: ReviewListViewModel by viewModels({ requireParentFragment() })

    override fun getViewModel(): ReviewListViewModel = reviewListViewModel

    private val adapter = ReviewAdapter(ReviewDiffCallback.INSTANCE)

    // The list shows once the first page came; a service without reviews gets the empty card.
    private val loadStateListener: (CombinedLoadStates) -> Unit = { states ->
        if (states.refresh is androidx.paging.LoadState.NotLoading) {
            // The cast only holds if the view model's state exposes a MutableLiveData. For
            // example, a refresh that ends with 0 items sets Empty, and one that ends with 20 sets
            // Content.
            @Suppress("UNCHECKED_CAST")
            (viewModel.state.stateLiveData as MutableLiveData<LoadState>).value = if (adapter.itemCount == 0) LoadState.Empty else LoadState.Content
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = binding as ReviewsListBinding
        list.recycler.layoutManager = LinearLayoutManager(requireContext())
        // withLoadStateFooter wraps the list in a ConcatAdapter. Its retry lambda asks the paging
        // adapter to repeat the failed load.
        list.recycler.adapter = adapter.withLoadStateFooter(ReviewLoadStateAdapter(0) { adapter.retry() })
        // Pager calls the factory again for each refresh or invalidation. A PagingSource cannot be
        // reused, so reviewSource must return a new one on each call.
        @Suppress("UNCHECKED_CAST")
        Pager(PagingConfig(PAGE_SIZE)) { viewModel.reviewSource() as PagingSource<Int, Any> }.liveData
            .observe(viewLifecycleOwner) { adapter.submitData(viewLifecycleOwner.lifecycle, it) }
        adapter.addLoadStateListener(loadStateListener)
    }

    /**
     * The listener is removed before the view goes, so the field adapter stops writing state for a
     * view that no longer exists.
     */
    override fun onDestroyView() {
        adapter.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
    }

    companion object {
        /**
         * With the library's default initialLoadSize of three pages, the first load asks for 60
         * reviews and later loads ask for 20.
         */
        const val PAGE_SIZE = 20
    }
}
