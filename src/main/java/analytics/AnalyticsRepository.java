package analytics;

import app.account.DispatcherProvider;
import app.splash.SplashEvent;
import app.state2.StatefulViewModel;
import session.HttpClient;
import ui.base.BaseViewModel;

/**
 * The splash screen's view model: it routes once, on creation, to the logged-in shell when a
 * session is stored (a signed-in user or a guest), else to the logged-out one.
 */
public final class AnalyticsRepository extends BaseViewModel {
    public final HttpClient session;
    public final DispatcherProvider dispatcherProvider;
    public final AnalyticsBuilder state;

    public AnalyticsRepository(HttpClient session, DispatcherProvider dispatcherProvider, AnalyticsBuilder state) {
        this.session = session;
        this.dispatcherProvider = dispatcherProvider;
        this.state = state;
        dispatch(new SplashEvent(session.isLoggedIn() || session.isAnonymous() ? SplashEvent.Type.AUTH_NAVIGATION : SplashEvent.Type.NAVIGATION));
    }

    @Override
    public StatefulViewModel getNavigator() {
        return state;
    }
}
