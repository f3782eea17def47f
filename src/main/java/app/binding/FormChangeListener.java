/*
 * Copies a user edit from a registration form back into its view model. The id chosen at
 * construction decides whether the accept checkbox's checked state goes into termsAccepted or the
 * password text goes into passwordField.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;

import registration.RegistrationViewModel;

public final class FormChangeListener implements InverseBindingListener {

    public final int id;
    public final LoginFormBinding binding;

    public FormChangeListener(LoginFormBinding binding, int i) {
        this.id = i;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        int id = this.id;
        FormBinding binding = this.binding;
        // Only id 0 selects the checkbox; any other id, such as 1, takes the default branch and
        // copies the password. If viewModel or the target LiveData is null, the value is dropped
        // without error.
        switch (id) {
            case 0: {
                boolean check = binding.acceptCheckBox.isChecked();
                RegistrationViewModel model = binding.viewModel;
                if (model != null) {
                    androidx.lifecycle.MutableLiveData liveData = model.termsAccepted;
                    if (liveData != null) {
                        liveData.setValue(check);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                String text = TextViewBindingAdapter.getTextString(binding.passwordInput);
                RegistrationViewModel model = binding.viewModel;
                if (model != null) {
                    androidx.lifecycle.MutableLiveData liveData = model.passwordField;
                    if (liveData != null) {
                        liveData.setValue(text);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
