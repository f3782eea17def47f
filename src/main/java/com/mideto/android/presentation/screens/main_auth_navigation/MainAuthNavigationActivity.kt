/*
 * Hosts the signed-in navigation graph, links the bottom navigation bar to its NavController, and
 * turns events from the shared view model into UI actions. Those actions are a session-ended
 * dialog, a restart at the splash screen, and a jump to settings. The navController field is set
 * in onCreate before any event observer or menu handler reads it, so those handlers depend on
 * onCreate having run first. On Android 13 and later, it also asks for the notification permission
 * when that permission has not been granted yet.
 */
package com.mideto.android.presentation.screens.main_auth_navigation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.mideto.callbacks.FeedScreenViewModel
import authnavigation.ReservationEvents
import app.navigation.BaseActivity
import app.crash.ActionDispatcher
import com.mideto.android.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.NavigationBinding
import app.mideto.callbacks.LambdaAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.mideto.android.presentation.screens.splash.SplashActivity
import events.AuthorizationError
import events.NavigationEvent
import events.ProfileLoadError
import profile.ProfileEditRequest

@AndroidEntryPoint
class MainAuthNavigationActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_main_auth_navigation
    /**
     * One activity-scoped instance serves as both the screen and the shared view model, so
     * fragments that ask for the activity's view model receive this same object.
     */
    private val feedScreenViewModel: FeedScreenViewModel by viewModels()
    override fun getViewModel() = feedScreenViewModel
    override fun getSharedViewModel() = feedScreenViewModel

    private lateinit var navController: NavController

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the result
     * API requires. A denial shows the notification-permission toast.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { ActionDispatcher(12, this).onActivityResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the base class has not built a binding yet, and the cast throws if the
        // layout does not produce a NavigationBinding.
        setContentView((binding!! as NavigationBinding).root)
        // The cast fails with an exception if the layout has no fragment with this id.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_auth_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        navController.addOnDestinationChangedListener { _, _, _ ->
        }
        // Tapping a bar item navigates to the destination whose id matches the item, and the
        // highlighted item follows the current destination.
        NavigationUI.setupWithNavController(
            (binding!! as NavigationBinding).navigationBar,
            navController
        )
        // The server refused the session: once the user confirms, LambdaAdapter kind 0 clears it
        // and sends NavigationEvent.
        observeEvent(AuthorizationError::class) {
            MaterialDialog(this).show {
                message(R.string.session_ended)
                positiveButton(R.string.button_confirm, click = { LambdaAdapter(0, this@MainAuthNavigationActivity).invoke(it) })
            }
        }
        // The session is gone (logged out, account deleted): the splash opens the logged-out shell.
        observeEvent(NavigationEvent::class) {
            val intent = Intent(this, SplashActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity in the task, so Back from
            // the splash cannot return to this signed-in screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
        observeEvent(ProfileLoadError::class) {
        }
        observeEvent(ReservationEvents::class) {
        }
        // The toolbar's and the profile card's shortcut opens the profile, on the settings screen.
        observeEvent(ProfileEditRequest::class) {
            // Uses the navController field, so this handler relies on onCreate having assigned it
            // first.
            navController.navigate(R.id.settings_fragment)
        }
        // The POST_NOTIFICATIONS runtime permission exists only from API 33, so older versions
        // skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            // The request is launched only while the permission is missing, so it runs again on
            // every onCreate, for example after rotation, until it is granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED)
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Item ids double as destination ids. For example, an item with id messages_fragment navigates
     * there and returns true. Unknown ids go to NavigationUI, and if it finds no matching
     * destination, to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Log.d("MenuItem", item.itemId.toString())
        return when (item.itemId) {
            R.id.dashboard_fragment -> {
                findNavController(R.id.nav_auth_host_fragment).navigate(R.id.dashboard_fragment)
                true
            }
            R.id.reservations_fragment -> {
                findNavController(R.id.nav_auth_host_fragment).navigate(R.id.reservations_fragment)
                true
            }
            R.id.messages_fragment -> {
                findNavController(R.id.nav_auth_host_fragment).navigate(R.id.messages_fragment)
                true
            }
            R.id.settings_fragment -> {
                findNavController(R.id.nav_auth_host_fragment).navigate(R.id.settings_fragment)
                true
            }
            else -> NavigationUI.onNavDestinationSelected(
                item,
                navController
            ) || super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}
