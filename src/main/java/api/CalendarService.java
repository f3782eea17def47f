package api;

import com.mideto.android.data.model.DayCollectionData;
import com.mideto.android.data.model.MonthCollectionData;
import com.mideto.android.data.model.OperationHoursData;
import com.mideto.android.data.model.YearCollectionData;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * When an operation can be booked: the years, months and days with free times, and the free
 * start times of one day. userServiceId (the worker) and placeId may be null.
 */
public interface CalendarService {
    @GET("calendar/years")
    Single<List<YearCollectionData>> getYears(@Query("service_id") String serviceId, @Query("operation_id") String operationId, @Query("user_service_id") String userServiceId, @Query("place_id") String placeId);

    @GET("calendar/months")
    Single<List<MonthCollectionData>> getMonths(@Query("service_id") String serviceId, @Query("operation_id") String operationId, @Query("user_service_id") String userServiceId, @Query("place_id") String placeId, @Query("year") String year);

    @GET("calendar/days")
    Single<List<DayCollectionData>> getDays(@Query("service_id") String serviceId, @Query("operation_id") String operationId, @Query("user_service_id") String userServiceId, @Query("place_id") String placeId, @Query("year") String year, @Query("month") String month);

    @GET("calendar/times")
    Single<List<OperationHoursData>> getTimes(@Query("service_id") String serviceId, @Query("operation_id") String operationId, @Query("user_service_id") String userServiceId, @Query("place_id") String placeId, @Query("date") String date);
}
