/*
 * Runs four asynchronous lookups at once and merges their results into one value. The constructor
 * used fixes kind: a ReservationTask first source gives kind 0, which expects a ServiceRequest
 * input, and an ApiServiceFactory first source gives kind 1, which expects a Unit. In both kinds
 * the three DispatcherProvider sources are scheduled with Unit, and Single.zip hands all four
 * results, in constructor order, to a CombinerFunction wrapping Tuples.instance.
 */
package app.reservation;

import io.reactivex.Single;
import kotlin.Unit;

import app.account.ApiServiceFactory;
import app.account.DispatcherProvider;

import tuple.Tuples;

import usecase.SingleUseCase;

public final class CombinedReservationTask extends SingleUseCase {
    /**
     * Decides in execute which type first is cast to, so it always matches the constructor that
     * set first.
     */
    public final int kind;
    public final SingleUseCase first;
    public final DispatcherProvider second;
    public final DispatcherProvider third;
    public final DispatcherProvider fourth;

    public CombinedReservationTask(ReservationTask reservationTask, DispatcherProvider dispatcherProvider, DispatcherProvider dispatcherProvider2, DispatcherProvider dispatcherProvider3) {
        this.kind = 0;
        this.first = reservationTask;
        this.second = dispatcherProvider;
        this.third = dispatcherProvider2;
        this.fourth = dispatcherProvider3;
    }

    public CombinedReservationTask(ApiServiceFactory apiServiceFactory, DispatcherProvider dispatcherProvider, DispatcherProvider dispatcherProvider2, DispatcherProvider dispatcherProvider3) {
        this.kind = 1;
        this.first = apiServiceFactory;
        this.second = dispatcherProvider;
        this.third = dispatcherProvider2;
        this.fourth = dispatcherProvider3;
    }

    // Zips the results of the four tasks into one value.
    @Override
    public final Single execute(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        DispatcherProvider dispatcherProvider = this.fourth;
        DispatcherProvider dispatcherProvider2 = this.third;
        DispatcherProvider dispatcherProvider3 = this.second;
        SingleUseCase firstTask = this.first;
        // Any kind other than 0 takes the default branch.
        switch (kind) {
            case 0:
                ServiceRequest serviceRequest = (ServiceRequest) obj;
                // The service id becomes the lookup key, and ReservationLookup rejects a null id
                // before anything is scheduled.
                Single reservationSource = ((ReservationTask) firstTask).schedule(new ReservationLookup(serviceRequest.serviceId));
                Single secondSource = dispatcherProvider3.schedule(unit);
                Single thirdSource = dispatcherProvider2.schedule(unit);
                Single fourthSource = dispatcherProvider.schedule(unit);
                Tuples viewEvent = Tuples.instance;
                // The zip emits only after all four sources succeed, and it fails as soon as any
                // one of them fails.
                return Single.zip(reservationSource, secondSource, thirdSource, fourthSource, new CombinerFunction(viewEvent, 0));
            default:
                // The cast only requires the input to be a Unit; every source is scheduled with
                // Unit.INSTANCE instead.
                Unit unitInput = (Unit) obj;
                Single firstSource = ((ApiServiceFactory) firstTask).schedule(unit);
                Single secondSource2 = dispatcherProvider3.schedule(unit);
                Single thirdSource2 = dispatcherProvider2.schedule(unit);
                Single fourthSource2 = dispatcherProvider.schedule(unit);
                Tuples tuples = Tuples.instance;
                return Single.zip(firstSource, secondSource2, thirdSource2, fourthSource2, new CombinerFunction(tuples, 1));
        }
    }
}
