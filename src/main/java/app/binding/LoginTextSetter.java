/*
 * Writes the text of one of four RegisterFormBinding inputs into a MutableLiveData of the form's
 * SettingsState when the binding reports a change. Selector 0 maps birthDateInput to titleBack, 1
 * addressInput to lastName, 2 emailInput to email, and anything else notesInput to titleFront.
 * onChange reads the current text, then follows binding.viewModel, its state and the target
 * LiveData, writing only if all three are non-null.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;


import app.settings.FormViewModel;
import app.settings.SettingsState;

public final class LoginTextSetter implements InverseBindingListener {
    /**
     * Fixed for the listener's lifetime. A value outside 0–2 is not rejected and is handled as the
     * notesInput case.
     */
    public final int selector;
    public final RegisterFormBinding binding;

    public LoginTextSetter(RegisterFormBinding binding, int selector) {
        this.selector = selector;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        SettingsState settingsState;
        MutableLiveData mutableLiveData;
        switch (this.selector) {
            case 0:
                String q = TextViewBindingAdapter.getTextString(this.binding.birthDateInput);
                FormViewModel formViewModel = this.binding.viewModel;
                // A null link drops the edit silently. setValue must be called on the main thread,
                // and active observers of titleBack receive the new string immediately.
                if (!(formViewModel == null || (settingsState = formViewModel.state) == null || (mutableLiveData = settingsState.titleBack) == null)) {
                    mutableLiveData.setValue(q);
                    return;
                }
                return;
            case 1:
                q = TextViewBindingAdapter.getTextString(this.binding.addressInput);
                formViewModel = this.binding.viewModel;
                if (!(formViewModel == null || (settingsState = formViewModel.state) == null || (mutableLiveData = settingsState.lastName) == null)) {
                    mutableLiveData.setValue(q);
                    return;
                }
                return;
            case 2:
                q = TextViewBindingAdapter.getTextString(this.binding.emailInput);
                formViewModel = this.binding.viewModel;
                if (!(formViewModel == null || (settingsState = formViewModel.state) == null || (mutableLiveData = settingsState.email) == null)) {
                    mutableLiveData.setValue(q);
                    return;
                }
                return;
            default:
                q = TextViewBindingAdapter.getTextString(this.binding.notesInput);
                formViewModel = this.binding.viewModel;
                if (!(formViewModel == null || (settingsState = formViewModel.state) == null || (mutableLiveData = settingsState.titleFront) == null)) {
                    mutableLiveData.setValue(q);
                    return;
                }
                return;
        }
    }
}
