/*
 * Carries out what the registration screen's view model asks for. With index 0 it reacts to
 * WrappedState values, and with any other index to WrappedEvent values, each arriving through
 * LiveData. States make it apply the new user's locale and close with a result, close alone, or
 * start Google or Facebook login. Events make it proceed or navigate to a terms screen of the
 * chosen type. Wrapped values of any other subtype are ignored.
 */
package registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;

import com.mideto.android.R;
import com.mideto.android.presentation.screens.registration.RegistrationFragment;
import com.mideto.android.presentation.screens.terms.TermsType;

import com.facebook.login.LoginManager;

import androidx.navigation.NavController;

import locale.LocaleManager;

import app.events.UiEvent;

import app.state.UiState;

import app.util.BindingAdapters;

import app.services.PlayServicesUtils;

import java.io.Serializable;

public final class RegistrationEventObserver implements Observer {
    public final RegistrationFragment fragment;
    /**
     * Chooses which wrapper is expected: 0 for WrappedState, anything else for WrappedEvent. A
     * value of the other wrapper type fails the cast.
     */
    public final int index;

    public RegistrationEventObserver(RegistrationFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RegistrationFragment fragment = this.fragment;
        switch(this.index) {
            case 0: {
                WrappedState wrapped = (WrappedState) obj;
                UiState state = wrapped.state;
                if (state instanceof RegistrationSuccess) {
                    String locale = ((RegistrationSuccess) state).user.getLocale();
                    // A null locale leaves the current one in place, and close runs before
                    // sendResult(9).
                    if (locale != null) {
                        LocaleManager.makeSupportedLocale(fragment.requireContext(), locale);
                    }
                    fragment.close();
                    fragment.sendResult(9);
                } else if (state instanceof Close) {
                    fragment.close();
                } else if (state instanceof GoogleLogin) {
                    // Without Play Services nothing happens. Otherwise the sign-in intent starts
                    // with request code 1000.
                    if (PlayServicesUtils.isPlayServicesAvailable(fragment.requireContext())) {
                        fragment.startActivityForResult(fragment.mGoogleSignInClient.getSignInIntent(), 1000, null);
                    }
                } else if (state instanceof FacebookLogin) {
                    // Asks for the email and public_profile permissions on behalf of this
                    // fragment.
                    LoginManager.getInstance().logIn(fragment, BindingAdapters.listOf(new String[]{"email", "public_profile"}));
                }
                return;
            }
            default: {
                WrappedEvent wrapped = (WrappedEvent) obj;
                UiEvent event = wrapped.event;
                if (event instanceof Proceed) {
                    fragment.proceed();
                } else if (event instanceof OpenGdprTerms) {
                    TermsType type = TermsType.TERMS_GDPR;
                    NavController navController = fragment.findNavController();
                    Bundle bundle = new Bundle();
                    // The argument goes in as a Parcelable if TermsType implements it, otherwise
                    // as a Serializable. If it is neither, navigate gets a bundle without
                    // terms_type.
                    if (Parcelable.class.isAssignableFrom(TermsType.class)) {
                        bundle.putParcelable("terms_type", (Parcelable) (Object) type);
                    } else if (Serializable.class.isAssignableFrom(TermsType.class)) {
                        bundle.putSerializable("terms_type", type);
                    }
                    navController.navigate(R.id.goToTermsFragment, bundle, null);
                } else if (event instanceof OpenGlobalTerms) {
                    // Same steps as the GDPR branch, with the global terms type.
                    TermsType type = TermsType.TERMS_GLOBAL;
                    NavController navController = fragment.findNavController();
                    Bundle bundle = new Bundle();
                    if (Parcelable.class.isAssignableFrom(TermsType.class)) {
                        bundle.putParcelable("terms_type", (Parcelable) (Object) type);
                    } else if (Serializable.class.isAssignableFrom(TermsType.class)) {
                        bundle.putSerializable("terms_type", type);
                    }
                    navController.navigate(R.id.goToTermsFragment, bundle, null);
                }
                return;
            }
        }
    }
}
