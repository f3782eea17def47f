package reservation;

import androidx.databinding.d_2;

import com.bumptech.glide.e_2;

import app.binding.FormBindingImpl;
import app.settings.FormViewModel;

/**
 * Two-way binding of one view, told apart by kind. Kind 4: the settings form's languageInput into
 * settings.zip (the value the binding shows in it).
 */
public final class FieldFocusListener implements d_2 {
    public final int kind;
    public final Object binding;

    public FieldFocusListener(int kind, Object binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void d() {
        FormBindingImpl form = (FormBindingImpl) binding;
        String text = e_2.q(form.languageInput);
        FormViewModel model = form.formViewModel;
        if (model != null && model.settings != null) {
            model.settings.zip.k(text);
        }
    }
}
