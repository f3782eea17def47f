package app.auth;

import app.state2.StatefulViewModel;

import ui.base.BaseViewModel;

/**
 * View model of the onboarding slides; its buttons dispatch an AuthAction to the screen.
 */
public final class PushRepository extends BaseViewModel {
    public final PushBuilder state;

    public PushRepository(PushBuilder state) {
        this.state = state;
    }

    @Override
    public final StatefulViewModel getNavigator() {
        return this.state;
    }
}
