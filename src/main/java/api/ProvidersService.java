package api;

import com.mideto.android.data.model.ServiceDetailData;
import com.mideto.android.data.model.ServiceItemData;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The providers' services (the first commit's callers named it ServicesService and ServicesApi):
 * the paged search and one service with its operations, places and workers.
 */
public interface ProvidersService {
    // Every filter may be null; my_lat and my_lng search near a location.
    @GET("services")
    Single<List<ServiceItemData>> getServices(@Query("page") Integer page, @Query("term") String term, @Query("service_category_id") String serviceCategoryId, @Query("town_id") String townId, @Query("my_lat") String myLat, @Query("my_lng") String myLng);

    @GET("services/{id}")
    Single<ServiceDetailData> getService(@Path("id") String serviceId);
}
