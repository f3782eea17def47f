package app.listener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;


import app.binding.FormBindingImpl;
import app.settings.FormViewModel;
import app.settings.SettingsState;

/**
 * Two-way binding of the settings form's countryInput: its text goes back into settings.street,
 * the value the binding shows in it.
 */
public final class ViewAttachListener implements InverseBindingListener {
    public final FormBindingImpl binding;

    public ViewAttachListener(FormBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(binding.countryInput);
        FormViewModel model = binding.formViewModel;
        SettingsState settings = model != null ? model.settings : null;
        if (settings != null) {
            settings.street.setValue(text);
        }
    }
}
