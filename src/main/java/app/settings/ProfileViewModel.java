package app.settings;

import android.util.Patterns;

import androidx.lifecycle.d0_2;

import app.account.ApiServiceFactory;
import app.account.RequestFunction;
import app.booking.CallbackAdapter;
import tracking.AnalyticsTracker;
import kotlin.Unit;
import app.params.UpdateProfileParams;
import app.reservation.CombinedReservationTask;
import app.rx.RxUtils;
import session.HttpClient;
import app.state2.StatefulViewModel;
import kotlin.text.StringsKt;
import checks.ArgumentValidator;
import app.values.Strings;

import com.mideto.android.model.ProfileRequest;

import ui.base.BaseViewModel;

/**
 * Validates the settings form and turns its state into a ProfileRequest for submission.
 */
public final class ProfileViewModel extends BaseViewModel {
    public final FormViewModel repository;
    public final HttpClient session;
    public final d0_2 profileData;
    public final d0_2 childrenData;
    public final CombinedReservationTask profileUseCase;
    public final RequestFunction loadFunction;
    public final ApiServiceFactory apiServiceFactory;
    public final RequestFunction childrenFunction;
    public final RequestFunction submitFunction;
    public final AnalyticsTracker gson;
    public final d0_2 saveState;
    public final d0_2 validationState;

    public ProfileViewModel(FormViewModel formViewModel, HttpClient session, CombinedReservationTask combinedReservationTask, RequestFunction requestFunction, ApiServiceFactory apiServiceFactory, RequestFunction requestFunction2, RequestFunction requestFunction3, AnalyticsTracker gson) {
        this.repository = formViewModel;
        this.session = session;
        this.profileUseCase = combinedReservationTask;
        this.loadFunction = requestFunction;
        this.apiServiceFactory = apiServiceFactory;
        this.childrenFunction = requestFunction2;
        this.submitFunction = requestFunction3;
        this.gson = gson;
        this.profileData = new d0_2();
        this.childrenData = new d0_2();
        new d0_2();
        this.validationState = new d0_2();
        new ProfileRequest(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, 16777215, null);
        this.saveState = new d0_2();
        // This runs from the constructor, so every field it reads, repository, session and
        // profileUseCase, must be assigned above this point.
        loadSession();
    }

    @Override
    public final StatefulViewModel getNavigator() {
        return this.repository;
    }

    public final void loadSession() {
        // loggedIn is replaced with a new holder on every call instead of being updated in place.
        this.repository.loggedIn = new d0_2(Boolean.valueOf(this.session.isLoggedIn()));
        if (!this.session.isAnonymous()) {
            disposables.add(RxUtils.subscribe(this.profileUseCase.execute(Unit.INSTANCE).map(new CallbackAdapter(12, new ProfileStateUpdater(this, 2))), new ProfileStateUpdater(this, 3), new ProfileStateUpdater(this, 4)));
        }
    }

