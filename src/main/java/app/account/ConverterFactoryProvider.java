/*
 * Turns the services' server answers into model objects, with the constructor's kind fixing which
 * endpoint execute calls for the instance's whole life. request wraps the same Single as an
 * Observable. Categories are copied one by one into ServiceCategory. Service lists, whether
 * searched or favourite, go through the holder's operationMapper.mapAll. A single service goes
 * through ServiceMapper with mode 1.
 */
package app.account;

import com.mideto.android.data.model.ServiceCategoryData;
import com.mideto.android.model.ServiceCategory;
import com.mideto.android.model.ServicesQueryObject;

import java.util.ArrayList;
import java.util.List;

import app.mapper.ServiceMapper;
import bc.ServiceMapperHolder;
import dl.ServiceIdRequest;
import io.reactivex.Observable;
import io.reactivex.Single;
import services.ServiceDetailRequest;
import usecase.SingleUseCase;

/**
 * The services' requests, kind choosing which: 0 the categories, 1 the services matching a
 * ServicesQueryObject, 3 the favourite services (request), any other one service with its
 * operations, by ServiceDetailRequest or ServiceIdRequest.
 */
public final class ConverterFactoryProvider extends SingleUseCase {
    public final ServiceMapperHolder repository;
    public final int kind;

    public ConverterFactoryProvider(ServiceMapperHolder repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    /**
     * Emits the one value or error that execute's Single gives, then ends.
     */
    public Observable request(Object params) {
        return execute(params).toObservable();
    }

    @Override
    public Single execute(Object params) {
        switch (kind) {
            case 0:
                return repository.categoriesService.getCategories().map(list -> {
                    List<ServiceCategory> categories = new ArrayList<>();
                    for (ServiceCategoryData data : list) {
                        categories.add(new ServiceCategory(data.getId(), data.getName()));
                    }
                    return categories;
                });
            case 1: {
                // The cast is unchecked, so kind 1 needs a ServicesQueryObject. Its null filters
                // and page are omitted from the query by Retrofit.
                ServicesQueryObject q = (ServicesQueryObject) params;
                return repository.providersService.getServices(q.getPage(), q.getTerm(), q.getServiceCategoryId(), q.getTownId(), q.getMyLat(), q.getMyLng())
                        .map(list -> repository.operationMapper.mapAll(list));
            }
            case 3:
                return repository.favoritesService.getFavorites().map(list -> repository.operationMapper.mapAll(list));
            default: {
                // Every kind other than 0, 1 and 3, including 2, takes this path. A params object
                // of another type throws ClassCastException. A null params passes the cast to
                // ServiceDetailRequest and then fails with NullPointerException on serviceId.
                String id = params instanceof ServiceIdRequest ? ((ServiceIdRequest) params).getId() : ((ServiceDetailRequest) params).serviceId;
                return repository.providersService.getService(id).map(data -> new ServiceMapper(repository, 1).invoke(data));
            }
        }
    }
}
