package reservation;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;


import app.binding.EmailFormBinding;
import app.binding.FormBindingImpl;
import app.binding.LoginFormBinding;
import app.settings.FormViewModel;

/**
 * Two-way binding of one view, told apart by kind. Kind 2: the registration form's
 * newsletterCheckBox into newsletterOptIn. Kind 3: the restore form's emailInput into email. Kind 4:
 * the settings form's languageInput into settings.zip (the value the binding shows in it).
 */
public final class FieldFocusListener implements InverseBindingListener {
    public final int kind;
    public final Object binding;

    public FieldFocusListener(int kind, Object binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onChange() {
        if (kind == 2) {
            LoginFormBinding login = (LoginFormBinding) binding;
            if (login.viewModel != null) {
                login.viewModel.newsletterOptIn.setValue(login.newsletterCheckBox.isChecked());
            }
            return;
        }
        if (kind == 3) {
            EmailFormBinding restore = (EmailFormBinding) binding;
            if (restore.viewModel != null) {
                restore.viewModel.email.setValue(TextViewBindingAdapter.getTextString(restore.emailInput));
            }
            return;
        }
        FormBindingImpl form = (FormBindingImpl) binding;
        String text = TextViewBindingAdapter.getTextString(form.languageInput);
        FormViewModel model = form.formViewModel;
        if (model != null && model.settings != null) {
            model.settings.zip.setValue(text);
        }
    }
}
