package reservation.detail;

import androidx.lifecycle.d0_2;

import com.google.android.gms.maps.model.LatLng;
import com.mideto.android.model.Reservation;

import app.state2.StatefulViewModel;

public final class ReservationDetailsViewModel extends StatefulViewModel {
    public final d0_2 canCancel;
    public final d0_2 changeAllowed;
    public final d0_2 isEditable;
    public final d0_2 isEnabled;
    public final d0_2 isJitsiActive;
    public final d0_2 isLoaded;
    public final d0_2 isPaying;
    public final d0_2 isProcessing;
    public final d0_2 loadState = stateLiveData;
    public final d0_2 addintoCalendar;
    public final d0_2 location;
    public final d0_2 paymentStatus;
    public final d0_2 reservation;

    /**
     * canCancel, changeAllowed, isEnabled and isEditable start true; isProcessing, isJitsiActive,
     * isPaying and isLoaded start false; location starts with no value.
     */
    public ReservationDetailsViewModel() {
        Boolean bool = Boolean.FALSE;
        this.isProcessing = new d0_2(bool);
        Boolean bool2 = Boolean.TRUE;
        this.canCancel = new d0_2(bool2);
        this.changeAllowed = new d0_2(bool2);
        this.isEnabled = new d0_2(bool2);
        this.isEditable = new d0_2(bool2);
        this.isJitsiActive = new d0_2(bool);
        this.paymentStatus = new d0_2(PaymentStatus.Loading);
        this.isPaying = new d0_2(bool);
        this.addintoCalendar = new d0_2(bool);
        this.reservation = new d0_2(null);
        this.location = new d0_2();
        this.isLoaded = new d0_2(bool);
    }

    /**
     * The place the detail's map shows; it has no value until the reservation gives one.
     */
    public final d0_2<LatLng> getPlaceToDisplay() {
        return this.location;
    }

    /**
     * The reservation must be non-null, since it is dereferenced right after its first use.
     * isLoaded and paymentStatus are not touched here.
     */
    public final void updateFromReservation(Reservation reservation) {
        d0_2 reservationData = this.reservation;
        reservationData.k(reservation);
        this.changeAllowed.k(reservation.getChangeReservation());
        this.canCancel.k(reservation.getCanCancel());
        // Video calls count as active only when the reservation both has Jitsi and reports it
        // active.
        this.isJitsiActive.k(Boolean.valueOf(reservation.getHasJitsi() && reservation.getJitsiActive()));
        // Without both coordinates, location is left as it was.
        if (reservation.getLatitude() != null && reservation.getLongitude() != null) {
            d0_2 locationData = this.location;
            Double lat = reservation.getLatitude();
            double latitude = lat.doubleValue();
            Double lon = reservation.getLongitude();
            locationData.k(new LatLng(latitude, lon.doubleValue()));
        }
    }
}
