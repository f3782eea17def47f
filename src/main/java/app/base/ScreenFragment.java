package app.base;

import app.navigation.BaseFragment;

import session.HttpClient;

import tracking.AnalyticsTracker;

/**
 * A screen with the session and the analytics tracker injected (registration.HiltFragmentBase
 * sets them when the fragment is attached).
 */
public abstract class ScreenFragment extends BaseFragment {
    public HttpClient session;
    public AnalyticsTracker analyticsTracker;

    public ScreenFragment(int layoutId) {
        super(layoutId);
    }
}
