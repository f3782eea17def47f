package app.operationcreate;

import android.os.Bundle;

import com.mideto.android.presentation.screens.login.LoginFragment;
import com.mideto.android.presentation.screens.registration.RegistrationFragment;

import app.dialogs.DateCallback;
import app.dialogs.InsuranceDialogListener;
import app.dialogs.PhoneCodeListener;
import dialogs.CountrySelectedListener;
import app.navigation.BaseFragment;
import callbacks.RequestCallback;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

/**
 * One callback type serves two screens. kind 0 expects a LoginFragment and any other kind expects
 * a RegistrationFragment. A mismatched fragment makes the cast below throw ClassCastException.
 * It is also the listener of the form pickers (date, phone code, country, insurance company),
 * whose rows read kind and fragment to pick the screen the choice goes to.
 */
public final class ProfileRequestCallback implements DateCallback, PhoneCodeListener, CountrySelectedListener, InsuranceDialogListener, y4.p_2 {
    public final int kind;
    public final BaseFragment fragment;

    public ProfileRequestCallback(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public void a(LoginResult loginResult) {
        AccessToken accessToken = loginResult.getAccessToken();
        // Both branches build the same profile request from the token in the result. They differ
        // only in the callback code (25 or 26) and the fragment type.
        switch (this.kind) {
            case 0:
                String str = GraphRequest.TAG;
                LoginFragment loginFragment = (LoginFragment) this.fragment;
                GraphRequest newMeRequest = GraphRequest.newMeRequest(accessToken, new RequestCallback(this, 25, loginFragment));
                Bundle bundle = new Bundle();
                // Limits the requested profile to id, name and email.
                bundle.putString("fields", "id,name,email");
                newMeRequest.setParameters(bundle);
                newMeRequest.executeAsync();
                return;
            default:
                String str2 = GraphRequest.TAG;
                RegistrationFragment registrationFragment = (RegistrationFragment) this.fragment;
                GraphRequest newMeRequest2 = GraphRequest.newMeRequest(accessToken, new RequestCallback(this, 26, registrationFragment));
                Bundle bundle2 = new Bundle();
                bundle2.putString("fields", "id,name,email");
                newMeRequest2.setParameters(bundle2);
                newMeRequest2.executeAsync();
                return;
        }
    }
}
