/*
 * Observable state for a reservation detail screen: flags, payment status, the reservation itself
 * and a map location, each in its own MutableLiveData. The constructor seeds defaults, and
 * updateFromReservation copies a loaded reservation's values into them. ReservationViewModel hands
 * this object to its screen through getNavigator and getMap.
 */
package reservation.detail;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;
import com.mideto.android.model.Reservation;

import app.state2.StatefulViewModel;

public final class ReservationDetailsViewModel extends StatefulViewModel {
    public final MutableLiveData canCancel;
    public final MutableLiveData changeAllowed;
    public final MutableLiveData isEditable;
    public final MutableLiveData isEnabled;
    public final MutableLiveData isJitsiActive;
    public final MutableLiveData isLoaded;
    public final MutableLiveData isPaying;
    public final MutableLiveData isProcessing;
    /**
     * Aliases the inherited stateLiveData; field initializers run after the superclass
     * constructor, so this takes whatever that field holds by then.
     */
    public final MutableLiveData loadState = stateLiveData;
    public final MutableLiveData addintoCalendar;
    public final MutableLiveData location;
    public final MutableLiveData paymentStatus;
    public final MutableLiveData reservation;

    public ReservationDetailsViewModel() {
        Boolean bool = Boolean.FALSE;
        this.isProcessing = new MutableLiveData(bool);
        Boolean bool2 = Boolean.TRUE;
        this.canCancel = new MutableLiveData(bool2);
        this.changeAllowed = new MutableLiveData(bool2);
        this.isEnabled = new MutableLiveData(bool2);
        this.isEditable = new MutableLiveData(bool2);
        this.isJitsiActive = new MutableLiveData(bool);
        this.paymentStatus = new MutableLiveData(PaymentStatus.Loading);
        this.isPaying = new MutableLiveData(bool);
        this.addintoCalendar = new MutableLiveData(bool);
        // Set explicitly to null, while location gets no value at all, so location observers see
        // nothing until a reservation supplies coordinates.
        this.reservation = new MutableLiveData(null);
        this.location = new MutableLiveData();
        this.isLoaded = new MutableLiveData(bool);
    }

    /**
     * The place the detail's map shows; it has no value until the reservation gives one.
     */
    public final MutableLiveData<LatLng> getPlaceToDisplay() {
        return this.location;
    }

    public final void updateFromReservation(Reservation reservation) {
        MutableLiveData reservationData = this.reservation;
        reservationData.setValue(reservation);
        // The reservation must be non-null, and because setValue has to run on the main thread, so
        // does this method.
        this.changeAllowed.setValue(reservation.getChangeReservation());
        this.canCancel.setValue(reservation.getCanCancel());
        // Active only when the reservation both has Jitsi and marks it active.
        this.isJitsiActive.setValue(Boolean.valueOf(reservation.getHasJitsi() && reservation.getJitsiActive()));
        // Without both coordinates the location keeps its previous value, or stays unset.
        if (reservation.getLatitude() != null && reservation.getLongitude() != null) {
            MutableLiveData locationData = this.location;
            Double lat = reservation.getLatitude();
            double latitude = lat.doubleValue();
            Double lon = reservation.getLongitude();
            locationData.setValue(new LatLng(latitude, lon.doubleValue()));
        }
    }
}
