package login;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.c0_2;

import app.state2.StatefulViewModel;

import bindings.BindingAdapters;

public final class LoginViewModel extends StatefulViewModel {
    public final d0_2 email;
    public final d0_2 error;
    public final d0_2 loading  = new d0_2();
    public final c0_2 loginEnabled;
    public final d0_2 loginError;
    public final d0_2 loginSuccess = new d0_2();

    public final d0_2 password;
    public final d0_2 rememberMe;
    public final d0_2 termsAccepted;
    public final d0_2 termsNavigation = new d0_2();

    public LoginViewModel() {
        this.error = new d0_2();
        Integer integer;
        new d0_2(integer = Integer.valueOf(0));
        new d0_2(integer);
        this.email = new d0_2();
        this.password = new d0_2();
        this.loginError = new d0_2();
        // loginEnabled is derived only from loading and error via LoginValidator; email and
        // password do not feed it.
        this.loginEnabled = BindingAdapters.combine(this.loading, this.error, LoginValidator.INSTANCE);
        // Remember-me and terms acceptance start as TRUE; email, password and the error fields
        // start with no value.
        this.rememberMe = new d0_2(Boolean.TRUE);
        this.termsAccepted = new d0_2(Boolean.TRUE);
    }
}
