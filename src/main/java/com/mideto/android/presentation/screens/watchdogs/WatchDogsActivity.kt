/*
 * Lists watchdogs in a RecyclerView through a FastAdapter over one item adapter. onCreate wires up
 * the list and starts observing the view model's watchDogs data. It then subscribes to the
 * messages use case, which posts success or error responses into that data for ResponseObserver to
 * handle. The session client is injected from the activity's component once the activity has a
 * context.
 */
package com.mideto.android.presentation.screens.watchdogs

import com.mikepenz.fastadapter.adapters.GenericItemAdapter as DefaultItemAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mideto.android.presentation.modelview.Response
import io.reactivex.rxkotlin.subscribeBy as subscribeWithCallbacks
import com.mideto.android.R
import com.afollestad.materialdialogs.MaterialDialog
import com.mikepenz.fastadapter.FastAdapter as WatchDogsList
import app.di.ApplicationComponent
import app.observers.ResponseObserver
import session.HttpClient
import support.SupportRepository
import ui.screen.ViewModelBase as WatchDogsBaseActivity

class WatchDogsActivity : WatchDogsBaseActivity() {

    private var injected = false

    init {
        // The flag is cleared before the listener is registered, so injection runs on
        // the first context-available callback.
        injected = false
        addOnContextAvailableListener { inject() }
    }

    val contract: DefaultItemAdapter = DefaultItemAdapter()
    var watchDogsList: WatchDogsList<*>? = null
    var currentDialog: MaterialDialog? = null
    lateinit var userSession: HttpClient
    override val viewModel: SupportRepository by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_watch_dogs)
        // Wraps the item adapter, so rows put into contract are shown by the list.
        watchDogsList = WatchDogsList.with(contract)
        val list = findViewById<RecyclerView>(R.id.recycler_view)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = watchDogsList
        viewModel.watchDogs.observe(this, ResponseObserver(-1, this))
        // Loads the rows as the messages list does, through the view model's use case.
        viewModel.disposables.add(
            viewModel.messagesUseCase.schedule(Unit).subscribeWithCallbacks(
                { error -> viewModel.watchDogs.postValue(Response.error(error)) },
                { },
                { items -> viewModel.watchDogs.postValue(Response.success(items)) }
            )
        )
    }

    /** Takes the session from the activity's component, once. */
    fun inject() {
        if (!injected) {
            injected = true
            // userSession is lateinit, so reading it before this line runs throws.
            userSession = (generatedComponent() as ApplicationComponent).module.httpClientProvider.get()
        }
    }
}
