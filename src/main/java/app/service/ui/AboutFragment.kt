package app.service.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.StoreDetailBinding
import app.navigation.BaseFragment
import app.observers.ResponseObserver
import app.review.ReviewListViewModel
import com.mideto.android.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Company tab of the service detail: the provider's address and description, with buttons to show
 * the place on a map (shown once the service has coordinates) and to call it.
 */
@AndroidEntryPoint
class AboutFragment : BaseFragment(R.layout.fragment_about) {

    private val reviewListViewModel: ReviewListViewModel by viewModels({ requireParentFragment() })

    override fun getViewModel(): ReviewListViewModel = reviewListViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val about = binding as StoreDetailBinding
        about.actionButton.setOnClickListener(ContactClickListener(this, 0))
        about.dateText.setOnClickListener(ContactClickListener(this, 1))
        viewModel.serviceResponse.observe(viewLifecycleOwner, ResponseObserver(4, this))
    }

    fun handleNotFound() {
        requireActivity().onBackPressed()
    }

    companion object {
        const val NONE = 0
    }
}
