/*
 * Fetches or sends reservation data through ReservationsService and maps each response, choosing
 * one endpoint by the kind given at construction. Kind 0 reads a reservation's payment, 1 the
 * total price, 2 creates or submits a reservation, 3 reads one reservation, 4 the free places, 5
 * the reservation list, and any other kind reads a payment by id. Each branch casts the input to
 * its own request type, checks the ids it needs, calls the API held by the shared MapperHolder,
 * and maps the result with a CallbackAdapter around a branch-specific mapper.
 */
package app.reservation;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import kotlin.Unit;

import api.ReservationsService;

import app.booking.CallbackAdapter;
import app.mapper.CollectionMapper;
import app.mapper.ReservationFunctions;

import com.mideto.android.data.model.GetTotalPriceData;
import com.mideto.android.data.model.PaymentReservationData;
import com.mideto.android.data.model.ReservationData;
import com.mideto.android.data.model.ReservationFreePlaceData;
import com.mideto.android.data.model.ReservationItemData;
import com.mideto.android.data.model.ReservationRequest;
import com.mideto.android.data.model.ReservationRequestWrapper;
import com.mideto.android.model.RequiredReservationFields;

import itemadapter.DimensionSpec;

import repository.MapperHolder;

import usecase.SingleUseCase;

import java.util.List;

public final class ReservationTask extends SingleUseCase {
    /**
     * Must agree with the input type, since each branch casts obj without checking and a mismatch
     * throws ClassCastException.
     */
    public final int kind;
    public final MapperHolder api;

    public ReservationTask(MapperHolder mapperHolder, int kind) {
        this.kind = kind;
        this.api = mapperHolder;
    }

