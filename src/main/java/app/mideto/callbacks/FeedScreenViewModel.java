package app.mideto.callbacks;

import app.account.ApiServiceFactory;
import app.account.RequestFunction;
import app.rx.RxUtils;
import kotlin.Unit;
import session.HttpClient;
import app.state2.StatefulViewModel;
import tracking.AnalyticsTracker;
import ui.base.BaseViewModel;

/**
 * The logged-in shell's view model, shared by its screens: it loads the signed-in user's profile
 * (store) for the toolbar, and its screens post their shell events through it.
 */
public final class FeedScreenViewModel extends BaseViewModel {
    public final FeedInteractor interactor;
    public final HttpClient session;
    public final AnalyticsTracker analytics;
    public final RequestFunction signOut;
    public final ApiServiceFactory store;

    public FeedScreenViewModel(FeedInteractor interactor, HttpClient session, AnalyticsTracker analytics, RequestFunction signOut, ApiServiceFactory store) {
        this.interactor = interactor;
        this.session = session;
        this.analytics = analytics;
        this.signOut = signOut;
        this.store = store;
        // A guest has no profile: the toolbar shows the anonymous_user text.
        if (session.isLoggedIn()) {
            disposables.add(RxUtils.subscribeBy(store.load(Unit.INSTANCE), new ViewModelCallback(this, 0), new ViewModelCallback(this, 1)));
        }
    }

    @Override
    public StatefulViewModel getNavigator() {
        return interactor;
    }

    public void post(Object event) {
        dispatch(event);
    }
}
