/*
 * A paging source that loads numbered pages either of reviews for one service (kind 0) or of
 * services matching a query (kind 1), running each raw list through the mapper for that kind. load
 * switches to the IO dispatcher and calls loadPage, which blocks on an RxJava Single and wraps the
 * mapped list in a Page with neighbouring keys. getRefreshKey derives the page to reload from the
 * page nearest the anchor position.
 */
package app.mapper;

import com.mideto.android.model.ServicesQueryObject;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import checks.ArgumentValidator;

import functional.DataMapper;

import oj.ReservationMapper;

import java.util.List;

import io.reactivex.Single;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import ng.OperationMapper;

import api.ProvidersService;
import api.ReviewsService;

public final class PagingKeyResolver extends PagingSource {
    public final DataMapper mapper;
    /**
     * Holds a String service id for kind 0 and a ServicesQueryObject, possibly null, for kind 1.
     */
    public final Object serviceId;
    public final Object service;
    /**
     * Set by the constructor; loadPage relies on it to cast service, mapper and serviceId
     * correctly.
     */
    public final int kind;

    public PagingKeyResolver(
            ReviewsService reviewService, ReservationMapper reviewCollector, String serviceId) {
        ArgumentValidator.checkParameter(reviewService, "reviewService");
        ArgumentValidator.checkParameter(reviewCollector, "mapper");
        ArgumentValidator.checkParameter(serviceId, "serviceId");
        this.kind = 0;
        this.service = reviewService;
        this.mapper = reviewCollector;
        this.serviceId = serviceId;
    }

    public PagingKeyResolver(
            ProvidersService services, OperationMapper serviceMapper, ServicesQueryObject serviceId) {
        ArgumentValidator.checkParameter(services, "services");
        this.kind = 1;
        ArgumentValidator.checkParameter(serviceMapper, "serviceMapper");
        this.service = services;
        this.mapper = serviceMapper;
        this.serviceId = serviceId;
    }

    public final Integer computeNextKey(PagingState state) {
        Number anchorKey = state.getAnchorPosition();
        Integer pageKey;
        Integer valOf = null;
        // Both branches compute the same key, so kind has no effect here.
        switch (this.kind) {
            case 0:
                if (anchorKey != null) {
                    // If the anchor page's prevKey is 2, the key is 3. On page 1, prevKey is null
                    // and nextKey is 2, giving 1. With no anchor the result is null, and loadPage
                    // then starts at page 1.
                    LoadResult.Page anchorPage = state.closestPageToPosition(anchorKey.intValue());
                    pageKey = anchorPage != null ? (Integer) anchorPage.getPrevKey() : null;
                    if (pageKey != null) {
                        valOf = Integer.valueOf(pageKey.intValue() + 1);
                    } else {
                        Integer pageKey2 = anchorPage != null ? (Integer) anchorPage.getNextKey() : null;
                        if (pageKey2 != null) {
                            valOf = Integer.valueOf(pageKey2.intValue() - 1);
                        }
                    }
                    return valOf;
                }
                return null;
            default:
                if (anchorKey != null) {
                    LoadResult.Page anchorPage = state.closestPageToPosition(anchorKey.intValue());
                    pageKey = anchorPage != null ? (Integer) anchorPage.getPrevKey() : null;
                    if (pageKey != null) {
                        valOf = Integer.valueOf(pageKey.intValue() + 1);
                    } else {
                        Integer pageKey2 = anchorPage != null ? (Integer) anchorPage.getNextKey() : null;
                        if (pageKey2 != null) {
                            valOf = Integer.valueOf(pageKey2.intValue() - 1);
                        }
                    }
                    return valOf;
                }
                return null;
        }
    }

    @Override
    public Integer getRefreshKey(PagingState state) {
        return computeNextKey(state);
    }

    /**
     * Loads the page params.getKey() (the first page when null is 1) on the IO dispatcher: kind 0
     * the reviews of serviceId, kind 1 the services matching the query. The previous key is null on
     * page 1, the next key null once a page comes back empty; a failed request gives an Error.
     */
    @Override
    public Object load(LoadParams params, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> loadPage(params), continuation);
    }

    public final LoadResult loadPage(LoadParams params) {
        Integer key = (Integer) params.getKey();
        int page = key != null ? key.intValue() : 1;
        Single<LoadResult> result;
        if (this.kind == 0) {
            result = ((ReviewsService) this.service).getReviews((String) this.serviceId, page)
                    .map(list -> toPage(((ReservationMapper) this.mapper).mapAll(list), page));
        } else {
            // A null query is replaced by a new ServicesQueryObject, whose getters supply the
            // filter arguments.
            ServicesQueryObject query = this.serviceId != null ? (ServicesQueryObject) this.serviceId : new ServicesQueryObject();
            result = ((ProvidersService) this.service).getServices(page, query.getTerm(), query.getServiceCategoryId(), query.getTownId(), query.getMyLat(), query.getMyLng())
                    .map(list -> toPage(((OperationMapper) this.mapper).mapAll(list), page));
        }
        // A failure in the request or the mapping becomes a LoadResult.Error instead of being
        // thrown. blockingGet holds the IO thread that load switched to until the Single finishes.
        return result.onErrorReturn(LoadResult.Error::new).blockingGet();
    }

    private static LoadResult toPage(List<?> data, int page) {
        // Page 1 with 20 items gives prev null and next 2; an empty page 3 gives prev 2 and next
        // null, which ends forward paging.
        return new LoadResult.Page(data, page > 1 ? page - 1 : null, data.isEmpty() ? null : page + 1);
    }
}
