/*
 * Copies text from a RegisterFormBinding input back into a MutableLiveData of the form's
 * SettingsState when the binding reports a change. The selector, fixed at construction, picks the
 * input and the target. onChange reads the input's current text, then walks binding.viewModel, its
 * state and the target LiveData. It writes only if every link is non-null.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;


import app.settings.FormViewModel;
import app.settings.SettingsState;

public final class DetailTextSetter implements InverseBindingListener {
    /**
     * Chosen by whoever constructs the listener and never changed afterwards. Values other than 0
     * and 1 are not rejected.
     */
    public final int selector;
    public final RegisterFormBinding binding;

    public DetailTextSetter(RegisterFormBinding binding, int selector) {
        this.selector = selector;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        SettingsState settingsState;
        MutableLiveData mutableLiveData;
        // Selector 0 sends countryInput to spz, 1 sends passwordInput to holderId, and any
        // other value sends lastNameInput to surname.
        switch (this.selector) {
            case 0:
                String q = TextViewBindingAdapter.getTextString(this.binding.countryInput);
                FormViewModel formViewModel = this.binding.viewModel;
                // A null view model, state or LiveData drops the edit without error, and the text
                // then lives only in the view. MutableLiveData.setValue must run on the main
                // thread, and active observers receive the string as typed, with no parsing.
                if (!(formViewModel == null || (settingsState = formViewModel.state) == null || (mutableLiveData = settingsState.spz) == null)) {
                    mutableLiveData.setValue(q);
                    return;
                }
                return;
            case 1:
                q = TextViewBindingAdapter.getTextString(this.binding.passwordInput);
                formViewModel = this.binding.viewModel;
                if (!(formViewModel == null || (settingsState = formViewModel.state) == null || (mutableLiveData = settingsState.holderId) == null)) {
                    mutableLiveData.setValue(q);
                    return;
                }
                return;
            default:
                q = TextViewBindingAdapter.getTextString(this.binding.lastNameInput);
                formViewModel = this.binding.viewModel;
                if (!(formViewModel == null || (settingsState = formViewModel.state) == null || (mutableLiveData = settingsState.lastName) == null)) {
                    mutableLiveData.setValue(q);
                    return;
                }
                return;
        }
    }
}
