package com.mideto.android.presentation.screens.service

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ViewModelComponent
import app.binding.RatingTabsBinding
import app.listing.FragmentTabAdapter
import app.navigation.BaseFragment
import app.observers.ResponseObserver
import app.review.ReviewListViewModel
import app.review.ServiceOrderFragmentArgs
import com.mideto.android.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Service detail: the operations, company and opening-hours tabs, and the reviews tab when the
 * service has reviews on. The tabs share this screen's view model, which loads the service.
 */
@AndroidEntryPoint
class ServiceOrderFragment : BaseFragment(R.layout.fragment_service_order) {

    /** Made by the fragment component's provider, which builds it with its loaders. */
    private val reviewListViewModel: ReviewListViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) =
                (generatedComponent() as ViewModelComponent).factoryProvider.get() as T
        }
    }

    override fun getViewModel(): ReviewListViewModel = reviewListViewModel

    lateinit var pagerAdapter: FragmentTabAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = ServiceOrderFragmentArgs.fromBundle(requireArguments())
        pagerAdapter = FragmentTabAdapter(childFragmentManager, requireContext())
        val tabs = binding as RatingTabsBinding
        tabs.viewPager.adapter = pagerAdapter
        tabs.tabLayout.setupWithViewPager(tabs.viewPager)
        viewModel.serviceResponse.observe(viewLifecycleOwner, ResponseObserver(3, this))
        viewModel.loadService(args.serviceId)
    }

    /**
     * The service no longer exists: back to the screen that opened it.
     */
    fun handleNotFound() {
        requireActivity().onBackPressed()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
