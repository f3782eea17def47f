/*
 * Shows the watchdog detail layout. It takes its HTTP client from the activity's component once,
 * as soon as the activity has a context.
 */
package com.mideto.android.presentation.screens.watchdog_detail

import android.os.Bundle
import androidx.activity.viewModels
import com.mideto.android.R
import app.di.ApplicationComponent as ActivityComponentImpl
import terms.TermsActionHandler
import ui.screen.ViewModelBase as BaseActivity
import watchdogdetail.WatchDogsDetailInjector

class WatchDogsDetailActivity : BaseActivity() {

    private var injected: Boolean = false
    private var httpClientHolder: session.HttpClient? = null

    init {
        // The context-available callback fires during the base onCreate, so the client is set
        // before setContentView runs. The injected flag makes any later callback a no-op.
        addOnContextAvailableListener { inject() }
    }

    override val viewModel: TermsActionHandler by viewModels()

    fun inject() {
        if (!injected) {
            injected = true
            // Field injection through the generated activity component
            httpClientHolder = ((generatedComponent() as WatchDogsDetailInjector) as ActivityComponentImpl)
                .module.httpClientProvider.get()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_watch_dogs_detail)
    }

}
