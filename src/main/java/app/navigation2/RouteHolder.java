/*
 * View model that returns its wrapped Route as the navigator, the same instance each call.
 */
package app.navigation2;

import app.state2.StatefulViewModel;

import ui.base.BaseViewModel;

public final class RouteHolder extends BaseViewModel {
    public final Route route;

    public RouteHolder(Route route) {
        this.route = route;
    }

    @Override
    public final StatefulViewModel getNavigator() {
        return route;
    }
}
