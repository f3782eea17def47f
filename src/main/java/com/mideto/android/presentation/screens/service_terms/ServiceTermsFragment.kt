package com.mideto.android.presentation.screens.service_terms

import androidx.fragment.app.viewModels
import app.navigation.AuthBaseFragment
import com.mideto.android.R
import dagger.hilt.android.AndroidEntryPoint
import webpage.SearchHistoryRepository

/**
 * The provider's terms during booking (go_service_terms_fragment): WebViewBinding3 shows the
 * service_terms argument as HTML, and its toolbar goes back through the base's StateHolder route.
 */
@AndroidEntryPoint
class ServiceTermsFragment : AuthBaseFragment(R.layout.fragment_service_terms) {

    private val termsViewModel: SearchHistoryRepository by viewModels()

    override fun getViewModel(): SearchHistoryRepository = termsViewModel
}