    // The kind selects which API request is built and how its result is mapped.
    @Override
    public final Single execute(Object obj) {
        int kind = this.kind;
        MapperHolder mapperHolder = this.api;
        switch (kind) {
            case 0:
                // Unlike the other lookup types, ReservationIdRequest does not check its id, so
                // the check below is the first place a null is rejected.
                ReservationIdRequest reservationIdRequest = (ReservationIdRequest) obj;
                // Calling getClass on a null holder throws a NullPointerException before the id is
                // read.
                mapperHolder.getClass();
                String reservationId = reservationIdRequest.reservationId;
                Intrinsics.checkNotNullParameter(reservationId, "");
                Single<PaymentReservationData> reservationPaymentSingle = ((ReservationsService) mapperHolder.reservationApi).getReservationPayment(reservationId);
                ReservationFunctions reservationFunctions = new ReservationFunctions(mapperHolder, 1);
                // Every branch uses its own CallbackAdapter kind and its own mapper kind; no pair
                // is shared between branches.
                CallbackAdapter callbackAdapter = new CallbackAdapter(10, reservationFunctions);
                reservationPaymentSingle.getClass();
                // map applies the adapter only to a successful response; an API error passes
                // through to the subscriber unchanged.
                return reservationPaymentSingle.map(callbackAdapter);
            case 1:
                TotalPriceRequest totalPriceRequest = (TotalPriceRequest) obj;
                mapperHolder.getClass();
                String operationId = totalPriceRequest.operationId;
                Intrinsics.checkNotNullParameter(operationId, "operation_id");
                String people = totalPriceRequest.people;
                Intrinsics.checkNotNullParameter(people, "people");
                // Only the operation id and people are checked; the locale goes to the API as
                // given, possibly null.
                Single<GetTotalPriceData> totalPriceSingle = ((ReservationsService) mapperHolder.reservationApi).getTotalPrice(operationId, people, totalPriceRequest.locale);
                ReservationFunctions reservationFunctions2 = new ReservationFunctions(mapperHolder, 5);
                CallbackAdapter callbackAdapter2 = new CallbackAdapter(11, reservationFunctions2);
                totalPriceSingle.getClass();
                return totalPriceSingle.map(callbackAdapter2);
            case 2:
                ReservationInput reservationInput = (ReservationInput) obj;
                boolean confirmed = reservationInput.confirmed;
                RequiredReservationFields requiredReservationFields = reservationInput.requiredFields;
                // True calls createReservation mapped with ReservationFunctions kind 0, and false
                // calls submitReservation mapped with kind 2; the wrapper is built the same way
                // for both.
                if (confirmed) {
                    ReservationRequestWrapper reservationRequestWrapper = new ReservationRequestWrapper(reservationInput.request, null, reservationInput.extra);
                    mapperHolder.getClass();
                    Intrinsics.checkNotNullParameter(requiredReservationFields, "requiredFields");
                    DimensionSpec dimensionSpec = (DimensionSpec) mapperHolder.mapper;
                    ReservationRequest reservation = reservationRequestWrapper.getReservation();
                    // A null reservation request fails here, before the mapper or the service is
                    // reached.
                    Intrinsics.checkNotNull(reservation);
                    dimensionSpec.getClass();
                    // The sent wrapper is rebuilt from the reservation and the required fields
                    // alone.
                    ReservationRequestWrapper mappedWrapper = DimensionSpec.buildWrapper(reservation, requiredReservationFields);
                    Single<ReservationData> createSingle = ((ReservationsService) mapperHolder.reservationApi).createReservation(mappedWrapper);
                    ReservationFunctions reservationFunctions3 = new ReservationFunctions(mapperHolder, 0);
                    CallbackAdapter callbackAdapter3 = new CallbackAdapter(12, reservationFunctions3);
                    createSingle.getClass();
                    return createSingle.map(callbackAdapter3);
                }
                ReservationRequestWrapper reservationRequestWrapper2 = new ReservationRequestWrapper(reservationInput.request, null, reservationInput.extra);
                mapperHolder.getClass();
                Intrinsics.checkNotNullParameter(requiredReservationFields, "requiredFields");
                DimensionSpec dimensionSpec2 = (DimensionSpec) mapperHolder.mapper;
                ReservationRequest reservation2 = reservationRequestWrapper2.getReservation();
                Intrinsics.checkNotNull(reservation2);
                dimensionSpec2.getClass();
                ReservationRequestWrapper mappedWrapper2 = DimensionSpec.buildWrapper(reservation2, requiredReservationFields);
                Single<ReservationData> submitSingle = ((ReservationsService) mapperHolder.reservationApi).submitReservation(mappedWrapper2);
                ReservationFunctions reservationFunctions4 = new ReservationFunctions(mapperHolder, 2);
                CallbackAdapter callbackAdapter4 = new CallbackAdapter(15, reservationFunctions4);
                submitSingle.getClass();
                return submitSingle.map(callbackAdapter4);
            case 3:
                ReservationLookup reservationLookup = (ReservationLookup) obj;
                mapperHolder.getClass();
                String reservationKey = reservationLookup.reservationKey;
                Intrinsics.checkNotNullParameter(reservationKey, "");
                // ReservationLookup already rejects a null key at construction, so for any built
                // lookup this check cannot fail.
                Single<ReservationData> reservationSingle = ((ReservationsService) mapperHolder.reservationApi).getReservation(reservationKey);
                ReservationFunctions reservationFunctions5 = new ReservationFunctions(mapperHolder, 4);
                CallbackAdapter callbackAdapter5 = new CallbackAdapter(13, reservationFunctions5);
                reservationSingle.getClass();
                return reservationSingle.map(callbackAdapter5);
            case 4:
                FreePlaceRequest freePlaceRequest = (FreePlaceRequest) obj;
                // People and extra are passed unchecked, while the service id, operation id and
                // start time must be non-null.
                String placePeople = freePlaceRequest.people;
                String extra = freePlaceRequest.extra;
                mapperHolder.getClass();
                String serviceId = freePlaceRequest.serviceId;
                Intrinsics.checkNotNullParameter(serviceId, "service_id");
                String freePlaceOperationId = freePlaceRequest.operationId;
                Intrinsics.checkNotNullParameter(freePlaceOperationId, "operation_id");
                String startsAt = freePlaceRequest.startsAt;
                Intrinsics.checkNotNullParameter(startsAt, "starts_at");
                // Arguments go to the API in the order service id, operation id, people, start
                // time, extra.
                Single<ReservationFreePlaceData> freePlaceSingle = ((ReservationsService) mapperHolder.reservationApi).getFreePlaces(serviceId, freePlaceOperationId, placePeople, startsAt, extra);
                // Unlike the other branches, this mapper is a shared constant and does not use
                // mapperHolder.
                CollectionMapper collectionMapper = CollectionMapper.FREE_PLACE;
                CallbackAdapter callbackAdapter6 = new CallbackAdapter(16, collectionMapper);
                freePlaceSingle.getClass();
                return freePlaceSingle.map(callbackAdapter6);
            case 5:
                // The input must be a Unit; the request itself takes no arguments.
                Unit unitInput = (Unit) obj;
                Single<List<ReservationItemData>> reservationsSingle = ((ReservationsService) mapperHolder.reservationApi).getReservations();
                ReservationFunctions reservationFunctions6 = new ReservationFunctions(mapperHolder, 3);
                CallbackAdapter callbackAdapter7 = new CallbackAdapter(14, reservationFunctions6);
                reservationsSingle.getClass();
                // The list arrives as one value, so the adapter maps it in a single call.
                return reservationsSingle.map(callbackAdapter7);
            // Any kind other than 0 to 5, negatives included, lands here.
            default:
                PaymentLookup paymentLookup = (PaymentLookup) obj;
                mapperHolder.getClass();
                String paymentId = paymentLookup.paymentId;
                Intrinsics.checkNotNullParameter(paymentId, "");
                // PaymentLookup already rejects a null id, so for any built lookup the check above
                // cannot fail.
                Single<PaymentReservationData> paymentSingle = ((ReservationsService) mapperHolder.reservationApi).getPayment(paymentId);
                ReservationFunctions reservationFunctions7 = new ReservationFunctions(mapperHolder, 6);
                CallbackAdapter callbackAdapter8 = new CallbackAdapter(17, reservationFunctions7);
                paymentSingle.getClass();
                return paymentSingle.map(callbackAdapter8);
        }
    }
}
