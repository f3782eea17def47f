package app.presentation.search;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.account.DispatcherProvider;
import app.state2.StatefulViewModel;
import io.reactivex.Single;
import ui.base.BaseViewModel;

/**
 * View model of the city search: searchResponse gets the towns matching the typed text, or the
 * error of the request.
 */
public final class SearchViewModel extends BaseViewModel {
    public final SearchItem item;
    public final DispatcherProvider searchTowns;
    public final MutableLiveData searchResponse = new MutableLiveData();

    public SearchViewModel(SearchItem item, DispatcherProvider searchTowns) {
        this.item = item;
        this.searchTowns = searchTowns;
    }

    @Override
    public StatefulViewModel getNavigator() {
        return item;
    }

    /**
     * Looks up the towns whose name matches term.
     */
    public final void searchCity(String term) {
        disposables.add(((Single<List>) searchTowns.execute(term)).subscribe(
                towns -> new ResponseHandler(this, 1).invoke(towns),
                error -> new ResponseHandler(this, 0).invoke(error)));
    }
}
