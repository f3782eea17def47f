/*
 * Turns the screen's navigation arguments into a services query, pages results through a Pager
 * over a PagingKeyResolver for that query, and fills the title name in the shared state, which
 * also serves as the navigator.
 */
package ui.services;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingLiveData;

import com.mideto.android.data.model.TownsData;
import com.mideto.android.model.ServicesQueryObject;

import java.util.List;

import api.TownsService;
import app.account.ConverterFactoryProvider;
import app.mapper.PagingKeyResolver;
import app.state2.StatefulViewModel;
import ng.OperationMapper;
import ui.base.BaseViewModel;

/**
 * View model of the services list: the pages of services that match the search the screen was
 * opened with (search_type, term, service_category_id, town_id, latitude and longitude arguments),
 * and the name its title shows: the town's, looked up by its id, else the searched term.
 */
public final class CheckoutViewModel extends BaseViewModel {
    public static final int PAGE_SIZE = 20;

    public final CheckoutInteractor repository;
    public final ServicesQueryObject query;
    public final LiveData pagingData;
    public final MutableLiveData refreshEvent = new MutableLiveData();

    public CheckoutViewModel(CheckoutInteractor repository, SavedStateHandle handle, OperationMapper mapper, ConverterFactoryProvider services, TownsService towns) {
        this.repository = repository;
        // Arguments missing from the handle stay null; the literal nulls are query fields no
        // argument fills.
        this.query = new ServicesQueryObject(null, (String) handle.get("term"), null,
                (String) handle.get("service_category_id"), null,
                (String) handle.get("latitude"), (String) handle.get("longitude"),
                (String) handle.get("search_type"), null, null, null, null,
                (String) handle.get("town_id"));
        // Pages of 20; the lambda builds a new source whenever the pager needs one, such as after
        // invalidation.
        Pager pager = new Pager(new PagingConfig(PAGE_SIZE), () -> new PagingKeyResolver(services.repository.providersService, mapper, query));
        // cachedIn keeps loaded pages in the view-model scope so they survive re-observation.
        this.pagingData = PagingLiveData.cachedIn(PagingLiveData.getLiveData(pager), ViewModelKt.getViewModelScope(this));
        String townId = query.getTownId();
        if (townId != null) {
            // The whole town list is scanned; an error is ignored and leaves the name empty.
            disposables.add(towns.getTowns(null).subscribe((List<TownsData> list) -> {
                for (TownsData town : list) {
                    // Ids match as text, so town_id "12" matches a town with id 12; postValue
                    // works from whatever thread the answer arrives on.
                    if (townId.equals(String.valueOf(town.getId()))) {
                        repository.name.postValue(town.getName());
                    }
                }
            }, error -> { }));
        } else if (query.getTerm() != null) {
            // Used only without a town id.
            repository.name.setValue(query.getTerm());
        }
    }

    @Override
    public StatefulViewModel getNavigator() {
        return repository;
    }
}
