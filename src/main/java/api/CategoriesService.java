package api;

import com.mideto.android.data.model.ServiceCategoryData;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;

/**
 * The service categories the search offers.
 */
public interface CategoriesService {
    @GET("categories")
    Single<List<ServiceCategoryData>> getCategories();
}
