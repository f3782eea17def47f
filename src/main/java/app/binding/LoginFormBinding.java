/*
 * Binds the login form to a RegistrationViewModel and routes its buttons, checkboxes and text
 * fields to the RegistrationController held in pickerModel. setVariable stores either object and
 * sets a dirty bit; executeBindings snapshots the bits, re-registers and reads only the LiveData
 * whose bits are set, then pushes values into the two inputs, the two checkboxes, the back
 * button's enabled state and the two error states. LiveData changes return through b0, which sets
 * the slot's bit, and clicks land in _internalCallbackOnClick, which dispatches events or states
 * on the controller.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.w_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mideto.android.R;

import mehdi.sakout.fancybuttons.FancyButton;
import ui.callback.ClickHandler;
import reservation.ButtonClickListener;
import reservation.FieldFocusListener;
import registration.Close;
import registration.FacebookLogin;
import registration.GoogleLogin;
import registration.LoginCombiner;
import registration.OpenGdprTerms;
import registration.OpenGlobalTerms;
import registration.Proceed;
import registration.RegistrationController;
import registration.RegistrationViewModel;
import registration.WrappedEvent;
import registration.WrappedState;
import ui.base.ActionDispatcher;
import listener.CheckedChangeAdapter;
import app.bindingadapters.BindingAdapters;
import livedata.LiveDataUtils;

public final class LoginFormBinding extends FormBinding implements ClickHandler {
    /**
     * Views with no binding expression take slots 14 through 19 of the constructor's array; the
     * bound views and the root use slots 0 through 13.
     */
    public static final SparseIntArray VIEW_IDS;
    public final FormChangeListener onPasswordToggle;
    /**
     * The seven w_2 fields are each built with this binding and a number from 1 to 7, the same
     * numbers _internalCallbackOnClick switches on: login 7, facebook 3, google 4, signup 5, guest
     * 1, reset 6, cancel 2.
     */
    public final w_2 onLoginClick;
    public final w_2 onFacebookClick;
    public final w_2 onGoogleClick;
    public final w_2 onSignupClick;
    public final w_2 onGuestClick;
    public final w_2 onResetClick;
    public final w_2 onCancelClick;
    public final FieldFocusListener rememberCheckListener;
    public final ButtonClickListener buttonClickListener;
    public final FormChangeListener switchChangeListener;
    /**
     * Bits 0x1 to 0x40 stand for LiveData slots 0 to 6 (emailField, isLoading, isEnabled,
     * newsletterOptIn, formValid, termsAccepted, passwordField), 0x80 for a new viewModel, 0x100
     * for a new pickerModel and 0x200 for a full invalidate; read and changed inside synchronized
     * (this).
     */
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        LoginFormBinding.VIEW_IDS.put(R.id.main_scroll_container, 14);
        LoginFormBinding.VIEW_IDS.put(R.id.bg, 15);
        LoginFormBinding.VIEW_IDS.put(R.id.txt_headline, 16);
        LoginFormBinding.VIEW_IDS.put(R.id.textView, 17);
        LoginFormBinding.VIEW_IDS.put(R.id.form_email_title, 18);
        LoginFormBinding.VIEW_IDS.put(R.id.form_password_title, 19);
    }

    public LoginFormBinding(final View root) {
        // 20 covers slots 0 through 19, the highest being form_password_title at 19.
        this(root, a0(root, 20, null, LoginFormBinding.VIEW_IDS));
    }

    private LoginFormBinding(final View root, final Object[] array) {
        // Each slot is cast and handed to one parent parameter by position, so these casts must
        // stay in step with the parent constructor's parameter order.
        super(null, root, (FancyButton)array[13], (FancyButton)array[2], (FancyButton)array[3], (FancyButton)array[12], (CheckBox)array[10], (CheckBox)array[8], (TextInputEditText)array[5], (TextInputEditText)array[7], (TextView)array[18], (TextView)array[19], (TextInputLayout)array[4], (TextInputLayout)array[6], (NestedScrollView)array[14], (TextView)array[17], (MaterialToolbar)array[1], (TextView)array[11], (TextView)array[16], (TextView)array[9]);
        this.onPasswordToggle = new FormChangeListener(this, 0);
        this.rememberCheckListener = new FieldFocusListener(2, this);
        this.buttonClickListener = new ButtonClickListener(2, this);
        this.switchChangeListener = new FormChangeListener(this, 1);
        // Replaced by 512 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1L;
        // Every bound view and the root get a null tag; afterwards the root alone carries this
        // binding under R.id.dataBinding.
        this.submitButton.setTag((Object)null);
        this.cancelButton.setTag((Object)null);
        this.nextButton.setTag((Object)null);
        this.backButton.setTag((Object)null);
        this.acceptCheckBox.setTag((Object)null);
        this.newsletterCheckBox.setTag((Object)null);
        this.emailInput.setTag((Object)null);
        this.passwordInput.setTag((Object)null);
        this.emailLayout.setTag((Object)null);
        this.passwordLayout.setTag((Object)null);
        ((ConstraintLayout)array[0]).setTag((Object)null);
        this.toolbar.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.footerView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        // Built after the super call but before invalidateAll, because the rebind it requests
        // attaches these final fields to views and they must not be null by then.
        this.onLoginClick = new w_2(this, 7, 1);
        this.onFacebookClick = new w_2(this, 3, 1);
        this.onGoogleClick = new w_2(this, 4, 1);
        this.onSignupClick = new w_2(this, 5, 1);
        this.onGuestClick = new w_2(this, 1, 1);
        this.onResetClick = new w_2(this, 6, 1);
        this.onCancelClick = new w_2(this, 2, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means bits set by b0 or setVariable while this
            // pass runs are kept for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final RegistrationViewModel viewModel = this.viewModel;
        String emailText;
        boolean newsletterChecked;
        String passwordText;
        boolean passwordError;
        boolean backEnabled;
        boolean emailError;
        boolean acceptChecked;
        // 0x2FF is every bit except 0x100, so a pickerModel change alone skips all LiveData work.
        // Each inner mask is one slot bit plus 0x80 and 0x200, e.g. 0x281 for slot 0, so a new
        // viewModel or a full invalidate re-reads all seven.
        if ((dirtyFlags & 0x2FFL) != 0x0L) {
            if ((dirtyFlags & 0x281L) != 0x0L) {
                LiveData<String> emailField;
                if (viewModel != null) {
                    emailField = viewModel.emailField;
                }
                else {
                    emailField = null;
                }
                // Ties slot 0 to this LiveData, and b0 with n 0 is its change path; with a null
                // viewModel, null is passed and emailText stays null.
                this.updateLiveDataRegistration(0, emailField);
                if (emailField != null) {
                    emailText = emailField.getValue();
                }
                else {
                    emailText = null;
                }
            }
            else {
                emailText = null;
            }
            if ((dirtyFlags & 0x282L) != 0x0L) {
                LiveData<Boolean> isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                }
                else {
                    isLoading = null;
                }
                this.updateLiveDataRegistration(1, isLoading);
                // emailError is the negation of isLoading's value with null read as false: a null
                // or false value gives true, a true value gives false.
                emailError = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null));
            }
            else {
                emailError = false;
            }
            if ((dirtyFlags & 0x284L) != 0x0L) {
                LiveData<Boolean> isEnabled;
                if (viewModel != null) {
                    isEnabled = viewModel.isEnabled;
                }
                else {
                    isEnabled = null;
                }
                this.updateLiveDataRegistration(2, isEnabled);
                // Same rule for isEnabled: passwordError is true unless isEnabled holds true.
                passwordError = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isEnabled != null ? isEnabled.getValue() : null));
            }
            else {
                passwordError = false;
            }
            if ((dirtyFlags & 0x288L) != 0x0L) {
                LiveData<Boolean> newsletterOptIn;
                if (viewModel != null) {
                    newsletterOptIn = viewModel.newsletterOptIn;
                }
                else {
                    newsletterOptIn = null;
                }
                this.updateLiveDataRegistration(3, newsletterOptIn);
                // A null LiveData or a null value unboxes to false, which leaves the box
                // unchecked.
                newsletterChecked = ViewDataBinding.safeUnbox(newsletterOptIn != null ? newsletterOptIn.getValue() : null);
            }
            else {
                newsletterChecked = false;
            }
            if ((dirtyFlags & 0x290L) != 0x0L) {
                LiveData<Boolean> formValid;
                if (viewModel != null) {
                    formValid = viewModel.formValid;
                }
                else {
                    formValid = null;
                }
                this.updateLiveDataRegistration(4, formValid);
                // backEnabled follows formValid directly, with null read as false.
                backEnabled = ViewDataBinding.safeUnbox(formValid != null ? formValid.getValue() : null);
            }
            else {
                backEnabled = false;
            }
            if ((dirtyFlags & 0x2A0L) != 0x0L) {
                LiveData<Boolean> termsAccepted;
                if (viewModel != null) {
                    termsAccepted = viewModel.termsAccepted;
                }
                else {
                    termsAccepted = null;
                }
                this.updateLiveDataRegistration(5, termsAccepted);
                acceptChecked = ViewDataBinding.safeUnbox(termsAccepted != null ? termsAccepted.getValue() : null);
            }
            else {
                acceptChecked = false;
            }
            if ((dirtyFlags & 0x2C0L) != 0x0L) {
                LiveData<String> passwordField;
                if (viewModel != null) {
                    passwordField = viewModel.passwordField;
                }
                else {
                    passwordField = null;
                }
                this.updateLiveDataRegistration(6, passwordField);
                if (passwordField != null) {
                    passwordText = passwordField.getValue();
                }
                else {
                    passwordText = null;
                }
            }
            else {
                passwordText = null;
            }
        }
        else {
            // With no relevant bits every local falls back to null or false, but none is written,
            // since each write below has its own mask.
            passwordText = null;
            emailText = null;
            backEnabled = false;
            acceptChecked = false;
            newsletterChecked = false;
            emailError = false;
            passwordError = false;
        }
        // 0x200 is set only by invalidateAll, so listeners are attached once per full invalidate,
        // not on every data change.
        if ((dirtyFlags & 0x200L) != 0x0L) {
            this.submitButton.setOnClickListener(this.onLoginClick);
            this.cancelButton.setOnClickListener(this.onCancelClick);
            this.nextButton.setOnClickListener(this.onFacebookClick);
            this.backButton.setOnClickListener(this.onResetClick);
            final CompoundButton acceptCheckBox = this.acceptCheckBox;
            // acceptCheckBox's checked-change listener wraps onPasswordToggle, and
            // newsletterCheckBox's wraps rememberCheckListener.
            final FormChangeListener onPasswordToggle = this.onPasswordToggle;
            if (onPasswordToggle == null) {
                acceptCheckBox.setOnCheckedChangeListener(null);
            }
            else {
                acceptCheckBox.setOnCheckedChangeListener(new CheckedChangeAdapter(onPasswordToggle));
            }
            final CompoundButton newsletterCheckBox = this.newsletterCheckBox;
            final FieldFocusListener rememberCheckListener = this.rememberCheckListener;
            if (rememberCheckListener == null) {
                newsletterCheckBox.setOnCheckedChangeListener(null);
            }
            else {
                newsletterCheckBox.setOnCheckedChangeListener(new CheckedChangeAdapter(rememberCheckListener));
            }
            // The last argument is the adapter's text-attribute-changed listener, so
            // buttonClickListener hears each email edit and switchChangeListener each password
            // edit; the three null watchers add no other callbacks.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.buttonClickListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.switchChangeListener);
            // The toolbar gets onGuestClick, case 1, through BindingAdapters.setupToolbar rather
            // than setOnClickListener.
            BindingAdapters.setupToolbar(this.toolbar, this.onGuestClick);
            this.titleView.setOnClickListener(this.onSignupClick);
            this.footerView.setOnClickListener(this.onGoogleClick);
        }
        if ((dirtyFlags & 0x290L) != 0x0L) {
            // The back button is enabled only while formValid holds true.
            this.backButton.setEnabled(backEnabled);
        }
        if ((dirtyFlags & 0x2A0L) != 0x0L) {
            final CompoundButton acceptCheckBox = this.acceptCheckBox;
            // Writes only when the box differs from termsAccepted, so a box already in the model's
            // state is not set again.
            if (acceptCheckBox.isChecked() != acceptChecked) {
                acceptCheckBox.setChecked(acceptChecked);
            }
        }
        if ((dirtyFlags & 0x288L) != 0x0L) {
            final CompoundButton newsletterCheckBox = this.newsletterCheckBox;
            if (newsletterCheckBox.isChecked() != newsletterChecked) {
                newsletterCheckBox.setChecked(newsletterChecked);
            }
        }
        if ((dirtyFlags & 0x281L) != 0x0L) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the cursor in place while the user types.
            TextViewBindingAdapter.setText(this.emailInput, emailText);
        }
        if ((dirtyFlags & 0x2C0L) != 0x0L) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordText);
        }
        if ((dirtyFlags & 0x282L) != 0x0L) {
            // Both layouts receive the same required_field string; only the flag passed with it
            // differs.
            BindingAdapters.setErrorState(this.emailLayout, emailError, this.emailLayout.getResources().getString(R.string.required_field));
        }
        if ((dirtyFlags & 0x284L) != 0x0L) {
            BindingAdapters.setErrorState(this.passwordLayout, passwordError, this.passwordLayout.getResources().getString(R.string.required_field));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, which every executeBindings mask includes, so a full invalidate
            // re-reads all LiveData and re-attaches all listeners.
            this.dirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(final int n) {
        // Only case 6 reads this; it becomes false when either validity value is null or false.
        boolean valid = true;
        switch (n) {
            case 1: {
                // The controller is read at click time, so a pickerModel set after binding still
                // applies; with a null pickerModel every case does nothing.
                final ActionDispatcher dispatcher = this.pickerModel;
                if (dispatcher != null) {
                    dispatcher.dispatch(new WrappedEvent(Proceed.INSTANCE));
                }
                break;
            }
            case 2: {
                final RegistrationController controller = this.pickerModel;
                if (controller != null) {
                    // The provider value is set before the FacebookLogin state is dispatched, so
                    // whatever handles that state already sees it.
                    controller.viewModel.addressField.setValue("FACEBOOK");
                    controller.dispatch(new WrappedState(FacebookLogin.INSTANCE));
                }
                break;
            }
            case 3: {
                final RegistrationController controller = this.pickerModel;
                if (controller != null) {
                    // Same order as case 2, with the GOOGLE value and the GoogleLogin state.
                    controller.viewModel.addressField.setValue("GOOGLE");
                    controller.dispatch(new WrappedState(GoogleLogin.INSTANCE));
                }
                break;
            }
            case 4: {
                final ActionDispatcher dispatcher = this.pickerModel;
                if (dispatcher != null) {
                    dispatcher.dispatch(new WrappedEvent(OpenGlobalTerms.INSTANCE));
                }
                break;
            }
            case 5: {
                final ActionDispatcher dispatcher = this.pickerModel;
                if (dispatcher != null) {
                    dispatcher.dispatch(new WrappedEvent(OpenGdprTerms.INSTANCE));
                }
                break;
            }
            case 6: {
                final RegistrationController controller = this.pickerModel;
                if (controller != null) {
                    // Re-run field validation, then submit only when both fields are valid
                    final RegistrationViewModel viewModel = controller.viewModel;
                    final LiveData<String> emailField = viewModel.emailField;
                    final LiveData<Boolean> isLoading = viewModel.isLoading;
                    LiveDataUtils.validate(emailField, isLoading, LoginCombiner.emailCombiner);
                    final LiveData<String> passwordField = viewModel.passwordField;
                    final LiveData<Boolean> isEnabled = viewModel.isEnabled;
                    LiveDataUtils.validate(passwordField, isEnabled, LoginCombiner.passwordCombiner);
                    // isLoading serves as the email result and isEnabled as the password result,
                    // read after both validate calls.
                    final Boolean emailValid = isLoading.getValue();
                    Boolean passwordValid;
                    // Example: email true and password null gives valid false; only true and true
                    // keeps valid true.
                    if (emailValid == null || !emailValid || (passwordValid = isEnabled.getValue()) == null || !passwordValid) {
                        valid = false;
                    }
                    // formValid is null whenever valid is false, so submit runs only for a fully
                    // valid form.
                    Boolean formValid = valid;
                    if (!formValid) {
                        formValid = null;
                    }
                    if (formValid != null) {
                        formValid.booleanValue();
                        controller.submit();
                    }
                }
                break;
            }
            case 7: {
                final RegistrationController controller = this.pickerModel;
                if (controller != null) {
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the anonymous flag is visible before Close is dispatched.
                    controller.session.preferences.edit().putBoolean("SESSION_LOGIN_ANONYMOUS", true).apply();
                    controller.dispatch(new WrappedState(Close.INSTANCE));
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final boolean b0(final int n, final int n2, final Object o) {
        // n is the slot given to updateLiveDataRegistration and n2 must be 0. A match ORs in bit 1
        // << n (slot 4 gives 0x10, slot 6 gives 0x40) and returns true; any other pair returns
        // false and marks nothing.
        boolean b = true;
        switch (n) {
            default: {
                return false;
            }
            case 6: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                        return b;
                    }
                }
                b = false;
                return b;
            }
            case 5: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                        return b;
                    }
                }
                b = false;
                return b;
            }
            case 4: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        return b;
                    }
                }
                b = false;
                return b;
            }
            case 3: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        return b;
                    }
                }
                b = false;
                return b;
            }
            case 2: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        return b;
                    }
                }
                b = false;
                return b;
            }
            case 1: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return b;
                    }
                }
                b = false;
                return b;
            }
            case 0: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return b;
                    }
                }
                b = false;
                return b;
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Id 4 takes the RegistrationViewModel and sets 0x80, which every LiveData mask includes,
        // so the next pass re-registers all seven slots from the new model.
        if (4 == n) {
            this.viewModel = (RegistrationViewModel)o;
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            // Listeners hear about the new value before the rebind is requested.
            this.notifyPropertyChanged(4);
            this.requestRebind();
        }
        else {
            // Any id other than 3 or 4 returns false and changes nothing.
            if (3 != n) {
                return false;
            }
            // 0x100 falls outside every executeBindings mask, so a new controller changes no view;
            // clicks pick it up when they happen.
            this.pickerModel = (RegistrationController)o;
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            this.notifyPropertyChanged(3);
            this.requestRebind();
        }
        return true;
    }
}
