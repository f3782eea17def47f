package viewmodel;

import app.state2.StatefulViewModel;
import ui.base.BaseViewModel;

/**
 * View model of the dashboard. Its search and favourites cards dispatch a NavigationEvent, which
 * the dashboard's ScreenEventObserver turns into navigation.
 */
public final class ApiServiceProvider extends BaseViewModel {
    public final RetrofitBuilder data;

    public ApiServiceProvider(RetrofitBuilder state) {
        this.data = state;
    }

    @Override
    public StatefulViewModel getNavigator() {
        return data;
    }
}
