/*
 * State holder for the login form, with LiveData fields for credentials, flags, errors and
 * one-shot results that the screen binds to. loginEnabled is the only derived field, recomputed by
 * LoginValidator from loading and error.
 */
package login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;

import app.state2.StatefulViewModel;

import bindings.BindingAdapters;

public final class LoginViewModel extends StatefulViewModel {
    public final MutableLiveData email;
    public final MutableLiveData error;
    public final MutableLiveData loading  = new MutableLiveData();
    public final MediatorLiveData loginEnabled;
    public final MutableLiveData loginError;
    public final MutableLiveData loginSuccess = new MutableLiveData();

    public final MutableLiveData password;
    /**
     * rememberMe and termsAccepted start as TRUE, while email and password start with no value.
     */
    public final MutableLiveData rememberMe;
    public final MutableLiveData termsAccepted;
    public final MutableLiveData termsNavigation = new MutableLiveData();

    public LoginViewModel() {
        this.error = new MutableLiveData();
        Integer integer;
        new MutableLiveData(integer = Integer.valueOf(0));
        new MutableLiveData(integer);
        this.email = new MutableLiveData();
        this.password = new MutableLiveData();
        this.loginError = new MutableLiveData();
        // Must come after loading and error exist: loading is set at its field declaration and
        // error at the top of the constructor.
        this.loginEnabled = BindingAdapters.combine(this.loading, this.error, LoginValidator.INSTANCE);
        this.rememberMe = new MutableLiveData(Boolean.TRUE);
        this.termsAccepted = new MutableLiveData(Boolean.TRUE);
    }
}
