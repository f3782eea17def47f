package app.service.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ReviewsListBinding
import app.navigation.BaseFragment
import app.review.ReviewAdapter
import app.review.ReviewListViewModel
import app.review.ReviewLoadStateAdapter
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

    private val adapter = ReviewAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = binding as ReviewsListBinding
        list.recycler.layoutManager = LinearLayoutManager(requireContext())
        list.recycler.adapter = adapter.withLoadStateFooter(ReviewLoadStateAdapter(0) { adapter.retry() })
        viewModel.pagingData.observe(viewLifecycleOwner) {
            @Suppress("UNCHECKED_CAST")
            adapter.submitData(viewLifecycleOwner.lifecycle, it as PagingData<Any>)
        }
    }
}
