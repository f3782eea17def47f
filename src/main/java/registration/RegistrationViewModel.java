/*
 * Holds the registration form as LiveData fields that RegistrationController reads on submit and
 * the screen binds to. Civility and language start at 0, the two consent flags at false, and
 * isLoading and isEnabled at true. The text fields start with no value, so they read as null until
 * the user enters something.
 */
package registration;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import registration.ConsentCombiner;

import app.state2.StatefulViewModel;

import app.util.BindingAdapters;

public final class RegistrationViewModel extends StatefulViewModel {
    public final MutableLiveData civilityId = new MutableLiveData(0);
    public final MutableLiveData languageId = new MutableLiveData(0);
    public final MutableLiveData emailField = (MutableLiveData)(new MutableLiveData());
    public final MutableLiveData passwordField = new MutableLiveData();
    public final MutableLiveData firstNameField = (MutableLiveData)(new MutableLiveData());
    public final MutableLiveData lastNameField = (MutableLiveData)(new MutableLiveData());
    public final MutableLiveData phoneField = (MutableLiveData)(new MutableLiveData());
    public final MutableLiveData addressField = (MutableLiveData)(new MutableLiveData());
    public final MutableLiveData zipCodeField = (MutableLiveData)(new MutableLiveData());
    public final MutableLiveData termsAccepted = new MutableLiveData(false);
    public final MutableLiveData newsletterOptIn = new MutableLiveData(false);
    public final MediatorLiveData formValid;
    public final MutableLiveData isLoading;
    public final MutableLiveData isEnabled;

    public RegistrationViewModel() {
        // formValid is built in two stages. First, email and password pass through
        // FieldCombiner.FIELDS, and the terms and newsletter flags pass through a ConsentCombiner
        // over this model. Then both results pass through FieldCombiner.RESULTS.
        this.formValid = BindingAdapters.combine(
                BindingAdapters.combine(this.emailField, this.passwordField, FieldCombiner.FIELDS),
                BindingAdapters.combine(this.termsAccepted, this.newsletterOptIn, new ConsentCombiner(this)),
                FieldCombiner.RESULTS);
        this.isLoading = new MutableLiveData(true);
        this.isEnabled = new MutableLiveData(true);
    }

}
