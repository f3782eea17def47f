/*
 * LiveData observer for the login screen, where kind picks the stream it serves. Kind 0 receives
 * LoginEvent values and any other kind receives NavigationEvent values; each branches on the
 * wrapped object's type. Login outcomes restart the app and finish the activity, while the Google
 * and Facebook events start their sign-in flows from the fragment. Navigation targets open the
 * terms screen with a TermsType argument, the deep link, or the restore-password screen;
 * unrecognised types do nothing.
 */
package login;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;

import app.LocaleConstants;

import com.mideto.android.R;
import com.mideto.android.presentation.screens.login.LoginFragment;
import com.mideto.android.presentation.screens.terms.TermsType;

import com.facebook.login.LoginManager;

import java.io.Serializable;
import java.util.ArrayList;

import locale.LocaleManager;

import androidx.navigation.NavController;

import network.NetworkUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import events.Event;

import checks.ArgumentValidator;

import bindings.BindingAdapters;

public final class LoginObserver implements Observer {
    public final LoginFragment fragment;
    /**
     * Fixed at construction, it decides how onChanged casts its argument, so pairing a kind with
     * the wrong LiveData causes a ClassCastException.
     */
    public final int kind;

    public LoginObserver(LoginFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        int i = this.kind;
        LoginFragment loginFragment = this.fragment;
        switch (i) {
            case 0:
                LoginEvent loginEvent = (LoginEvent) t;
                int i2 = LoginFragment.DEFAULT_STATE;
                ArgumentValidator.checkNotNullParameter(loginFragment, "this$0");
                ArgumentValidator.checkNotNullParameter(loginEvent, "it");
                Event event = loginEvent.event;
                boolean isSuccess = event instanceof SuccessLogin;
                if (isSuccess) {
                    String locale = ((SuccessLogin) event).user.getLocale();
                    // A user with no locale keeps the current one; a saved locale is applied
                    // before the restart.
                    if (locale != null) {
                        final ArrayList<String> arrayList = LocaleConstants.supportedLocales;
                        LocaleManager.makeSupportedLocale(loginFragment.requireContext(), locale);
                    }
                    // restartApp is called before finish, so the activity closes only after the
                    // restart is requested.
                    loginFragment.restartApp();
                    loginFragment.requireActivity().finish();
                } else if (event instanceof LoginDismiss) {
                    loginFragment.restartApp();
                    loginFragment.requireActivity().finish();
                } else if (event instanceof GoogleLogin) {
                    // Offline, the tap is ignored with no message.
                    if (NetworkUtils.isConnected(loginFragment.requireContext())) {
                        GoogleSignInClient client = loginFragment.signInHelper;
                        // signInHelper must be set before this event arrives; if it is not, an
                        // uninitialized-property exception is thrown.
                        if (client != null) {
                            // The sign-in result returns to the fragment's onActivityResult with
                            // request code 1000.
                            loginFragment.startActivityForResult(client.getSignInIntent(), 1000, null);
                        } else {
                            ArgumentValidator.throwUninitializedPropertyAccessException("mGoogleSignInClient");
                            throw null;
                        }
                    }
                } else if (event instanceof FacebookLogin) {
                    // Requests only the email and public_profile permissions, with the fragment as
                    // the result host.
                    LoginManager.getInstance().logIn(
                        loginFragment, BindingAdapters.listOf(new String[]{"email", "public_profile"}));
                    return;
                } else {
                    return;
                }
                return;
            default:
                NavigationEvent navigationEvent = (NavigationEvent) t;
                int i3 = LoginFragment.DEFAULT_STATE;
                ArgumentValidator.checkNotNullParameter(loginFragment, "this$0");
                ArgumentValidator.checkNotNullParameter(navigationEvent, "it");
                ArgumentValidator argumentValidator = navigationEvent.navigation;
                if (argumentValidator instanceof OpenGdprTerms) {
                    TermsType termsType = TermsType.TERMS_GDPR;
                    NavController navController2 = loginFragment.getNavController();
                    Bundle bundle2 = new Bundle();
                    // The argument goes in as a Parcelable when TermsType implements it, otherwise
                    // as a Serializable; if it is neither, the bundle is sent empty.
                    if (Parcelable.class.isAssignableFrom(TermsType.class)) {
                        bundle2.putParcelable("terms_type", (Parcelable) (Object) termsType);
                    } else if (Serializable.class.isAssignableFrom(TermsType.class)) {
                        bundle2.putSerializable("terms_type", termsType);
                    }
                    navController2.navigate(R.id.goToTermsFragment, bundle2, null);
                    return;
                }
                if (argumentValidator instanceof OpenGlobalTerms) {
                    TermsType termsType2 = TermsType.TERMS_GLOBAL;
                    NavController navController3 = loginFragment.getNavController();
                    Bundle bundle3 = new Bundle();
                    if (Parcelable.class.isAssignableFrom(TermsType.class)) {
                        bundle3.putParcelable("terms_type", (Parcelable) (Object) termsType2);
                    } else if (Serializable.class.isAssignableFrom(TermsType.class)) {
                        bundle3.putSerializable("terms_type", termsType2);
                    }
                    navController3.navigate(R.id.goToTermsFragment, bundle3, null);
                    return;
                }
                if (argumentValidator instanceof OpenSignup) {
                    // Sign-up opens through the fragment's deep-link helper rather than through a
                    // navigation action id.
                    loginFragment.navigateToDeepLink();
                    return;
                } else {
                    // Forgot-password navigates with no arguments; any other target falls through
                    // and is ignored.
                    if (argumentValidator instanceof OpenForgotPassword) {
                        loginFragment.getNavController().navigate(R.id.restore_password_fragment, null, null);
                        return;
                    }
                    return;
                }
        }
    }
}
