package app.reservation;

import app.account.ApiServiceFactory;
import app.account.DispatcherProvider;

import tuple.Tuples;

import usecase.SingleUseCase;

public final class CombinedReservationTask extends SingleUseCase {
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
    public final io.reactivex.Single execute(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        DispatcherProvider dispatcherProvider = this.fourth;
        DispatcherProvider dispatcherProvider2 = this.third;
        DispatcherProvider dispatcherProvider3 = this.second;
        SingleUseCase firstTask = this.first;
        switch (kind) {
            case 0:
                ServiceRequest serviceRequest = (ServiceRequest) obj;
                io.reactivex.Single reservationSource = ((ReservationTask) firstTask).schedule(new ReservationLookup(serviceRequest.serviceId));
                io.reactivex.Single secondSource = dispatcherProvider3.schedule(unit);
                io.reactivex.Single thirdSource = dispatcherProvider2.schedule(unit);
                io.reactivex.Single fourthSource = dispatcherProvider.schedule(unit);
                ViewEvent viewEvent = ViewEvent.instance;
                return io.reactivex.Single.zip(reservationSource, secondSource, thirdSource, fourthSource, new CombinerFunction(viewEvent, 0));
            default:
                kotlin.Unit unitInput = (kotlin.Unit) obj;
                io.reactivex.Single firstSource = ((ApiServiceFactory) firstTask).schedule(unit);
                io.reactivex.Single secondSource2 = dispatcherProvider3.schedule(unit);
                io.reactivex.Single thirdSource2 = dispatcherProvider2.schedule(unit);
                io.reactivex.Single fourthSource2 = dispatcherProvider.schedule(unit);
                Tuples tuples = Tuples.instance;
                return io.reactivex.Single.zip(firstSource, secondSource2, thirdSource2, fourthSource2, new CombinerFunction(tuples, 1));
        }
    }
}
