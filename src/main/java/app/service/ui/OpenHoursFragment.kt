package app.service.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.GalleryBinding
import app.navigation.BaseFragment
import app.observers.ResponseObserver
import app.review.ReviewListViewModel
import com.mideto.android.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Opening-hours tab of the service detail; once the service has coordinates ([startValue] the
 * latitude, [endValue] the longitude) its map button opens them in a maps app.
 */
@AndroidEntryPoint
class OpenHoursFragment : BaseFragment(R.layout.fragment_open_hours) {

    private val reviewListViewModel: ReviewListViewModel by viewModels({ requireParentFragment() })

    override fun getViewModel(): ReviewListViewModel = reviewListViewModel

    var startValue: Double? = null
    var endValue: Double? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as GalleryBinding).fancyButton.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$startValue,$endValue")))
        }
        viewModel.serviceResponse.observe(viewLifecycleOwner, ResponseObserver(5, this))
    }

    fun handleNotFound() {
        requireActivity().onBackPressed()
    }

    companion object {
        const val NONE = 0
    }
}
