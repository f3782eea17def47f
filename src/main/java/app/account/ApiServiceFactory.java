/*
 * Runs the account's server calls through the container's session, registration and user services.
 * Each answer is mapped with ProfileMapper, whose second argument differs per call: 1 after
 * sign-in, 2 after registration and 0 for the profile. login, signUp and register are called
 * directly. load hands its params to the base class's schedule. execute returns the profile fetch
 * for every kind except 3. For kind 3 it first sends the update and only after that completes
 * fetches the profile again.
 */
package app.account;

import com.mideto.android.data.model.ChildData;
import com.mideto.android.data.model.ProfileRequestAttributes;
import com.mideto.android.data.model.ProfileRequestData;
import com.mideto.android.data.model.RegistrationRequestData;
import com.mideto.android.data.model.UserProfileRequestWrapperData;
import com.mideto.android.model.Child;
import com.mideto.android.model.ProfileRequest;
import com.mideto.android.model.RegistrationRequest;

import java.util.ArrayList;

import app.mapper.ProfileMapper;
import app.mapper.ServiceContainer;
import app.params.UpdateProfileParams;
import io.reactivex.Single;
import usecase.SingleUseCase;

/**
 * The account's requests over the container's services, kind choosing which: 0 signs in (login with
 * e-mail and password, signUp with a Google or Facebook account), 1 registers with e-mail, 2 loads the
 * signed-in user's profile (execute's input is ignored), 3 saves an UpdateProfileParams and answers
 * with the profile as stored. Users come back mapped to User, profiles to Profile.
 */
public final class ApiServiceFactory extends SingleUseCase {
    public final ServiceContainer repository;
    public final int kind;

    public ApiServiceFactory(ServiceContainer repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    /**
     * credentials supplies the e-mail and password as form fields. The returned user is mapped
     * with mode 1, as in signUp.
     */
    public Single login(Credentials credentials) {
        return repository.sessionService.login(credentials.email, credentials.password).map(user -> new ProfileMapper(repository, 1).invoke(user));
    }

    public Single signUp(RegisterCall call) {
        return repository.sessionService.signUp(toData(call.request)).map(user -> new ProfileMapper(repository, 1).invoke(user));
    }

    /**
     * Uses the registration service rather than the session service, and maps the answer with mode
     * 2 instead of 1.
     */
    public Single register(RegisterCall call) {
        return repository.registrationService.register(toData(call.request)).map(user -> new ProfileMapper(repository, 2).invoke(user));
    }

    /** The request run as schedule runs it. */
    public Single load(Object params) {
        return schedule(params);
    }

    @Override
    public Single execute(Object params) {
        // The fetch is built before the kind check so that both branches share it. A Retrofit
        // Single is cold, so building it sends nothing until something subscribes.
        Single profile = repository.userService.getProfile().map(data -> new ProfileMapper(repository, 0).invoke(data));
        if (kind != 3) {
            return profile;
        }
        // andThen subscribes to the profile fetch only after updateProfile completes. If the
        // update fails, the error passes on and no profile is fetched. A params object that is not
        // an UpdateProfileParams throws ClassCastException.
        return repository.userService.updateProfile(toData(((UpdateProfileParams) params).request)).andThen(profile);
    }

    private static RegistrationRequestData toData(RegistrationRequest r) {
        return new RegistrationRequestData(r.getEmail(), r.getPassword(), r.getVop(), r.getGdpr(), r.getProvider(), r.getFirstName(), r.getLastName(), r.getUid(), r.getLocale());
    }

    private static UserProfileRequestWrapperData toData(ProfileRequest r) {
        // children stays null when the request has none, so the body carries a null list rather
        // than an empty one. An empty input list gives an empty ArrayList.
        ArrayList<ChildData> children = null;
        if (r.getChildren() != null) {
            children = new ArrayList<>();
            for (Child c : r.getChildren()) {
                children.add(new ChildData(c.getId(), c.getFirstName(), c.getLastName(), c.getDateOfBirth(), c.getDateOfBirthIso(), c.getHolderId(), c.getDestroy()));
            }
        }
        // The country id is converted to an Integer only when it is present, and a null stays null
        // in the attributes.
        Integer countryId = r.getCountryId() == null ? null : Integer.valueOf(r.getCountryId());
        ProfileRequestAttributes attributes = new ProfileRequestAttributes(r.getProfileId(), countryId, r.getStreet(), r.getCity(), r.getPhone(), r.getPhoneCode(), r.getZip(), r.getBirthCertificateNumber(), r.getDateOfBirth(), r.getInfo(), r.getHolderId(), r.getSpz());
        return new UserProfileRequestWrapperData(new ProfileRequestData(r.getEmail(), r.getFirstName(), r.getLastName(), r.getTitleFront(), r.getTitleBack(), r.getLocale(), r.getUserType(), attributes, children, r.getInsuranceCompanyId()));
    }
}