    /**
     * Rules: email is required and must match EMAIL_ADDRESS, phone and phone code require each
     * other, and a phone must have exactly 9 characters. Submission stops unless all of them pass.
     */
    public final void submitProfile() {
        SettingsState state = this.repository.state;
        // Flags are reset to TRUE first so that failures from a previous attempt do not persist.
        // Each failing rule then sets its own flag to FALSE.
        state.emailValid.k(Boolean.TRUE);
        state.contactValid.k(Boolean.TRUE);
        state.phoneCodeValid.k(Boolean.TRUE);
        state.phoneValid.k(Boolean.TRUE);
        d0_2 email = state.email;
        CharSequence emailText = (CharSequence) email.d();
        boolean isValid;
        if (emailText != null && !StringsKt.isBlank(emailText)) {
            isValid = true;
        } else {
            state.emailValid.k(Boolean.FALSE);
            isValid = false;
        }
        String emailValue = (String) email.d();
        // Only a non-null address that fails the pattern is flagged here. A null address was
        // already caught by the blank check.
        if (emailValue != null && (Patterns.EMAIL_ADDRESS.matcher(emailValue).matches() ? null : emailValue) != null) {
            state.emailValid.k(Boolean.FALSE);
            isValid = false;
        }
        d0_2 phoneCode = state.phoneCode;
        CharSequence phoneCodeText = (CharSequence) phoneCode.d();
        d0_2 phone = state.phone;
        // A phone without a code flags the code field, and the reverse case below flags the phone
        // field.
        if ((phoneCodeText == null || StringsKt.isBlank(phoneCodeText)) && Strings.hasValue((String) phone.d())) {
            state.phoneCodeValid.k(Boolean.FALSE);
            isValid = false;
        }
        if (Strings.hasValue((String) phoneCode.d())) {
            CharSequence phoneText = (CharSequence) phone.d();
            if (phoneText == null || StringsKt.isBlank(phoneText)) {
                state.phoneValid.k(Boolean.FALSE);
                isValid = false;
            }
        }
        boolean canSubmit = false;
        if (Strings.hasValue((String) phone.d())) {
            String phoneValue = (String) phone.d();
            // For example, "555123456" passes, while "55512345" sets phoneValid to FALSE and
            // leaves canSubmit false.
            if (phoneValue == null || phoneValue.length() != 9) {
                state.phoneValid.k(Boolean.FALSE);
            } else {
                canSubmit = isValid;
            }
        } else {
            canSubmit = isValid;
        }
        Boolean valueOf = canSubmit;
        // Returning here still leaves the flags set above, so the form can show which fields
        // failed.
        if (!valueOf) {
            valueOf = null;
        }
        if (valueOf == null) {
            return;
        }
        valueOf.booleanValue();
        SettingsState state2 = this.repository.state;
        ProfileRequest profileRequest = new ProfileRequest(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, 16777215, null);
        d0_2 profileId = state2.profileId;
        profileRequest.setProfileId((Integer) profileId.d());
        profileRequest.setEmail((String) state2.email.d());
        profileRequest.setFirstName((String) state2.firstName.d());
        profileRequest.setLastName((String) state2.lastName.d());
        profileRequest.setTitleFront((String) state2.titleFront.d());
        profileRequest.setTitleBack((String) state2.titleBack.d());
        profileRequest.setLocale((String) state2.locale.d());
        profileRequest.setUserType((String) state2.userType.d());
        profileRequest.setAvatar((String) state2.avatar.d());
        profileRequest.setStreet((String) state2.street.d());
        profileRequest.setCity((String) state2.city.d());
        profileRequest.setZip((String) state2.zip.d());
        Integer num = (Integer) state2.countryId.d();
        // The country id is sent as text. A null id stays null.
        profileRequest.setCountryId(num != null ? num.toString() : null);
        profileRequest.setPhone((String) state2.phone.d());
        profileRequest.setPhoneCode((String) state2.phoneCode.d());
        profileRequest.setHolderId((String) state2.holderId.d());
        profileRequest.setDateOfBirth((String) state2.dateOfBirth.d());
        profileRequest.setProfileId((Integer) profileId.d());
        // This is true only when status holds Boolean.TRUE. Null and FALSE both give false.
        profileRequest.setDisableProfileEdit(ArgumentValidator.areEqual(state2.status.d(), Boolean.TRUE));
        profileRequest.setSpz((String) state2.spz.d());
        profileRequest.setBirthCertificateNumber((String) state2.birthCertificateNumber.d());
        profileRequest.setInsuranceCompanyId((Integer) state2.insuranceCompanyId.d());
        profileRequest.setChildren(state2.children);
        UpdateProfileParams params = new UpdateProfileParams();
        params.request = profileRequest;
        // The request is submitted through apiServiceFactory, and the outcome is routed to
        // ProfileStateUpdater modes 5 and 6.
        disposables.add(RxUtils.subscribe(this.apiServiceFactory.execute(params), new ProfileStateUpdater(this, 5), new ProfileStateUpdater(this, 6)));
    }
}
