/*
 * Searches cities as the user types and lists the matches. Each text change in searchInput calls
 * searchCity on the fragment-scoped SearchViewModel. That view model's searchResponse LiveData is
 * handed to a SearchCityObserver built with this fragment. Clicks on a result go through
 * ClickHandler.
 */
package com.mideto.android.presentation.screens.search_city

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DefaultItemAnimator
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mideto.android.R
import app.binding.SearchBinding as FragmentSearchCityBinding
import app.listing.ClickHandler
import app.mideto.callbacks.FeedScreenViewModel
import app.navigation.AuthBaseFragment
import app.presentation.search.SearchViewModel
import app.presentation.search.SearchCityObserver
import ui.base.BaseViewModel

class SearchCityFragment : AuthBaseFragment(R.layout.fragment_search_city) {

    val getTitle = "Search City"
    private val searchCityViewModel by viewModels<SearchViewModel>()
    private val searchViewModel by activityViewModels<FeedScreenViewModel>()

    /**
     * Created with the fragment, so it survives when the view is recreated. Only the FastAdapter
     * wrapper is rebuilt in onViewCreated, which is why adapter stays null until then.
     */
    val cityAdapter = ItemAdapter<GenericItem>()
    var adapter: FastAdapter<GenericItem>? = null

    override fun getViewModel(): BaseViewModel = searchCityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wraps cityAdapter, which exists from construction, so the cities observer can set items
        // at any time.
        adapter = FastAdapter.with(cityAdapter).apply {
            // FastAdapter needs a Boolean back, where true means the click was consumed. The cast
            // throws ClassCastException if invoke returns anything else.
            onClickListener = { v, adapter, item, position ->
                ClickHandler(6, this@SearchCityFragment).invoke(v, adapter, item, position) as Boolean
            }
        }
        (binding as FragmentSearchCityBinding).resultsList.apply {
            // The qualifier is needed because inside apply a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@SearchCityFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
        }
        // Observing with viewLifecycleOwner removes this observer when the view is destroyed.
        searchCityViewModel.searchResponse.observe(viewLifecycleOwner, SearchCityObserver(this, 1))
        (binding as FragmentSearchCityBinding).resultsList.isFocusable = false
        (binding as FragmentSearchCityBinding).searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty query. Each edit, including clearing the last
                // character, calls searchCity once.
                searchCityViewModel.searchCity(s?.toString().orEmpty())
            }
        })
        (binding as FragmentSearchCityBinding).searchInput.setOnTouchListener { v, _ ->
            v.requestFocus()
            // Returning false lets the EditText handle the touch as usual, so the cursor and
            // keyboard still work after focus is requested.
            false
        }
    }
}
