package ui.services;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.d0_2;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingLiveData;

import com.mideto.android.model.ServicesQueryObject;

import app.account.ConverterFactoryProvider;
import app.mapper.PagingKeyResolver;
import app.state2.StatefulViewModel;
import ng.OperationMapper;
import ui.base.BaseViewModel;

/**
 * View model of the services list: the pages of services that match the search the screen was
 * opened with (search_type, term, service_category_id, town_id, latitude and longitude arguments).
 */
public final class CheckoutViewModel extends BaseViewModel {
    public static final int PAGE_SIZE = 20;

    public final CheckoutInteractor repository;
    public final ServicesQueryObject query;
    public final LiveData pagingData;
    public final d0_2 refreshEvent = new d0_2();

    public CheckoutViewModel(CheckoutInteractor repository, SavedStateHandle handle, OperationMapper mapper, ConverterFactoryProvider services) {
        this.repository = repository;
        this.query = new ServicesQueryObject(null, (String) handle.get("term"), null,
                (String) handle.get("service_category_id"), null,
                (String) handle.get("latitude"), (String) handle.get("longitude"),
                (String) handle.get("search_type"), null, null, null, null,
                (String) handle.get("town_id"));
        Pager pager = new Pager(new PagingConfig(PAGE_SIZE), () -> new PagingKeyResolver(services.repository.providersService, mapper, query));
        this.pagingData = PagingLiveData.cachedIn(PagingLiveData.getLiveData(pager), ViewModelKt.getViewModelScope(this));
    }

    @Override
    public StatefulViewModel getNavigator() {
        return repository;
    }
}
