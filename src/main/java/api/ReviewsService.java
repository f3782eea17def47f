package api;

import com.mideto.android.data.model.ReviewDataItem;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * A service's reviews, one page at a time (the first commit's callers named it ReviewService).
 */
public interface ReviewsService {
    @GET("services/{service_id}/reviews")
    Single<List<ReviewDataItem>> getReviews(@Path("service_id") String serviceId, @Query("page") int page);
}
