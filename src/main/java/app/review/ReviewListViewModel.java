package app.review;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import com.mideto.android.model.ServiceDetail;
import com.mideto.android.presentation.modelview.Response;

import app.account.ConverterFactoryProvider;
import app.account.ReviewFilter;
import providers.ContextScopedProvider;
import app.mapper.PagingKeyResolver;
import api.ReviewsService;
import oj.ReservationMapper;
import searchmapping.SearchMapper;
import cache.SessionStorage;
import app.state2.StatefulViewModel;
import dl.ServiceIdRequest;
import io.reactivex.Single;
import ui.base.BaseViewModel;

/**
 * Holds the review list screen's collaborators and LiveData holders. getNavigator hands out the
 * ReviewUiState given at construction.
 */
public final class ReviewListViewModel extends BaseViewModel {
    public final app.review.ReviewUiState state;
    public final SearchMapper reviewRepository;
    public final ConverterFactoryProvider serviceRepository;
    public final SessionStorage placeRepository;
    public final SessionStorage userRepository;
    public final ReviewFilter reviewFilter;

    public final MutableLiveData pagingData;

    public final MutableLiveData currentFilter2;

    public final MutableLiveData refreshTrigger;

    public final ArrayList abstractReviews;
    public String currentFilter;

    /** The id of the service shown; its operation rows carry it as their key. */
    public String key;

    /** The service detail request's Loading, Success (a ServiceDetail) and Error states. */
    public final MutableLiveData serviceResponse = new MutableLiveData();

    /** The shown service's contact and place details. */
    public final ServiceInfo place;

    /** The fragment component's helper; its source is the reviews service. */
    public final ContextScopedProvider apiHelper;

    public ReviewListViewModel(

            app.review.ReviewUiState state,
            ContextScopedProvider errorHandler,
            SearchMapper reviewRepository,
            ConverterFactoryProvider serviceRepository,
            SessionStorage placeRepository,
            SessionStorage userRepository,
            ReviewFilter reviewFilter) {
        super();
        this.apiHelper = errorHandler;
        this.state = state;
        this.place = new ServiceInfo(state);
        this.reviewRepository = reviewRepository;
        this.serviceRepository = serviceRepository;
        this.placeRepository = placeRepository;
        this.userRepository = userRepository;
        placeRepository.favorites = (ReviewsService) errorHandler.source;
        userRepository.favorites = (ReviewsService) errorHandler.source;
        this.reviewFilter = reviewFilter;
        new MutableLiveData();
        this.pagingData = new MutableLiveData();
        this.currentFilter2 = new MutableLiveData();
        this.refreshTrigger = new MutableLiveData();
        // Raw list that starts empty. No element type is enforced, so readers must cast what they
        // take out.
        this.abstractReviews = new ArrayList<>();
        // The filter starts as the empty string, not null. It is the only field that can be
        // reassigned after construction.
        this.currentFilter = "";
    }

    /**
     * This returns the same ReviewUiState instance passed to the constructor, so the UI state is
     * shared with whoever created it.
     */
    @Override
    public final StatefulViewModel getNavigator() {
        return state;
    }

    /**
     * Requests the detail of the service serviceId; the tabs follow serviceResponse.
     */
    public final void loadService(String serviceId) {
        this.key = serviceId;
        serviceResponse.postValue(Response.loading(true));
        // The same callbacks as the detail's refresh (SwitchingLambda kind 6): kind 1 the error,
        // kind 2 the detail with its contact and place details.
        disposables.add(i5.g_2.r((Single<ServiceDetail>) serviceRepository.execute(new ServiceIdRequest(serviceId)),
                new ServiceViewModelLambda(this, 1), new ServiceViewModelLambda(this, 2)));
    }

    /**
     * A new source of the shown service's reviews, page by page.
     */
    public final PagingKeyResolver reviewSource() {
        return new PagingKeyResolver((ReviewsService) apiHelper.source, new ReservationMapper(8), key);
    }
}
