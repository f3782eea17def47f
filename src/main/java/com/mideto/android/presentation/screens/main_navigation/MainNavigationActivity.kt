/*
 * Hosts the nav_host_fragment graph with one activity-scoped RouteHolder as both the screen and
 * shared view model, and attaches a NavigationLogger that is notified on every destination change.
 */
package com.mideto.android.presentation.screens.main_navigation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.navigation.BaseActivity
import com.mideto.android.R
import dagger.hilt.android.AndroidEntryPoint
import app.navigation2.NavigationLogger
import app.navigation2.RouteHolder

@AndroidEntryPoint
class MainNavigationActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_main_navigation

    /**
     * Fragments that use activityViewModels for RouteHolder get this same instance.
     */
    private val routeHolder: RouteHolder by viewModels()
    override fun getViewModel() = routeHolder
    override fun getSharedViewModel() = routeHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.navController.addOnDestinationChangedListener(NavigationLogger())
    }
}
