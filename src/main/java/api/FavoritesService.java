/*
 * Declares the favourites endpoints as a Retrofit interface. A GET returns the whole list, while a
 * form POST adds one operation and a path DELETE removes one. Both writes are keyed by the pair of
 * service id and operation id, and neither reads a response body.
 */
package api;

import com.mideto.android.data.model.ServiceItemData;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The user's favourite operations; the list gives the services that hold them.
 */
public interface FavoritesService {
    @GET("favorites")
    Single<List<ServiceItemData>> getFavorites();

    @FormUrlEncoded
    @POST("favorites")
    Completable addFavorite(@Field("service_id") String serviceId, @Field("operation_id") String operationId);

    @DELETE("favorites/{service_id}/{operation_id}")
    Completable removeFavorite(@Path("service_id") String serviceId, @Path("operation_id") String operationId);
}
