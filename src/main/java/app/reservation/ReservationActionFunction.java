/*
 * Performs one reservation or waiting-list write that completes without a value, chosen by the
 * kind given at construction. Kind 0 casts the input to OrderIdRequest and cancels a reservation.
 * Kind 1 casts it to WaitingRequest and updates a reservation with only the party size and limit
 * filled. Any other kind casts it to WaitingInput, maps the waiting request with the required
 * fields through DimensionSpec.buildWrapper, and then creates or submits it. All calls go through
 * the services held by the shared MapperHolder.
 */
package app.reservation;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;

import api.BookingsService;
import api.ReservationsService;

import com.mideto.android.data.model.ReservationRequest;
import com.mideto.android.data.model.ReservationRequestWrapper;
import com.mideto.android.model.RequiredReservationFields;

import interactor.CompletableUseCase;

import itemadapter.DimensionSpec;

import repository.MapperHolder;

public final class ReservationActionFunction extends CompletableUseCase {
    /**
     * Must match the input type the caller passes, since each branch casts obj without checking.
     */
    public final int kind;
    public final MapperHolder api;

    public ReservationActionFunction(MapperHolder mapperHolder, int kind) {
        this.kind = kind;
        this.api = mapperHolder;
    }

    // The kind selects which completable API call is made.
    @Override
    public final Completable apply(Object obj) {
        int kind = this.kind;
        MapperHolder mapperHolder = this.api;
        switch (kind) {
            case 0:
                OrderIdRequest orderIdRequest = (OrderIdRequest) obj;
                // Calling getClass on a null holder throws a NullPointerException here, before any
                // request is built.
                mapperHolder.getClass();
                String orderId = orderIdRequest.orderId;
                Intrinsics.checkNotNullParameter(orderId, "");
                return ((ReservationsService) mapperHolder.reservationApi).cancelReservation(orderId);
            case 1:
                WaitingRequest waitingRequest = (WaitingRequest) obj;
                // Only the party size, the limit and one fixed argument are set; every other field
                // of the request and both other wrapper slots are null.
                ReservationRequestWrapper reservationRequestWrapper = new ReservationRequestWrapper(new ReservationRequest(null, null, null, waitingRequest.partySize, null, null, null, null, null, null, null, null, null, null, waitingRequest.limit, null, 1, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null), null, null);
                mapperHolder.getClass();
                ReservationsService reservationApi = (ReservationsService) mapperHolder.reservationApi;
                String reservationId = waitingRequest.reservationId;
                // A null reservation id throws here, so no update request is sent.
                Intrinsics.checkNotNull(reservationId);
                return reservationApi.updateReservation(reservationId, reservationRequestWrapper);
            default:
                WaitingInput waitingInput = (WaitingInput) obj;
                boolean confirmed = waitingInput.confirmed;
                RequiredReservationFields requiredReservationFields = waitingInput.requiredFields;
                // True sends createWaiting and false sends submitWaiting; the mapping done before
                // each call is the same.
                if (confirmed) {
                    ReservationRequestWrapper reservationRequestWrapper2 = new ReservationRequestWrapper(null, waitingInput.waiting, waitingInput.extra);
                    mapperHolder.getClass();
                    Intrinsics.checkNotNullParameter(requiredReservationFields, "requiredFields");
                    DimensionSpec dimensionSpec = (DimensionSpec) mapperHolder.mapper;
                    ReservationRequest waiting = reservationRequestWrapper2.getWaiting();
                    // A null waiting request in the input fails here, before the mapper or the
                    // service is reached.
                    Intrinsics.checkNotNull(waiting);
                    dimensionSpec.getClass();
                    ReservationRequestWrapper mappedWrapper = DimensionSpec.buildWrapper(waiting, requiredReservationFields);
                    return ((BookingsService) mapperHolder.waitingApi).createWaiting(mappedWrapper);
                }
                ReservationRequestWrapper reservationRequestWrapper3 = new ReservationRequestWrapper(null, waitingInput.waiting, waitingInput.extra);
                mapperHolder.getClass();
                Intrinsics.checkNotNullParameter(requiredReservationFields, "requiredFields");
                DimensionSpec dimensionSpec2 = (DimensionSpec) mapperHolder.mapper;
                ReservationRequest waiting2 = reservationRequestWrapper3.getWaiting();
                Intrinsics.checkNotNull(waiting2);
                dimensionSpec2.getClass();
                ReservationRequestWrapper mappedWrapper2 = DimensionSpec.buildWrapper(waiting2, requiredReservationFields);
                return ((BookingsService) mapperHolder.waitingApi).submitWaiting(mappedWrapper2);
        }
    }
}
