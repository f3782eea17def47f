/*
 * Handles sign-in on the login screen. onViewCreated registers a Facebook login callback, shows
 * success and error dialogs on login events, and passes other login and navigation events to
 * LoginObserver. Activity results with RC_SIGN_IN go to onGoogleSignIn; every other request code
 * goes to the Facebook CallbackManager. signInWithSocialAccount copies a social account's details
 * into the view model's socialSignUpInputs and builds a RegistrationRequest from them. It passes
 * the repository's sign-up call, with onSignUpError and onSignUpSuccess handlers, to a helper and
 * keeps the returned disposable in the view model's disposables.
 */
package com.mideto.android.presentation.screens.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels

import app.navigation.AuthBaseFragment

import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.mideto.android.R
import com.mideto.android.model.RegistrationRequest

import dagger.hilt.android.AndroidEntryPoint

import app.binding.LoginFragmentBinding as FragmentLoginBinding

import javax.inject.Inject

import login.LoginComponent
import login.LoginErrorEvent
import login.LoginEvent
import login.LoginObserver
import login.LoginSuccessEvent
import login.NavigationEvent

import com.google.android.gms.auth.api.signin.GoogleSignInClient as a_2

import app.account.RegisterCall as RegistrationBody

import app.operationcreate.ProfileRequestCallback as FacebookLoginCallback

@AndroidEntryPoint
class LoginFragment : AuthBaseFragment(
    R.layout.fragment_login
) {

    val screenName: String = NAME

    private val loginComponent: LoginComponent by viewModels()

    override fun getViewModel(): LoginComponent = loginComponent

    @Inject
    lateinit var _mobileServicesStatus: a_2

    /**
     * The same CallbackManager is given to LoginManager below and receives every activity result
     * not matched to RC_SIGN_IN; that is how Facebook login results reach FacebookLoginCallback.
     */
    @Inject
    lateinit var callbackManager: CallbackManager

    // Starts the Google sign-in (LoginObserver, GoogleLogin).
    @Inject
    lateinit var signInHelper: GoogleSignInClient

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Registered again on every view creation, with this fragment and the argument 0.
        LoginManager.getInstance().registerCallback(
            callbackManager,
            FacebookLoginCallback(
                this, 0
            )
        )
        // Any touch that reaches the root view hides the soft keyboard; returning true marks the
        // touch as handled.
        binding.root.setOnTouchListener { _, _ -> hideKeyboard();true }
        // Only the OK button of the success dialog navigates away; the error dialog's OK does
        // nothing further.
        observeEvent(LoginSuccessEvent::class) {
            successDialog(
                requireActivity()) {
                // Closing the success dialog leaves the login screen.
                navigateToDeepLink()
            }
        }
        observeEvent(LoginErrorEvent::class) {
            errorDialog(
                requireActivity()) { }
        }
        // One LoginObserver class handles both event types, told apart by its second argument, 0
        // or 1.
        observeEvent(LoginEvent::class, LoginObserver(this, 0))
        observeEvent(NavigationEvent::class, LoginObserver(this, 1))

    }

    private fun onGoogleSignIn(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Nothing happens when data is null or the result is not a success; requestCode and
        // resultCode do not affect the outcome.
        if (data != null) {
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(
                data
            )
            if (result.isSuccess) {
                val account = result.signInAccount
                // Account fields may be null and are passed on as they are, with the provider
                // fixed to "google".
                signInWithSocialAccount(
                    account?.email,
                    account?.displayName,
                    "google",
                    account?.id
                )
            }
        }
    }

    fun signInWithSocialAccount(
        email: String?,
        fullName: String?,
        provider: String?,
        uid: String?
    ) {
        // Splitting at most once keeps everything after the first space as the last name: "A B C"
        // gives first name "A" and last name "B C". A single word gives that word and a null last
        // name; a null fullName gives null for both.
        val firstName = fullName?.split(
            " ",
            limit = 2
        )?.let {
            it[0]
        }
        val lastName = fullName?.split(" ", limit = 2)?.let {
            if (it.size > 1) it[1] else null
        }
        // The inputs are written first and then read back into the request. Password and phone are
        // not set here, so they carry whatever those inputs already held.
        viewModel.socialSignUpInputs.email.value = email
        viewModel.socialSignUpInputs.firstName.value = firstName
        viewModel.socialSignUpInputs.lastName.value = lastName
        viewModel.socialSignUpInputs.provider.value =
            provider
        viewModel.socialSignUpInputs.uid.value =
            uid
        val loginViewModel = viewModel
        val inputs = loginViewModel.socialSignUpInputs
        val request = RegistrationRequest(
            inputs.email.value,
            inputs.password.value,
            inputs.provider.value,
            inputs.firstName.value,
            inputs.lastName.value,
            inputs.uid.value,
            inputs.phone.value
        )
        val disposable = i5.g_2.r(
            loginViewModel.authRepository.signUp(RegistrationBody(request)),
            { loginViewModel.onSignUpError(it) },
            { loginViewModel.onSignUpSuccess(it) }
        )
        // The disposable is held by the view model's collection rather than by this fragment.
        loginViewModel.disposables.add(disposable)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        // The Google request code is matched first; everything else, including Facebook login
        // results, is handed to callbackManager.
        when (requestCode) {
            RC_SIGN_IN -> {
                onGoogleSignIn(
                    requestCode,
                    resultCode,
                    data
                )
            }
            else -> {
                callbackManager.onActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
            }
        }
    }

    private fun hideKeyboard() {
        // The as? cast and the ?. call make this do nothing if no InputMethodManager is returned.
        val imm = requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    private fun successDialog(activity: FragmentActivity, onClose: () -> Unit) {
        // onClose runs only from the OK button; closing the dialog any other way does not call it.
        MaterialDialog(activity).show {
            message(R.string.login_success)
            positiveButton(android.R.string.ok) { onClose() }
        }
    }

    private fun errorDialog(activity: FragmentActivity, onClose: () -> Unit) {
        MaterialDialog(activity).show {
            title(R.string.dialog_error)
            message(R.string.error_text)
            positiveButton(android.R.string.ok) { onClose() }
        }
    }

    /**
     * Restart the whole app
     */
    fun restartApp() {
        // getLaunchIntentForPackage can return null, in which case nothing starts. With NEW_TASK
        // and CLEAR_TASK the existing task is cleared before the launch activity starts, so the
        // app comes back at its launcher screen.
        val intent = requireActivity().packageManager.getLaunchIntentForPackage(
            requireActivity().packageName
        )
        intent?.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        )
        intent?.addFlags(
            Intent
                .FLAG_ACTIVITY_CLEAR_TASK
        )
        intent?.let { startActivity(it) }
    }

    companion object {
        const val NAME = "Login"

        const val DEFAULT_STATE = 0

        // Request code of the Google sign-in flow
        private const val RC_SIGN_IN = 1000

        /**
         * Needs the fragment only for its activity; the dialog has a title and message but no
         * buttons.
         */
        fun showEmailMissingDialog(
            fragment: LoginFragment
        ) {
            MaterialDialog(fragment.requireActivity()).show {
                title(R.string.social_network_title)
                message(R.string.social_network_email_missing)
            }
        }
    }
}
