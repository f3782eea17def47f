package api;

import com.mideto.android.data.model.TownsData;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Towns for the city search; term filters by name and may be null.
 */
public interface TownsService {
    @GET("towns")
    Single<List<TownsData>> getTowns(@Query("term") String term);
}
