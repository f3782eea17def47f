/*
 * Holds the toolbar view model's collaborators (a sign-out request, the session, analytics and a
 * profile use case) in public final fields set once by the constructor. It returns its state
 * object as the navigator that BaseViewModel asks for.
 */
package address;

import app.account.ApiServiceFactory;
import app.account.RequestFunction;
import app.state2.StatefulViewModel;
import session.HttpClient;
import tracking.AnalyticsTracker;
import ui.base.BaseViewModel;

/**
 * The view model of the main screen's toolbar (toolbar_main_screen): its logo dispatches a
 * ProfileEditRequest.
 */
public final class AddressRepository extends BaseViewModel {
    public final AddressRepositoryBuilder state;
    public final RequestFunction signOut;
    public final HttpClient session;
    public final AnalyticsTracker analytics;
    public final ApiServiceFactory profile;

    public AddressRepository(AddressRepositoryBuilder state, RequestFunction signOut, HttpClient session, AnalyticsTracker analytics, ApiServiceFactory profile) {
        this.state = state;
        this.signOut = signOut;
        this.session = session;
        this.analytics = analytics;
        this.profile = profile;
    }

    /**
     * The navigator is the state instance passed to the constructor, so every call returns that
     * same object.
     */
    @Override
    public StatefulViewModel getNavigator() {
        return state;
    }
}
