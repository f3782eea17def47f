package com.mideto.android.presentation.screens.watchdogs

import itemadapter.DefaultItemAdapter
import android.os.Bundle
import androidx.activity.viewModels
import com.mideto.android.R
import lists.WatchDogsList
import support.SupportRepository
import watchdogs.WatchDogsBaseActivity

class WatchDogsActivity : WatchDogsBaseActivity() {

    init {
        // The inherited flag is cleared before the listener is registered, so injection runs on
        // the first context-available callback.
        injected = false
        addOnContextAvailableListener { inject() }
    }

    private val contract: DefaultItemAdapter = DefaultItemAdapter()
    private var watchDogsList: WatchDogsList? = null
    private val viewModel: SupportRepository by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_watch_dogs)
        // The list is built around the adapter made at construction, so both share the same item
        // source.
        watchDogsList = WatchDogsList.create(contract)
        viewModel.watchDogs.observe(this) { response ->
        }
    }
}
