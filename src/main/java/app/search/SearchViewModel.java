package app.search;

import androidx.lifecycle.d0_2;

import app.account.ConverterFactoryProvider;
import app.state2.StatefulViewModel;
import ui.base.BaseViewModel;

/**
 * View model of the search screen. The two state holders are created per instance, and everything
 * else comes from the caller.
 */
public final class SearchViewModel extends BaseViewModel {
    public final SearchCoordinator coordinator;
    public final ConverterFactoryProvider primaryState;
    public final ConverterFactoryProvider secondaryState;
    public final d0_2 resultState;
    public final d0_2 pendingState;

    public SearchViewModel(final SearchCoordinator coordinator, final ConverterFactoryProvider primaryState, final ConverterFactoryProvider secondaryState) {
        this.coordinator = coordinator;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;

        pendingState = new d0_2();
        resultState = new d0_2();
    }

    @Override
    public StatefulViewModel getNavigator() {
        return coordinator;
    }
}
