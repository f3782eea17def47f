/*
 * Holds the views of a registration form and two variables, viewModel and pickerModel, that stay
 * null until assigned. The views are its buttons, checkboxes, email and password inputs with their
 * layouts and error texts, a scroll container, a toolbar and text views. A subclass builds it by
 * passing the views in constructor order. FormChangeListener later reads acceptCheckBox,
 * passwordInput and viewModel from it to push user edits into the view model's LiveData.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mehdi.sakout.fancybuttons.FancyButton;

import registration.RegistrationController;
import registration.RegistrationViewModel;

public abstract class FormBinding extends androidx.databinding.h_2 {
    public final CheckBox acceptCheckBox;
    public final FancyButton backButton;
    public final NestedScrollView contentScrollView;
    public final FancyButton cancelButton;
    /**
     * The constructor does not set this, so it is null until something assigns it.
     */
    public RegistrationController pickerModel;
    public final TextView bodyView;
    public final FancyButton nextButton;
    public final CheckBox newsletterCheckBox;
    public final FancyButton submitButton;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextView emailErrorView;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final TextView passwordErrorView;

    /**
     * FormChangeListener reads this on each edit, and while it is null those edits are dropped.
     */
    public RegistrationViewModel viewModel;
    public final TextView subtitleView;
    public final MaterialToolbar toolbar;
    public final TextView titleView;
    public final TextView footerView;

    /**
     * Parameter order differs from field order: the four buttons fill submit, cancel, next and
     * back. The two text views after the edit texts are the email and password error views, and
     * the last three are title, subtitle and footer.
     */
    public FormBinding(Object obj, View view, FancyButton button, FancyButton button2, FancyButton button3,
            FancyButton button4, CheckBox checkBox, CheckBox checkBox2, TextInputEditText textInputEditText,
            TextInputEditText textInputEditText2, TextView textView, TextView textView2, TextInputLayout textInputLayout,
            TextInputLayout textInputLayout2, NestedScrollView nestedScrollView, TextView textView3,
            MaterialToolbar materialToolbar, TextView textView4, TextView textView5, TextView textView6) {
        super(7, view, obj);
        this.submitButton = button;
        this.cancelButton = button2;
        this.nextButton = button3;
        this.backButton = button4;
        this.acceptCheckBox = checkBox;
        this.newsletterCheckBox = checkBox2;
        this.emailInput = textInputEditText;
        this.passwordInput = textInputEditText2;
        this.emailErrorView = textView;
        this.passwordErrorView = textView2;
        this.emailLayout = textInputLayout;
        this.passwordLayout = textInputLayout2;
        this.contentScrollView = nestedScrollView;
        this.bodyView = textView3;
        this.toolbar = materialToolbar;
        this.titleView = textView4;
        this.subtitleView = textView5;
        this.footerView = textView6;
    }
}
