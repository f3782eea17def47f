/*
 * Data binding calls onChange when a bound text input changes, and this listener copies the
 * input's text into the matching view model field. kind decides which binding type the stored
 * binding is cast to. mapProfile is separate: it turns a ProfileData record, including its
 * children, into a Profile.
 */
package reservation;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;

import com.mideto.android.data.model.ChildData;
import com.mideto.android.data.model.ProfileData;
import com.mideto.android.model.Child;
import com.mideto.android.model.Profile;

import java.util.ArrayList;
import java.util.List;

import app.binding.FormBindingImpl;
import app.binding.LoginFormBinding;
import app.settings.FormViewModel;

/**
 * Two-way binding of one text input, told apart by kind. Kind 2: the registration form's
 * emailInput into emailField. Kind 3: the settings form's streetInput into settings.city (the value
 * the binding shows in it). Also the profile mapper the service container holds.
 */
public final class ButtonClickListener implements InverseBindingListener {
    public final int kind;
    public final Object binding;

    public ButtonClickListener(int kind, Object binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Only kind 2 is tested. Every other kind casts the binding to FormBindingImpl, so a kind
        // paired with the wrong binding type throws ClassCastException.
        if (kind == 2) {
            LoginFormBinding login = (LoginFormBinding) binding;
            // The view model may not be bound yet when the change arrives; in that case the typed
            // text is not stored.
            if (login.viewModel != null) {
                login.viewModel.emailField.setValue(TextViewBindingAdapter.getTextString(login.emailInput));
            }
            return;
        }
        FormBindingImpl form = (FormBindingImpl) binding;
        String text = TextViewBindingAdapter.getTextString(form.streetInput);
        FormViewModel model = form.formViewModel;
        // Both the form view model and its settings must be set. Otherwise the edit is dropped
        // without error.
        if (model != null && model.settings != null) {
            model.settings.city.setValue(text);
        }
    }

    public Profile mapProfile(ProfileData data) {
        // A null children list stays null in the Profile rather than becoming empty; an empty list
        // gives an empty list.
        List<Child> children = null;
        if (data.getChildren() != null) {
            children = new ArrayList<>();
            for (ChildData child : data.getChildren()) {
                // The seven child values are passed in the same order ReservationMapper.mapChild
                // uses for Child.
                children.add(new Child(child.getId(), child.getFirstName(), child.getLastName(), child.getDateOfBirth(), child.getDateOfBirthIso(), child.getHolderId(), child.getDestroy()));
            }
        }
        // Arguments go by position in Profile's constructor order, with the rebuilt children list
        // passed second to last.
        return new Profile(data.getId(), data.getEmail(), data.getFirstName(), data.getLastName(), data.getTitleFront(), data.getTitleBack(), data.getLocale(), data.getAvatar(), data.getStreet(), data.getCity(), data.getZip(), data.getCountryId(), data.getPhone(), data.getPhoneCode(), data.getHolderId(), data.getDateOfBirth(), data.getDateOfBirthIso(), data.getInfo(), data.getProfileId(), data.getDisableProfileEdit(), data.getUserType(), data.getSpz(), data.getBirthCertificateNumber(), children, data.getInsuranceCompanyId());
    }
}
