/*
 * Wires the search screen's views to SearchViewModel: each edit of the search input stores the
 * text in query and asks the view model to search, and two observers on the view model's states
 * update the screen. Helper objects receive the fragment itself for permission results, row clicks
 * and button clicks.
 */
package com.mideto.android.presentation.screens.search_service

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SearchFragmentBinding
import app.crash.ActionDispatcher
import app.geo.FusedLocationClient
import app.listing.ClickHandler
import app.navigation.BaseFragment
import app.search.SearchServiceClickListener
import app.search.SearchServiceObserver
import app.search.SearchViewModel
import com.mideto.android.R
import com.mideto.android.model.ServiceCategory
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Service search: services whose name matches the typed text, listed below the categories that
 * match it; a service opens its detail. The buttons open the city search and the services near the
 * current location.
 */
@AndroidEntryPoint
class SearchServiceFragment : BaseFragment(R.layout.fragment_search_service) {

    private val searchViewModel: SearchViewModel by viewModels()

    override fun getViewModel(): SearchViewModel = searchViewModel

    /**
     * query stays null until the search input is first edited.
     */
    var categories: List<ServiceCategory> = emptyList()
    var query: String? = null
    var lastQuery: String? = null
    var serviceCategoryId: String? = null

    /**
     * The list's only adapter: rows set into itemAdapter are what FastAdapter shows in itemList.
     */
    val itemAdapter = ItemAdapter<IItem<*>>()
    val fastAdapter = FastAdapter.with(itemAdapter)

    lateinit var mFusedLocationProviderClient: FusedLocationClient
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mLastKnownLocation: Location
    lateinit var activityLauncher: ActivityResultLauncher<Array<String>>

    /**
     * The launcher is registered here because AndroidX requires result launchers to be registered
     * before the fragment is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A granted location permission requests the current location, which opens the services
        // near it.
        activityLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            ActionDispatcher(13, this).onActivityResult(it)
        }
        mFusedLocationProviderClient = FusedLocationClient(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val search = binding as SearchFragmentBinding
        // FastAdapter reads the returned Boolean as whether the click was consumed; a non-Boolean
        // result from the handler throws ClassCastException.
        fastAdapter.onClickListener = { v, adapter, item, position ->
            ClickHandler(7, this).invoke(v, adapter, item, position) as Boolean
        }
        search.itemList.layoutManager = LinearLayoutManager(requireContext())
        search.itemList.adapter = fastAdapter
        search.primaryButton.setOnClickListener(SearchServiceClickListener(this, 0))
        search.secondaryButton.setOnClickListener(SearchServiceClickListener(this, 1))
        search.searchInput.doAfterTextChanged {
            // A null editable becomes an empty string, so clearing the field sends "" to
            // searchServices rather than null.
            query = it?.toString().orEmpty()
            viewModel.searchServices(query)
        }
        // Bound to the view's lifecycle, these observers stop with the view, and a recreated view
        // adds fresh ones without keeping old ones.
        viewModel.resultState.observe(viewLifecycleOwner, SearchServiceObserver(this, 0))
        viewModel.pendingState.observe(viewLifecycleOwner, SearchServiceObserver(this, 1))
        viewModel.loadCategories()
    }

    companion object {
        const val DEFAULT_STATE = 0

        @JvmField
        val companion = 0
    }
}
