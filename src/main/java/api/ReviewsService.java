package api;

import com.mideto.android.data.model.ReviewDataItem;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * A service's reviews, one page at a time (the first commit's callers named it ReviewService), and
 * the favourite toggle of the service detail's operation rows.
 */
public interface ReviewsService {
    @GET("services/{service_id}/reviews")
    Single<List<ReviewDataItem>> getReviews(@Path("service_id") String serviceId, @Query("page") int page);

    @FormUrlEncoded
    @POST("favorites")
    Completable addFavorite(@Field("service_id") String serviceId, @Field("operation_id") String operationId);

    @DELETE("favorites/{service_id}/{operation_id}")
    Completable removeFavorite(@Path("service_id") String serviceId, @Path("operation_id") String operationId);
}
