package registration;

import androidx.lifecycle.MutableLiveData;

import com.mideto.android.model.RegistrationRequest;

import app.account.RegisterCall;

import app.account.ApiServiceFactory;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import app.state2.StatefulViewModel;

import app.rx.RxUtils;

import ui.base.BaseViewModel;

import tracking.AnalyticsTracker;

import session.HttpClient;

import com.mideto.android.model.User;

import app.mideto.callbacks.LambdaAdapter;

import login.AuthResults;
import login.UserSession;

public final class RegistrationController extends BaseViewModel implements AuthResults {
    public final HttpClient session;
    public final ApiServiceFactory repository;
    public final AnalyticsTracker analytics;
    public final RegistrationViewModel viewModel;

    public RegistrationController(
            RegistrationViewModel viewModel, ApiServiceFactory repository, AnalyticsTracker analytics, HttpClient session) {
        super();
        this.viewModel = viewModel;
        this.repository = repository;
        this.analytics = analytics;
        this.session = session;
        new MutableLiveData();
        new RegistrationRequest(null, null, null, null, null, null, null, 0, 0, 511, null);
    }

    @Override
    public final StatefulViewModel getNavigator() {
        return this.viewModel;
    }

    public final void submit() {
        // A null civility or language ID defaults to 1; any set value, 0 included, is sent
        // unchanged.
        Integer civilityId = (Integer)this.viewModel.civilityId.getValue();
        Integer languageId = (Integer)this.viewModel.languageId.getValue();
        // Argument order must match RegistrationRequest's constructor: phone comes third, before
        // the first and last names.
        RegistrationRequest request = new RegistrationRequest(
            (String)this.viewModel.emailField.getValue(),
            (String)this.viewModel.passwordField.getValue(),
            (String)this.viewModel.phoneField.getValue(),
            (String)this.viewModel.firstNameField.getValue(),
            (String)this.viewModel.lastNameField.getValue(),
            (String)this.viewModel.addressField.getValue(),
            (String)this.viewModel.zipCodeField.getValue(),
            (civilityId == null ? Integer.valueOf(1) : civilityId).intValue(),
            (languageId == null ? Integer.valueOf(1) : languageId).intValue());
        RegisterCall call = new RegisterCall(request);
        // Both callbacks share one class and are told apart by index 0 and 1.
        ConsumerSingleObserver subscription = RxUtils.subscribe(
            this.repository.register(call),
            new RegistrationResultCallback(this, 0),
            new RegistrationResultCallback(this, 1)
        );
        // Kept in disposables so this request is released together with the view model's other
        // subscriptions.
        this.disposables.add(subscription);
    }

    /** The registered user: the session keeps it and the screen closes. */
    @Override
    public final void onSignUpSuccess(Object user) {
        UserSession.store(this.session, (User) user);
        dispatch(new WrappedState(new RegistrationSuccess((User) user)));
    }

    /** Shown as the app shows a failed request's error (LambdaAdapter kind 3). */
    @Override
    public final void onSignUpError(Throwable error) {
        new LambdaAdapter(3, this).invoke(error);
    }
}
