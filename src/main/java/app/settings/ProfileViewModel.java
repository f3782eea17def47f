/*
 * Backs the profile settings screen. It loads the profile into a shared form model unless the
 * session is anonymous, checks the edited form fields, and sends them as a profile update. A
 * single FormViewModel is held as both repository and state and is also returned by getNavigator,
 * so loaded values, validity flags and load state all live in one object. Network calls run
 * through Rx use cases whose subscriptions go into the inherited disposables, and
 * ProfileStateUpdater instances in numbered modes handle their outcomes.
 */
package app.settings;

import android.util.Patterns;

import androidx.lifecycle.MutableLiveData;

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

public final class ProfileViewModel extends BaseViewModel {
    public final FormViewModel repository;
    // The pickers and the language list read the form model under this name.
    public final FormViewModel state;
    public final HttpClient session;
    public final MutableLiveData profileResponse;
    public final MutableLiveData deleteChildResponse;
    public final CombinedReservationTask profileUseCase;
    public final RequestFunction uploadAvatar;
    public final ApiServiceFactory apiServiceFactory;
    public final RequestFunction useCase;
    public final RequestFunction deleteChild;
    public final AnalyticsTracker gson;
    public final MutableLiveData updateProfileResponse;
    public final MutableLiveData deleteAccountResponse;

    public ProfileViewModel(FormViewModel formViewModel, HttpClient session, CombinedReservationTask combinedReservationTask, RequestFunction requestFunction, ApiServiceFactory apiServiceFactory, RequestFunction requestFunction2, RequestFunction requestFunction3, AnalyticsTracker gson) {
        this.repository = formViewModel;
        this.state = formViewModel;
        this.session = session;
        this.profileUseCase = combinedReservationTask;
        this.uploadAvatar = requestFunction;
        this.apiServiceFactory = apiServiceFactory;
        this.useCase = requestFunction2;
        this.deleteChild = requestFunction3;
        this.gson = gson;
        this.profileResponse = new MutableLiveData();
        this.deleteChildResponse = new MutableLiveData();
        new MutableLiveData();
        this.deleteAccountResponse = new MutableLiveData();
        new ProfileRequest();
        this.updateProfileResponse = new MutableLiveData();
        // This call must come after every assignment above, because loadSession reads repository,
        // session and profileUseCase during construction.
        loadSession();
    }

    @Override
    public final StatefulViewModel getNavigator() {
        // Returns the shared form model, so callers observe its stateLiveData.
        return this.repository;
    }

    public final void loadSession() {
        // Each call puts a new LiveData into loggedIn instead of setting a value, so observers of
        // an earlier instance see no change.
        this.repository.loggedIn = new MutableLiveData(Boolean.valueOf(this.session.isLoggedIn()));
        // Anonymous sessions skip the profile request; loggedIn is still set for them.
        if (!this.session.isAnonymous()) {
            // Mode 2, wrapped by CallbackAdapter, runs when the request is subscribed, and modes 3
            // and 4 are the two handlers RxUtils.subscribe receives; the subscription is kept in
            // disposables.
            disposables.add(RxUtils.subscribe(this.profileUseCase.execute(Unit.INSTANCE).doOnSubscribe(new CallbackAdapter(12, new ProfileStateUpdater(this, 2))), new ProfileStateUpdater(this, 3), new ProfileStateUpdater(this, 4)));
        }
    }

