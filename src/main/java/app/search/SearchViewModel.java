/*
 * View model for service search that runs two use cases, each returning a Single of a list.
 * searchServices sends a ServicesQueryObject through primaryState, and loadCategories sends Unit
 * through secondaryState. Each method reports its start, its success and its failure to
 * StateCallback with its own codes. Every subscription is added to the inherited disposables.
 */
package app.search;

import androidx.lifecycle.MutableLiveData;

import com.mideto.android.model.ServicesQueryObject;

import java.util.List;

import app.account.ConverterFactoryProvider;
import app.state2.StatefulViewModel;
import io.reactivex.Single;
import kotlin.Unit;
import ui.base.BaseViewModel;

public final class SearchViewModel extends BaseViewModel {
    public final SearchCoordinator coordinator;
    public final ConverterFactoryProvider primaryState;
    public final ConverterFactoryProvider secondaryState;
    public final MutableLiveData resultState;
    public final MutableLiveData pendingState;

    public SearchViewModel(final SearchCoordinator coordinator, final ConverterFactoryProvider primaryState, final ConverterFactoryProvider secondaryState) {
        this.coordinator = coordinator;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;

        // Both start with no value.
        pendingState = new MutableLiveData();
        resultState = new MutableLiveData();
    }

    @Override
    public StatefulViewModel getNavigator() {
        return coordinator;
    }

    /**
     * Looks up the services matching term; resultState follows the request.
     */
    public final void searchServices(String term) {
        // Only the term is set on the query.
        ServicesQueryObject query = new ServicesQueryObject();
        query.setTerm(term);
        // Callback code 3 runs on subscribe, before any result. Then code 5 receives the list or
        // code 4 receives the error; a Single delivers only one of the two.
        disposables.add(((Single<List>) primaryState.execute(query))
                .doOnSubscribe(d -> new StateCallback(this, 3).invoke(null))
                .subscribe(list -> new StateCallback(this, 5).invoke(list), e -> new StateCallback(this, 4).invoke(e)));
    }

    /**
     * Loads the service categories that a query is matched against; pendingState follows it.
     */
    public final void loadCategories() {
        // Same pattern, with code 0 on subscribe, 2 for the list and 1 for the error.
        disposables.add(((Single<List>) secondaryState.execute(Unit.INSTANCE))
                .doOnSubscribe(d -> new StateCallback(this, 0).invoke(null))
                .subscribe(list -> new StateCallback(this, 2).invoke(list), e -> new StateCallback(this, 1).invoke(e)));
    }
}
