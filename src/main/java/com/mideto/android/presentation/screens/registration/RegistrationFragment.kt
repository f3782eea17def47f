/*
 * Registration screen that fills a profile form by hand or from a social sign-in, then submits it
 * through RegistrationController. onViewCreated seeds the zip code from the device locale and
 * hides the keyboard when a touch on the scroll view ends. It also registers a login callback and
 * subscribes separate observers for the controller's states and one-off events. Sign-in results
 * come back through onActivityResult: request code 1000 is read as a Google sign-in result and fed
 * to fillProfileForm. Any other code goes to the callback manager, so the login manager's callback
 * can run.
 */
package com.mideto.android.presentation.screens.registration

import android.content.Context.INPUT_METHOD_SERVICE
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent.ACTION_UP
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.binding.FormBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.mideto.android.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.collections.UserMapper
import registration.HiltFragmentBase
import registration.RegistrationController
import registration.RegistrationEventObserver
import registration.WrappedEvent
import registration.WrappedState
import app.operationcreate.ProfileRequestCallback
import session.HttpClient
import tracking.AnalyticsTracker

@AndroidEntryPoint
class RegistrationFragment : HiltFragmentBase(R.layout.fragment_registration, 0) {

    @Inject
    lateinit var authHelper: com.google.android.gms.auth.api.signin.GoogleSignInClient

    /**
     * Shared with the login manager in onViewCreated; onActivityResult must keep forwarding
     * non-Google results to it, or the registered callback never receives them.
     */
    @Inject
    lateinit var callbackManager: CallbackManager

    // Set by HiltFragmentBase.inject.
    lateinit var session: HttpClient
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var mGoogleSignInClient: GoogleSignInClient

    val screenName = "Registration"
    private val registrationController: RegistrationController by viewModels()

    override fun getViewModel(): RegistrationController = registrationController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Overwrites the controller's zip code each time the view is created, including after a
        // rotation, when the view model survives with its old value.
        viewModel.viewModel.zipCodeField.value = UserMapper.getLocale(requireContext())

        val binding = binding as FormBinding
        binding.contentScrollView.setOnTouchListener { v, event ->
            if (event?.action == ACTION_UP) {
                val imm = (context?.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)
                imm?.hideSoftInputFromWindow(v.windowToken, 0)
            }

            // Returning false leaves the event unconsumed, so scrolling and child touches still
            // work. Only ACTION_UP hides the keyboard, so a drag ends with it closed.
            return@setOnTouchListener false
        }

        val loginManager = LoginManager.getInstance()
        // Registered on every view creation, with the shared callback manager that
        // onActivityResult feeds.
        loginManager.registerCallback(callbackManager, ProfileRequestCallback(this, 1))

        // States and one-off events get separate observer instances, told apart by the second
        // argument, 0 or 1.
        observeEvent(WrappedState::class, RegistrationEventObserver(this, 0))

        observeEvent(WrappedEvent::class, RegistrationEventObserver(this, 1))
    }

    fun showEmailMissingDialog() {
        MaterialDialog(requireContext()).apply {
            title(R.string.social_network_title)
            message(R.string.social_network_email_missing)
            show()
        }
    }

    /**
     * Splits name at the first space only. "a b c" gives first "a" and last "b c", "a" gives last
     * null, " a" gives first "" and last "a", and a null name leaves both null. Language and
     * civility are fixed at 1, and submit runs at once, so the user gets no chance to edit first.
     */
    fun fillProfileForm(
        email: String?, name: String?, network: String?,
        id: String?,
    ) {
        val first: String?
        val last: String?

        if (name != null) {
            val names = name.split(" ", limit = 2)
            first = names[0]
            last = if (names.size > 1) names[1] else null
        } else {
            first = null
            last = null
        }

        viewModel.viewModel.emailField.value = email
        viewModel.viewModel.firstNameField.value = first
        viewModel.viewModel.lastNameField.value = last
        viewModel.viewModel.phoneField.value = network
        viewModel.viewModel.languageId.value = 1
        viewModel.viewModel.civilityId.value = 1
        viewModel.viewModel.addressField.value = id
        viewModel.submit()
    }

    /**
     * getLaunchIntentForPackage can return null; then nothing starts and this screen stays open.
     */
    fun restartApp() {
        var intent: Intent? =
            requireContext().packageManager.getLaunchIntentForPackage(requireContext().packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent?.let {
            startActivity(it)
            // Finishing after the start keeps the current activity from staying behind the
            // restarted one.
            requireActivity().finish()
        }
    }

    /** Leaves the logged-out shell: the restarted app opens as the stored session says. */
    fun close() = restartApp()

    /**
     * Only sets the result; the host activity must still finish for its caller to receive it. Does
     * nothing when the fragment is detached.
     */
    fun sendResult(resultCode: Int) {
        activity?.setResult(resultCode)
    }

    /** Back to the screen the registration was opened from. */
    fun proceed() {
        // popBackStack returns false and leaves the screen in place when nothing is left to pop.
        findNavController().popBackStack()
    }

    /**
     * NavHostFragment.findNavController walks up the fragment's parents and throws if it is not
     * inside a navigation host.
     */
    fun findNavController(): NavController = NavHostFragment.findNavController(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Google sign-in result
            1000 -> {
                // Null data is dropped without any message.
                data?.let { intent ->
                    val result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent)!!
                    // A failed status is dropped silently. A success fills the form with network
                    // "google" and submits it.
                    if (result.status.isSuccess) {
                        val account: GoogleSignInAccount? = result.signInAccount
                        fillProfileForm(
                            account?.email,
                            account?.displayName,
                            "google",
                            account?.id
                        )
                    }
                }
            }
            else -> {
                // Every other request code, including the social login manager's, is passed on
                // unchanged with its result and data.
                callbackManager.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

}
