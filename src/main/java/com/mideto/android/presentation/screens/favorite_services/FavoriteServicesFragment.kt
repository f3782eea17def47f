/*
 * Shows the favourite services in a RecyclerView backed by a FastAdapter over itemAdapter.
 * onViewCreated subscribes a ResponseObserver to the view model's navigationLiveData, routes row
 * clicks to a ClickHandler, and attaches adapter, layout manager and animator. onDestroyView
 * detaches the adapter again. The adapters live as long as the fragment but the RecyclerView only
 * as long as its view, so the adapter is set on each view creation and cleared on each
 * destruction.
 */
package com.mideto.android.presentation.screens.favorite_services

import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.ItemAdapter

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import app.mideto.callbacks.FeedScreenViewModel as AppViewModel
import app.listing.ClickHandler
import app.observers.ResponseObserver

import app.navigation.BaseFragment

import com.mideto.android.R

import app.binding.CategoryListBinding as FragmentFavoriteServicesBinding

import app.observers.ServiceOrderViewModel as FavoriteServicesViewModel

class FavoriteServicesFragment :
    BaseFragment(R.layout
        .fragment_favorite_services) {

    /**
     * Created once with the fragment, so the same item list is reused when the view is recreated;
     * adapter wraps itemAdapter as its only adapter.
     */
    val itemAdapter = ItemAdapter<GenericItem>()
    val adapter = FastAdapter.with(itemAdapter)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // The favourite services arrive as a Response; ResponseObserver kind 0 lists them here.
        viewModel.navigationLiveData.observe(viewLifecycleOwner, ResponseObserver(0, this))
        // A row opens the service's detail through ClickHandler kind 1.
        adapter.onClickListener = { v, adapter, item, position ->
            ClickHandler(1, this).invoke(v, adapter, item, position) as Boolean
        }
        (binding as FragmentFavoriteServicesBinding).recyclerView.adapter = adapter
        (binding as FragmentFavoriteServicesBinding).recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        (binding as FragmentFavoriteServicesBinding).recyclerView.itemAnimator = DefaultItemAnimator()
    }

    override fun onDestroyView() {
        (binding as FragmentFavoriteServicesBinding).recyclerView.adapter = null
        super.onDestroyView()
    }

    val screenName: String = NAME

    private val favoritesViewModel: FavoriteServicesViewModel by viewModels()

    override fun getViewModel(): FavoriteServicesViewModel = favoritesViewModel

    /**
     * Shows a request's error as a toast.
     */
    fun showError(error: Throwable) {
        // Falls back to the error_toast string when the throwable has no message.
        Toast.makeText(requireContext(), error.message ?: getString(R.string.error_toast), Toast.LENGTH_LONG).show()
    }

    private val appViewModel: AppViewModel by activityViewModels()

    companion object {
        const val NAME = "Favorite Services"
        const val DEFAULT_STATE = 0
        const val PATH =
            "favorites_services"
    }

}
