package login;

import androidx.lifecycle.MutableLiveData;

import app.account.ApiServiceFactory;

import tracking.Gson;

import com.mideto.android.model.RegistrationRequest;

import session.HttpClient;

import app.state2.StatefulViewModel;

import checks.ArgumentValidator;

import ui.base.BaseViewModel;

/**
 * View-model that holds the login dependencies; getNavigator exposes the LoginViewModel as its
 * state.
 */
public final class LoginComponent extends BaseViewModel {
    public final ApiServiceFactory authRepository;
    public final ApiServiceFactory profileRepository;
    public final Gson analytics;
    public final LoginViewModel state;
    public final HttpClient session;

    @Override
    public final StatefulViewModel getNavigator() {
        return this.state;
    }

    public LoginComponent(
        LoginViewModel loginViewModel, HttpClient fbSessionProvider, ApiServiceFactory authRepository,
        ApiServiceFactory profileRepository, Gson gson) {
        // Only the session is null-checked; the repositories, analytics and state are stored as
        // given.
        ArgumentValidator.checkNotNullParameter(fbSessionProvider, "session");
        this.state = loginViewModel;
        this.session = fbSessionProvider;
        this.authRepository = authRepository;
        this.profileRepository = profileRepository;
        this.analytics = gson;
        new MutableLiveData();
        new RegistrationRequest(null, null, null, null, null, null, null, 0, 0, 511, null);
    }
}
