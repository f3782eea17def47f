package webpage;

import androidx.lifecycle.SavedStateHandle;

import app.state2.LoadState;
import app.state2.StatefulViewModel;
import ui.base.BaseViewModel;

/**
 * View model of the provider-terms page shown during booking: shows the terms that the booking
 * form passed as the service_terms argument; the toolbar's close sends the default event.
 */
public final class SearchHistoryRepository extends BaseViewModel {
    public final PageStateModel pageState;

    public SearchHistoryRepository(PageStateModel pageState, SavedStateHandle savedStateHandle) {
        this.pageState = pageState;
        pageState.htmlLiveData.setValue(savedStateHandle.get("service_terms"));
        pageState.stateLiveData.setValue(LoadState.Content);
    }

    @Override
    public final StatefulViewModel getNavigator() {
        return this.pageState;
    }
}
