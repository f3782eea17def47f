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
import databinding.FragmentSearchCityBinding
import app.mideto.callbacks.FeedScreenViewModel
import app.navigation.AuthBaseFragment
import app.presentation.search.SearchViewModel
import ui.base.BaseViewModel

class SearchCityFragment : AuthBaseFragment<FragmentSearchCityBinding>(R.layout.fragment_search_city) {

    override val getTitle = "Search City"
    private val searchCityViewModel by viewModels<SearchViewModel>()
    private val searchViewModel by activityViewModels<FeedScreenViewModel>()

    private val itemAdapter = ItemAdapter<GenericItem>()
    private var adapter: FastAdapter<GenericItem>? = null

    override val viewModel: BaseViewModel
        get() = searchCityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner, in onCreate, so it is registered once; any emitted
        // city closes this screen.
        searchCityViewModel.selectedCity.observe(this) {
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wraps itemAdapter, which exists from construction, so the cities observer can set items
        // at any time.
        adapter = FastAdapter.with<GenericItem, ItemAdapter<GenericItem>>(itemAdapter).apply {
            onClickListener = { _, _, item, _ ->
                searchCityViewModel.onCitySelected(item)
                true
            }
        }
        binding.resultsList.apply {
            // The qualifier is needed because inside apply, a plain adapter would refer to the
            // RecyclerView's own property.
            adapter = this@SearchCityFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
        }
        searchCityViewModel.cities.observe(viewLifecycleOwner) { itemAdapter.set(it) }
        // Keeps the list from taking focus from the search input.
        binding.resultsList.isFocusable = false
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty query.
                searchCityViewModel.onQueryChanged(s?.toString().orEmpty())
            }
        })
        binding.searchInput.setOnTouchListener { v, _ ->
            v.requestFocus()
            // Returning false lets the touch reach the input's default handling, such as cursor
            // placement.
            false
        }
    }
}
