/*
 * Splash screen that shows its layout. It routes SplashEvent values from its analytics view model
 * to a ScreenEventObserver, and sends UI actions back to that same view model.
 */
package com.mideto.android.presentation.screens.splash

import android.os.Bundle
import androidx.activity.viewModels
import com.mideto.android.R
import analytics.AnalyticsRepository
import app.navigation.ScreenEventObserver
import app.splash.SplashEvent
import ui.base.ActionDispatcher
import ui.screen.ViewModelBase

class SplashActivity : ViewModelBase(1) {

    override val viewModel: AnalyticsRepository by viewModels()

    override val layoutId: Int = R.layout.activity_splash

    /**
     * Actions are dispatched to the view model whose events this screen observes.
     */
    override val actionDispatcher: ActionDispatcher
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        observeEvent(SplashEvent::class, ScreenEventObserver(9, this))
    }

}
