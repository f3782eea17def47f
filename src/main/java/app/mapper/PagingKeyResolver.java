package app.mapper;

import com.mideto.android.model.ServicesQueryObject;

import app.paging.PageResult;
import app.paging.PageState;

import checks.ArgumentValidator;

import functional.DataMapper;

import oj.ReservationMapper;

import pagesource.PageSource;

import ng.OperationMapper;

import api.ProvidersService;
import api.ReviewsService;

/**
 * kind records the constructor used: 0 for reviews, 1 for services; serviceId holds a String or a
 * ServicesQueryObject accordingly.
 */
public final class PagingKeyResolver extends PageSource {
    public final DataMapper mapper;
    public final Object serviceId;
    public final Object service;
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
        // Unlike the review constructor, serviceId is not checked and may be null.
        ArgumentValidator.checkParameter(services, "services");
        this.kind = 1;
        ArgumentValidator.checkParameter(serviceMapper, "serviceMapper");
        this.service = services;
        this.mapper = serviceMapper;
        this.serviceId = serviceId;
    }

    /**
     * Both kinds compute the same key: the nearest page's previousKey + 1, else its nextKey - 1,
     * else null; previousKey 2 or nextKey 4 both give 3.
     */
    public final Integer computeNextKey(PageState state) {
        Number anchorKey = state.anchor;
        Integer pageKey;
        Integer valOf = null;
        switch (this.kind) {
            case 0:
                // Without an anchor there is no position to refresh around, so null is returned.
                if (anchorKey != null) {
                    PageResult anchorPage = state.closestPage(anchorKey.intValue());
                    pageKey = anchorPage != null ? (Integer) anchorPage.previousKey : null;
                    if (pageKey != null) {
                        valOf = Integer.valueOf(pageKey.intValue() + 1);
                    } else {
                        Integer pageKey2 = anchorPage != null ? (Integer) anchorPage.nextKey : null;
                        if (pageKey2 != null) {
                            valOf = Integer.valueOf(pageKey2.intValue() - 1);
                        }
                    }
                    return valOf;
                }
                return null;
            default:
                if (anchorKey != null) {
                    PageResult anchorPage = state.closestPage(anchorKey.intValue());
                    pageKey = anchorPage != null ? (Integer) anchorPage.previousKey : null;
                    if (pageKey != null) {
                        valOf = Integer.valueOf(pageKey.intValue() + 1);
                    } else {
                        Integer pageKey2 = anchorPage != null ? (Integer) anchorPage.nextKey : null;
                        if (pageKey2 != null) {
                            valOf = Integer.valueOf(pageKey2.intValue() - 1);
                        }
                    }
                    return valOf;
                }
                return null;
        }
    }
}
