/*
 * Declares the reservation endpoints as a Retrofit interface whose calls come back as RxJava
 * Singles, or as Completables where no body is read. Create and submit take the same wrapper body,
 * and path ids fill {id}. Query parameters are strings, and Retrofit omits any query whose value
 * is null.
 */
package api;

import com.mideto.android.data.model.GetTotalPriceData;
import com.mideto.android.data.model.PaymentReservationData;
import com.mideto.android.data.model.ReservationData;
import com.mideto.android.data.model.ReservationFreePlaceData;
import com.mideto.android.data.model.ReservationItemData;
import com.mideto.android.data.model.ReservationRequestWrapper;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The user's reservations (the first commit's callers named it ReservationApi): list, detail,
 * create, change, cancel, price, free places and the payment of one reservation.
 */
public interface ReservationsService {
    @GET("reservations")
    Single<List<ReservationItemData>> getReservations();

    @GET("reservations/{id}")
    Single<ReservationData> getReservation(@Path("id") String reservationKey);

    // Books the reservation.
    @POST("reservations")
    Single<ReservationData> createReservation(@Body ReservationRequestWrapper wrapper);

    // Checks the reservation without booking it; the answer is the reservation as it would be.
    @POST("reservations/submit")
    Single<ReservationData> submitReservation(@Body ReservationRequestWrapper wrapper);

    /**
     * The head count travels as text, so a count of 2 is sent as people=2 alongside the operation
     * id and locale.
     */
    @GET("reservations/total_price")
    Single<GetTotalPriceData> getTotalPrice(@Query("operation_id") String operationId, @Query("people") String people, @Query("locale") String locale);

    /**
     * userServiceId may be null, and Retrofit then omits user_service_id from the query; startsAt
     * is sent as given.
     */
    @GET("reservations/free_places")
    Single<ReservationFreePlaceData> getFreePlaces(@Query("service_id") String serviceId, @Query("operation_id") String operationId, @Query("people") String people, @Query("starts_at") String startsAt, @Query("user_service_id") String userServiceId);

    /**
     * This call is keyed by the reservation id, while getPayment is keyed by a payment id. Both
     * answer with PaymentReservationData.
     */
    @GET("reservations/{id}/payment")
    Single<PaymentReservationData> getReservationPayment(@Path("id") String reservationId);

    @GET("payments/{id}")
    Single<PaymentReservationData> getPayment(@Path("id") String paymentId);

    /**
     * Cancel and update address the same reservations/{id} resource, with DELETE and PUT. Each
     * only completes or fails.
     */
    @DELETE("reservations/{id}")
    Completable cancelReservation(@Path("id") String orderId);

    @PUT("reservations/{id}")
    Completable updateReservation(@Path("id") String reservationId, @Body ReservationRequestWrapper wrapper);
}
