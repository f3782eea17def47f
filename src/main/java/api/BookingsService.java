package api;

import com.mideto.android.data.model.ReservationRequestWrapper;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Bookings on an operation's waiting list (the first commit's callers named it WaitingApi): the
 * wrapper's "waiting" part carries the request.
 */
public interface BookingsService {
    // Puts the user on the waiting list.
    @POST("waitings")
    Completable createWaiting(@Body ReservationRequestWrapper wrapper);

    // Checks the waiting-list request without storing it.
    @POST("waitings/submit")
    Completable submitWaiting(@Body ReservationRequestWrapper wrapper);
}
