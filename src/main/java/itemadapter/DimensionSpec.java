package itemadapter;

import com.mideto.android.data.model.ReservationRequest;
import com.mideto.android.data.model.ReservationRequestWrapper;
import com.mideto.android.model.RequiredReservationFields;

/**
 * The reservation mapper held by repository.MapperHolder: builds the body that the reservation and
 * waiting-list calls send.
 */
public final class DimensionSpec {
    /**
     * Wraps a booking request for the API: under "waiting" when the operation books through its
     * waiting room, else under "reservation"; the request's country code goes beside it.
     */
    public static ReservationRequestWrapper buildWrapper(ReservationRequest request, RequiredReservationFields requiredFields) {
        if (requiredFields.isWaitingRoom()) {
            return new ReservationRequestWrapper(null, request, request.getCountryCode());
        }
        return new ReservationRequestWrapper(request, null, request.getCountryCode());
    }
}
