/*
 * Sets up the booking form's view state: the constructor copies arguments from SavedStateHandle
 * into the shared CheckoutState, derives the start and waiting dates, binds the required-field
 * holders to the handle's live data and then starts task schedules whose subscriptions collect in
 * the inherited disposables. Which schedules start depends on the session's sign-in state and on
 * reservation_change. The operation request built from service_id, operation_id and
 * operation_stars_at follows in every branch. After construction the view model reaches the view
 * through ViewEvent messages and postState, and hands the same CheckoutState out as its navigator.
 */
package app.operationcreate;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.account.TermsLoader;
import app.account.DispatcherProvider;
import app.reservation.CombinedReservationTask;
import app.reservation.ReservationActionFunction;
import app.reservation.FreePlaceRequest;
import app.reservation.ReservationTask;
import app.reservation.ServiceRequest;
import app.reservation.TotalPriceRequest;
import app.state.Code;
import app.state2.StatefulViewModel;
import session.HttpClient;
import app.util.DatePartsKt;
import events.BaseEvent;
import strings.StringJoiner;
import ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public final class OperationCreateViewModel extends BaseViewModel {
    public final CheckoutState state;
    public final HttpClient session;
    /**
     * Of the task parameters only these six are stored; fetchAccount, fetchGuestData,
     * fetchOperation, fetchAccountSettings, fetchReservation and fetchAccountDetails are used
     * inside the constructor alone.
     */
    public final ReservationTask loadTicketPrice;
    public final ReservationActionFunction fetchCart;
    public final ReservationActionFunction checkAvailability;
    public final TermsLoader fetchStatus;
    public final ReservationTask fetchAvailabilityPeriod;
    public final ReservationTask fetchCurrencies;

    public OperationCreateViewModel(CheckoutState reservification, SavedStateHandle savedStateHandle, HttpClient session, CombinedReservationTask fetchGuestData, DispatcherProvider fetchAccount, ReservationTask loadTicketPrice, ReservationActionFunction fetchCart, ReservationActionFunction checkAvailability, ReservationTask fetchOperation, DispatcherProvider fetchAccountSettings, CombinedReservationTask fetchReservation, TermsLoader fetchStatus, ReservationTask fetchAvailabilityPeriod, DispatcherProvider fetchAccountDetails, ReservationTask fetchCurrencies) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(session, "session");
        this.state = reservification;
        this.session = session;
        this.loadTicketPrice = loadTicketPrice;
        this.fetchCart = fetchCart;
        this.checkAvailability = checkAvailability;
        this.fetchStatus = fetchStatus;
        this.fetchAvailabilityPeriod = fetchAvailabilityPeriod;
        this.fetchCurrencies = fetchCurrencies;
        // Each state field reads its key from the arguments, for example serviceId from
        // service_id and operationId from operation_id. This key mapping is the contract with
        // whoever builds the arguments, so change both sides together.
        MutableLiveData placeName = reservification.serviceId;
        placeName.setValue(savedStateHandle.get("service_id"));
        MutableLiveData seatLabel = reservification.operationId;
        seatLabel.setValue(savedStateHandle.get("operation_id"));
        MutableLiveData placeId = reservification.placeId;
        placeId.setValue(savedStateHandle.get("place_id"));
        MutableLiveData selectedUserId = reservification.userServiceId;
        selectedUserId.setValue(savedStateHandle.get("user_service_id"));
        Log.d("**********>>", "*********");
        Log.d("**********>>", String.valueOf(selectedUserId.getValue()));
        Log.d("**********>>", "*********");
        MutableLiveData eTicketConsent = reservification.consentGiven;
        // reservation_change is kept here, and later it chooses which load branch runs.
        eTicketConsent.setValue(savedStateHandle.get("reservation_change"));
        MutableLiveData reservationId = reservification.reservationId;
        reservationId.setValue(savedStateHandle.get("reservation_id"));
        reservification.userDetails.setValue(savedStateHandle.get("is_covid"));
        reservification.user2FA.setValue(savedStateHandle.get("service_name"));
        reservification.seatNumber.setValue(savedStateHandle.get("operation_name"));
        reservification.reservationName.setValue(savedStateHandle.get("operation_price"));
        // operation_time builds reservationStartDate below and is the summary's time.
        String operationTime = (String) savedStateHandle.get("operation_time");
        MutableLiveData reservationTime = reservification.startsAt;
        reservationTime.setValue(savedStateHandle.get("operation_stars_at"));
        reservification.currencyId.setValue(savedStateHandle.get("operation_label"));
        MutableLiveData reservationStartDate = reservification.reservationStartDate;
        // The value is read back from the live data just set, so a missing operation_stars_at
        // leaves reservationStartDate and detail null and makes the later checkNotNull throw.
        String startsAt = (String) reservationTime.getValue();
        String waitingDay = null;
        // BaseEvent.format receives startsAt with a pattern that has milliseconds and a zone
        // offset; its result and operationTime are then joined with one space.
        reservationStartDate.setValue(startsAt != null ? StringJoiner.join(BaseEvent.format(startsAt, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"), " ", operationTime) : null);
        MutableLiveData note = reservification.note;
        String waitingDate = (String) savedStateHandle.get("waiting_date");
        if (waitingDate != null) {
            // splitDate must give at least three parts that parse as integers, since a shorter
            // list or a non-numeric part throws and ends construction. Parts 0, 1 and 2 go to
            // operationLabel, operationPrice and currencyLabel in that order.
            List split = DatePartsKt.splitDate(waitingDate);
            reservification.operationLabel.setValue(Integer.valueOf((String) split.get(0)));
            reservification.operationPrice.setValue(Integer.valueOf((String) split.get(1)));
            reservification.currencyLabel.setValue(Integer.valueOf((String) split.get(2)));
            waitingDay = BaseEvent.format(waitingDate, "yyyy-MM-dd");
        }
        // note stays null without a waiting_date, because waitingDay is set only inside the branch
        // above.
        note.setValue(waitingDay);
        // The summary card names the booking: the operation, its day (the waiting day on a
        // waiting list), its time and its price, which the payment section repeats.
        reservification.infoText.setValue(savedStateHandle.get("operation_name"));
        reservification.detail.setValue(startsAt != null ? BaseEvent.format(startsAt, "yyyy-MM-dd") : null);
        reservification.alternativeDetail.setValue(waitingDay);
        // True exactly when waiting_date was given, which is also the only case in which
        // alternativeDetail can be non-null.
        reservification.useAlternativeDetail.setValue(waitingDate != null);
        reservification.firstDetail.setValue(operationTime);
        reservification.secondDetail.setValue(savedStateHandle.get("operation_price"));
        // title repeats operation_price, as do secondDetail and reservationName.
        reservification.title.setValue(savedStateHandle.get("operation_price"));
        reservification.reservationFeeLabel.setValue(savedStateHandle.get("operation_currency"));
        reservification.reservationFeeContinue.setValue(savedStateHandle.get("operation_currency_label"));
        reservification.seatsOffer.setValue(savedStateHandle.get("operation_price_value"));
        reservification.isSelected.setValue(savedStateHandle.get("operation_pay_timeout"));
        reservification.byPass2fa.setValue(savedStateHandle.get("operation_pay_now"));
        reservification.reservationFeesPrice.setValue(savedStateHandle.get("operation_payment_methods"));
        reservification.payFor.setValue(savedStateHandle.get("pay_for"));
        // getLiveData hands back the handle's own holder, so later setValue calls on these fields
        // are written into the saved state. The gdpr value below is only copied into the holder
        // RequiredFormField created for it.
        MutableLiveData liveData = savedStateHandle.getLiveData("service_required_spz");
        RequiredFormField requiredFormField = reservification.getRequiredFields();
        requiredFormField.serviceRequiredSpz = liveData;
        requiredFormField.serviceRequiredName = savedStateHandle.getLiveData("service_required_name");
        requiredFormField.serviceRequiredPhone = savedStateHandle.getLiveData("service_required_phone");
        requiredFormField.serviceRequiredBirthDate = savedStateHandle.getLiveData("service_required_date_of_birth");
        requiredFormField.serviceRequiredBirthNumber = savedStateHandle.getLiveData("service_required_birth_number");
        Object gdpr = savedStateHandle.get("service_required_gdpr");
        requiredFormField.serviceRequiredGdpr.setValue(gdpr);
        requiredFormField.serviceRequiredStreet = savedStateHandle.getLiveData("service_required_street");
        requiredFormField.serviceRequiredCity = savedStateHandle.getLiveData("service_required_city");
        requiredFormField.serviceRequiredZip = savedStateHandle.getLiveData("service_required_zip");
        requiredFormField.serviceRequiredCountryId = savedStateHandle.getLiveData("service_required_country_id");
        requiredFormField.serviceRequiredInsuranceCompanyId = savedStateHandle.getLiveData("service_required_insurance_id");
        requiredFormField.serviceRequiredHolderId = savedStateHandle.getLiveData("service_required_holder_id");
        requiredFormField.visibleChild = savedStateHandle.getLiveData("has_visible_child");
        requiredFormField.isWaitingRoom = savedStateHandle.getLiveData("has_waiting_room");
        requiredFormField.operationRequiredEmail = savedStateHandle.getLiveData("operation_required_email");
        // has_waiting_room feeds two places: the handle-bound isWaitingRoom holder above and a
        // plain copy of its current value here.
        reservification.reservationMessage.setValue(savedStateHandle.get("has_waiting_room"));
        reservification.formTypes.setValue(savedStateHandle.get("reservation_columns"));
        // Called only after payFor and all the required-field holders are in place.
        reservification.updatePayFor();
        reservification.loggedIn.setValue(session.isLoggedIn());
        boolean isLoggedIn = session.isLoggedIn();
        // Unit is the input passed to the tasks that take no parameters.
        kotlin.Unit emptyParams = kotlin.Unit.INSTANCE;
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
        // Guests load the option lists (countries, phone codes, insurance companies). A signed-in
        // user's new booking (reservation_change exactly false) loads the profile with the lists;
        // otherwise, when it is true or absent, the reservation is loaded by reservation_id, which
        // is then expected to be set.
        if (!isLoggedIn) {
            // Each subscription goes into the CompositeDisposable, so disposing it releases the
            // pending schedules together. Each task gets its own ErrorLogger constant and a
            // ReservationHandler built from this view model and a distinct number.
            compositeDisposable.add(i5.g_2.r(fetchAccount.schedule(emptyParams), ErrorLogger.IGNORE_LOGGER, new ReservationHandler(this, 6)));
            compositeDisposable.add(i5.g_2.r(fetchAccountDetails.schedule(emptyParams), ErrorLogger.TOTAL_PRICE_ERROR_LOGGER, new ReservationHandler(this, 9)));
            compositeDisposable.add(i5.g_2.r(fetchAccountSettings.schedule(emptyParams), ErrorLogger.TOTAL_PRICE_LOGGER, new ReservationHandler(this, 8)));
            String operationId = (String) seatLabel.getValue();
            // For guests with a known operation_id, createRating also schedules
            // fetchAvailabilityPeriod.
            if (operationId != null) {
                // String.valueOf turns a still-empty selectedDate into the text "null" rather than
                // a null reference, while selectedSeat is passed as it is and may be null.
                createRating(operationId, String.valueOf(reservification.selectedDate.getValue()), (String) reservification.selectedSeat.getValue());
            }
        } else if (Intrinsics.areEqual(eTicketConsent.getValue(), Boolean.FALSE)) {
            compositeDisposable.add(i5.g_2.r(fetchGuestData.schedule(emptyParams), ErrorLogger.NOOP_LOGGER, new ReservationHandler(this, 12)));
        } else {
            Object obj26 = reservationId.getValue();
            // A signed-in user outside the new-booking case must have reservation_id, or
            // checkNotNull throws and the operation load below never starts.
            Intrinsics.checkNotNull(obj26);
            String str = (String) obj26;
            // Here both slots of the call receive a ReservationHandler (numbers 10 and 11) instead
            // of an ErrorLogger constant and one handler.
            compositeDisposable.add(i5.g_2.r(fetchReservation.schedule(new ServiceRequest(str)), new ReservationHandler(this, 10), new ReservationHandler(this, 11)));
        }
        // service_id, operation_id and operation_stars_at are required, and checkNotNull throws on
        // any missing one even though the branch loads above were already added. user_service_id
        // and place_id may stay null.
        Object obj27 = placeName.getValue();
        Intrinsics.checkNotNull(obj27);
        String serviceId = (String) obj27;
        Object obj28 = seatLabel.getValue();
        Intrinsics.checkNotNull(obj28);
        String operationId = (String) obj28;
        String userServiceId = (String) selectedUserId.getValue();
        Object obj29 = reservationTime.getValue();
        Intrinsics.checkNotNull(obj29);
        String startsAtValue = (String) obj29;
        String placeIdValue = (String) placeId.getValue();
        // FreePlaceRequest takes service, operation, user service, start and place, in this order.
        compositeDisposable.add(i5.g_2.r(fetchOperation.schedule(new FreePlaceRequest(serviceId, operationId, userServiceId, startsAtValue, placeIdValue)), ErrorLogger.DEFAULT_LOGGER, new ReservationHandler(this, 5)));
    }

    /**
     * Static, so the caller passes the view model in. The errors list is stored as given, null
     * included, and then sent in a ViewEvent.
     */
    public static final void showErrors(OperationCreateViewModel viewModel, List errors) {
        OnErrorResponse onErrorResponse = new OnErrorResponse();
        onErrorResponse.errors = errors;
        viewModel.sendEvent(new ViewEvent(onErrorResponse));
    }

    /**
     * Returns the CheckoutState itself, so the state object also serves as this view model's
     * navigator.
     */
    @Override
    public final StatefulViewModel getNavigator() {
        return this.state;
    }

    /**
     * The three values reach TotalPriceRequest in the given order, and the constructor passes
     * operation_id as guests with the selected date and seat after it. The subscription joins the
     * others in disposables.
     */
    public final void createRating(String guests, String date, String seat) {
        TotalPriceRequest totalPriceRequest = new TotalPriceRequest(guests, date, seat);
        io.reactivex.disposables.Disposable subscription = i5.g_2.r(fetchAvailabilityPeriod.schedule(totalPriceRequest), ErrorLogger.NOOP_LOGGER_2, new ReservationHandler(this, 13));
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(subscription);
    }

    public final void dismiss() {
        // Only emits the shared event; the view model's state does not change here.
        OnBackPressed onBackPressed = OnBackPressed.INSTANCE;
        sendEvent(new ViewEvent(onBackPressed));
    }

    /**
     * Wraps the status in a Code before posting it to primary.
     */
    public final void postState(int status) {
        Code code = new Code(status);
        // A new Code wraps the status on every call, even when the status repeats.
        this.primary.setValue(code);
    }
}
