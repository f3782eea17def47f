package login;

import androidx.lifecycle.MutableLiveData;

import app.account.ApiServiceFactory;

import tracking.AnalyticsTracker;

import com.mideto.android.model.RegistrationRequest;
import com.mideto.android.model.User;

import session.HttpClient;

import app.state2.StatefulViewModel;

import checks.ArgumentValidator;

import ui.base.BaseViewModel;

/**
 * View-model that holds the login dependencies; getNavigator exposes the LoginViewModel as its
 * state.
 */
public final class LoginComponent extends BaseViewModel implements AuthResults {
    public final ApiServiceFactory authRepository;
    public final ApiServiceFactory profileRepository;
    public final AnalyticsTracker analytics;
    public final LoginViewModel state;
    public final HttpClient session;
    // Filled in by the login screen before a sign-up with a Google or Facebook account.
    public final SocialSignUpInputs socialSignUpInputs = new SocialSignUpInputs();

    @Override
    public final StatefulViewModel getNavigator() {
        return this.state;
    }

    public LoginComponent(
        LoginViewModel loginViewModel, HttpClient fbSessionProvider, ApiServiceFactory authRepository,
        ApiServiceFactory profileRepository, AnalyticsTracker gson) {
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

    /** The account's sign-up answered with its user: the session keeps it and the app restarts. */
    @Override
    public final void onSignUpSuccess(Object user) {
        UserSession.store(this.session, (User) user);
        dispatch(new LoginEvent(new SuccessLogin((User) user)));
    }

    @Override
    public final void onSignUpError(Throwable error) {
        dispatch(new LoginErrorEvent(error));
    }
}
