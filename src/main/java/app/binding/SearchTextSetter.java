/*
 * Pushes text from one of three RegisterFormBinding inputs into a MutableLiveData of the form's
 * SettingsState on each change report. Selector 0 sends firstNameInput to dateOfBirth, 1 sends
 * phoneInput to firstName, and any other value sends zipInput to phone. The view model, its state
 * and the target LiveData are null-checked in turn, and the write is skipped if any is missing.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;


import app.settings.FormViewModel;
import app.settings.SettingsState;

public final class SearchTextSetter implements InverseBindingListener {
    /**
     * Set once in the constructor. Values other than 0 and 1 are not rejected and take the
     * zipInput case.
     */
    public final int selector;
    public final RegisterFormBinding binding;

    public SearchTextSetter(RegisterFormBinding binding, int selector) {
        this.selector = selector;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        SettingsState settingsState;
        MutableLiveData mutableLiveData;
        switch (this.selector) {
            case 0:
                String q = TextViewBindingAdapter.getTextString(this.binding.firstNameInput);
                FormViewModel formViewModel = this.binding.viewModel;
                // setValue must run on the main thread. Observers of dateOfBirth receive the
                // string exactly as typed, with no parsing or validation here.
                if (!(formViewModel == null || (settingsState = formViewModel.state) == null || (mutableLiveData = settingsState.dateOfBirth) == null)) {
                    mutableLiveData.setValue(q);
                    return;
                }
                return;
            case 1:
                q = TextViewBindingAdapter.getTextString(this.binding.phoneInput);
                formViewModel = this.binding.viewModel;
                if (!(formViewModel == null || (settingsState = formViewModel.state) == null || (mutableLiveData = settingsState.firstName) == null)) {
                    mutableLiveData.setValue(q);
                    return;
                }
                return;
            default:
                q = TextViewBindingAdapter.getTextString(this.binding.zipInput);
                formViewModel = this.binding.viewModel;
                if (!(formViewModel == null || (settingsState = formViewModel.state) == null || (mutableLiveData = settingsState.phone) == null)) {
                    mutableLiveData.setValue(q);
                    return;
                }
                return;
        }
    }
}
