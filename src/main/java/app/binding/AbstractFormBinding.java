/*
 * Holds the views of a one-field email form and the view model and presenter slots that
 * EmailFormBinding assigns in g0 and reads when it binds and handles clicks.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

import emailform.LocaleProvider;
import emailform.LocaleRepository;

import mehdi.sakout.fancybuttons.FancyButton;

public abstract class AbstractFormBinding extends androidx.databinding.h_2 {

    public final FancyButton button;
    public final TextInputEditText emailInput;
    public final TextView title;
    public final TextInputLayout inputLayout;
    public final MaterialToolbar toolbar;
    /**
     * Null until g0 sets it; EmailFormBinding's U then finds no LiveData, so the email input gets
     * null text.
     */
    public LocaleProvider viewModel;
    public LocaleRepository presenter;

    public AbstractFormBinding(
            Object bindingComponent,
            View root,
            FancyButton button,
            TextInputEditText emailInput,
            TextView title,
            TextInputLayout inputLayout,
            MaterialToolbar toolbar) {
        super(3, root, bindingComponent);
        this.button = button;
        this.emailInput = emailInput;
        this.title = title;
        this.inputLayout = inputLayout;
        this.toolbar = toolbar;
    }
}