    public final void submitProfile() {
        // All four flags are reset to TRUE first, so a field is marked invalid only by a check
        // that fails in this call.
        SettingsState state = this.repository.state;
        state.emailValid.setValue(Boolean.TRUE);
        state.contactValid.setValue(Boolean.TRUE);
        state.phoneCodeValid.setValue(Boolean.TRUE);
        state.phoneValid.setValue(Boolean.TRUE);
        MutableLiveData email = state.email;
        CharSequence emailText = (CharSequence) email.getValue();
        boolean isValid;
        // A null or blank email fails.
        if (emailText != null && !StringsKt.isBlank(emailText)) {
            isValid = true;
        } else {
            state.emailValid.setValue(Boolean.FALSE);
            isValid = false;
        }
        String emailValue = (String) email.getValue();
        // The ternary is non-null only when the email does not match Patterns.EMAIL_ADDRESS, so
        // text without an @ sign fails too; a null email was already handled above.
        if (emailValue != null && (Patterns.EMAIL_ADDRESS.matcher(emailValue).matches() ? null : emailValue) != null) {
            state.emailValid.setValue(Boolean.FALSE);
            isValid = false;
        }
        MutableLiveData phoneCode = state.phoneCode;
        CharSequence phoneCodeText = (CharSequence) phoneCode.getValue();
        MutableLiveData phone = state.phone;
        // A phone number with no country code marks the code invalid.
        if ((phoneCodeText == null || StringsKt.isBlank(phoneCodeText)) && Strings.hasValue((String) phone.getValue())) {
            state.phoneCodeValid.setValue(Boolean.FALSE);
            isValid = false;
        }
        // A country code with no phone number marks the phone invalid.
        if (Strings.hasValue((String) phoneCode.getValue())) {
            CharSequence phoneText = (CharSequence) phone.getValue();
            if (phoneText == null || StringsKt.isBlank(phoneText)) {
                state.phoneValid.setValue(Boolean.FALSE);
                isValid = false;
            }
        }
        boolean canSubmit = false;
        if (Strings.hasValue((String) phone.getValue())) {
            String phoneValue = (String) phone.getValue();
            // A given phone must be exactly nine characters. For example, "12345678" has length 8,
            // so phoneValid becomes FALSE and canSubmit stays false even when every other check
            // passed.
            if (phoneValue == null || phoneValue.length() != 9) {
                state.phoneValid.setValue(Boolean.FALSE);
            } else {
                canSubmit = isValid;
            }
        } else {
            // With no phone, only the earlier checks decide.
            canSubmit = isValid;
        }
        Boolean valueOf = canSubmit;
        if (!valueOf) {
            valueOf = null;
        }
        // A failed form stops here. The flags set above show which fields failed, and no request
        // is sent.
        if (valueOf == null) {
            return;
        }
        valueOf.booleanValue();
        SettingsState state2 = this.repository.state;
        ProfileRequest profileRequest = new ProfileRequest();
        MutableLiveData profileId = state2.profileId;
        profileRequest.setProfileId((Integer) profileId.getValue());
        profileRequest.setEmail((String) state2.email.getValue());
        profileRequest.setFirstName((String) state2.firstName.getValue());
        profileRequest.setLastName((String) state2.lastName.getValue());
        profileRequest.setTitleFront((String) state2.titleFront.getValue());
        profileRequest.setTitleBack((String) state2.titleBack.getValue());
        profileRequest.setLocale((String) state2.locale.getValue());
        profileRequest.setUserType((String) state2.userType.getValue());
        profileRequest.setAvatar((String) state2.avatar.getValue());
        profileRequest.setStreet((String) state2.street.getValue());
        profileRequest.setCity((String) state2.city.getValue());
        profileRequest.setZip((String) state2.zip.getValue());
        // countryId is sent as its decimal string, so 42 becomes "42", and a null id stays null.
        Integer num = (Integer) state2.countryId.getValue();
        profileRequest.setCountryId(num != null ? num.toString() : null);
        profileRequest.setPhone((String) state2.phone.getValue());
        profileRequest.setPhoneCode((String) state2.phoneCode.getValue());
        profileRequest.setHolderId((String) state2.holderId.getValue());
        profileRequest.setDateOfBirth((String) state2.dateOfBirth.getValue());
        profileRequest.setProfileId((Integer) profileId.getValue());
        profileRequest.setDisableProfileEdit(ArgumentValidator.areEqual(state2.status.getValue(), Boolean.TRUE));
        profileRequest.setSpz((String) state2.spz.getValue());
        profileRequest.setBirthCertificateNumber((String) state2.birthCertificateNumber.getValue());
        profileRequest.setInsuranceCompanyId((Integer) state2.insuranceCompanyId.getValue());
        profileRequest.setChildren(state2.children);
        UpdateProfileParams params = new UpdateProfileParams();
        params.request = profileRequest;
        // Modes 5 and 6 of ProfileStateUpdater handle the update result, and the subscription
        // joins disposables like the load above.
        disposables.add(RxUtils.subscribe(this.apiServiceFactory.execute(params), new ProfileStateUpdater(this, 5), new ProfileStateUpdater(this, 6)));
    }
}
