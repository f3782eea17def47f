/*
 * Drives a reservation detail screen: it reads the reservation id saved in its state, loads the
 * reservation and its operations through injected tasks, and turns user actions into dispatched
 * effects. Each load subscribes with two PaymentCallback instances built with distinct codes and
 * keeps the returned observer in disposables. Screen state lives in the shared
 * ReservationDetailsViewModel.
 */
package reservation.detail;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import ui.base.BaseViewModel;
import com.mideto.android.model.Reservation;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import app.rx.RxUtils;
import session.HttpClient;
import app.state2.StatefulViewModel;
import strings.StringJoiner;
import app.reservation.PaymentLookup;
import app.reservation.ReservationActionFunction;
import app.reservation.ReservationLookup;
import app.reservation.ReservationTask;

public final class ReservationViewModel extends BaseViewModel {
    public final SavedStateHandle intentState;
    /**
     * Starts empty, but the constructor always replaces it before any load runs.
     */
    public String reservationId;
    public final ReservationActionFunction cancelRepository;
    public final ReservationTask changeRepository;
    public final ReservationDetailsViewModel reservationDetails;
    public final ReservationTask operationsRepository;
    public final ReservationTask reservationRepository;
    public final HttpClient session;

    public ReservationViewModel(ReservationDetailsViewModel reservationDetails, SavedStateHandle intentState, HttpClient httpClient, ReservationTask reservationTask, ReservationActionFunction reservationActionFunction, ReservationTask reservationTask2, ReservationTask reservationTask3) {
        this.reservationDetails = reservationDetails;
        this.intentState = intentState;
        this.session = httpClient;
        this.reservationRepository = reservationTask;
        this.cancelRepository = reservationActionFunction;
        this.operationsRepository = reservationTask2;
        this.changeRepository = reservationTask3;
        this.reservationId = "";
        // The saved value must be an Integer; any other type here throws ClassCastException.
        Integer num = (Integer) intentState.get("reservation_id");
        String string = "0";
        // A missing id falls back to "0", so the length check below always passes and construction
        // always starts a load.
        if (num != null) {
            String string2 = num.toString();
            if (string2 != null) {
                string = string2;
            }
        }
        this.reservationId = string;
        if (string.length() > 0) {
            loadReservation();
        }
    }

    @Override
    public final StatefulViewModel getNavigator() {
        return this.reservationDetails;
    }

    public final void loadReservation() {
        // Runs the task with a ReservationLookup for the current id, subscribes PaymentCallback
        // instances with codes 5 and 6, and keeps the observer in disposables.
        ConsumerSingleObserver observer = RxUtils.subscribe(this.reservationRepository.execute(new ReservationLookup(this.reservationId)), new PaymentCallback(this, 5), new PaymentCallback(this, 6));
        disposables.add(observer);
    }

    public final void openVideoCall() {
        ReservationDetailsViewModel reservationDetailsViewModel = this.reservationDetails;
        // Each call field is read from the current reservation; when none is loaded, all three
        // stay null and the effect is still dispatched.
        Reservation someReservation = (Reservation) reservationDetailsViewModel.reservation.getValue();
        String jitsiDomain = someReservation != null ? someReservation.getJitsiDomain() : null;
        Reservation someReservation2 = (Reservation) reservationDetailsViewModel.reservation.getValue();
        String jitsiToken = someReservation2 != null ? someReservation2.getJitsiToken() : null;
        Reservation someReservation3 = (Reservation) reservationDetailsViewModel.reservation.getValue();
        String jitsiRoomName = someReservation3 != null ? someReservation3.getJitsiRoomName() : null;
        HttpClient httpClient = this.session;
        // The display name is the stored first and last names passed to StringJoiner.join with a
        // space between; either may be null if never stored.
        String name = StringJoiner.join(httpClient.preferences.getString("SESSION_FIRST_NAME", null), " ", httpClient.preferences.getString("SESSION_LAST_NAME", null));
        SharedPreferences sharedPreferences = httpClient.preferences;
        String avatar = sharedPreferences.getString("SESSION_AVATAR", null);
        String email = sharedPreferences.getString("SESSION_EMAIL_STRING", null);
        // The Jitsi domain goes into OpenVideoCall's url position.
        dispatch(new EffectWrapper(new OpenVideoCall(jitsiDomain, jitsiToken, jitsiRoomName, name, avatar, email)));
    }

    /** The state that the detail's map reads. */
    public final ReservationDetailsViewModel getMap() {
        return this.reservationDetails;
    }

    /**
     * Called after the payment screen reports success: the reservation is loaded again, so its
     * payment status follows.
     */
    public final void navigateToReserveWithCurrentSpace() {
        loadReservation();
    }

    public final void loadOperations() {
        // Same pattern as loadReservation, but with operationsRepository, a PaymentLookup and
        // PaymentCallback codes 7 and 8.
        ConsumerSingleObserver observer = RxUtils.subscribe(this.operationsRepository.execute(new PaymentLookup(this.reservationId)), new PaymentCallback(this, 7), new PaymentCallback(this, 8));
        disposables.add(observer);
    }
}
