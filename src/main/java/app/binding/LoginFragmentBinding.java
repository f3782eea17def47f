/*
 * Binds the login screen's views to a LoginViewModel held in contactViewModel and to a
 * LoginComponent held in viewModel. The LoginViewModel's LiveData drive field text, required-field
 * errors and the login button's enabled state. Changes arrive as bits ORed into dirtyFlags, by b0
 * for LiveData updates and by g0 for variable assignment. U snapshots and clears those bits under
 * the lock and rebinds only the views whose masks match. Each of eight w_2 listeners carries one
 * of the ids 1–8 that _internalCallbackOnClick switches on to dispatch events or start a
 * credential login.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.h_2;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.w_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mideto.android.R;

import app.bindingadapters.BindingAdapters;
import app.account.Credentials;
import ui.callback.ClickHandler;
import checks.ArgumentValidator;
import io.reactivex.disposables.Disposable;
import livedata.LiveDataUtils;
import login.FacebookLogin;
import login.FieldValidator;
import login.GoogleLogin;
import login.LoginComponent;
import login.LoginDismiss;
import login.LoginEvent;
import login.LoginResultHandler;
import login.LoginViewModel;
import login.NavigationEvent;
import login.OpenForgotPassword;
import login.OpenGdprTerms;
import login.OpenGlobalTerms;
import login.OpenSignup;
import mehdi.sakout.fancybuttons.FancyButton;
import app.rx.RxUtils;
import ui.base.ActionDispatcher;
import watchers.MessageInputListener;
import watchers.NameInputListener;

public final class LoginFragmentBinding extends ContactBinding implements ClickHandler {
    /**
     * Gives layout ids without a binding field of their own slots 13–19. The constructor reads
     * slots 0–12 for the views whose tags it clears.
     */
    public static final SparseIntArray viewIdMap;
    public final NameInputListener clickCallback = new NameInputListener(1, this);
    public final MessageInputListener textCallback = new MessageInputListener(1, this);
    /**
     * Bit layout: 1 loading, 2 rememberMe, 4 termsAccepted, 8 loginEnabled and 16 error, all from
     * b0; 32 contactViewModel and 64 viewModel, from g0; 128 full rebind, from Y. The starting -1
     * is replaced by 128 before the constructor returns.
     */
    public long dirtyFlags = -1;
    public final w_2 loginClickListener;
    public final w_2 facebookClickListener;
    public final w_2 googleClickListener;
    public final w_2 emailClickListener;
    public final w_2 signUpClickListener;
    public final w_2 forgotClickListener;
    public final w_2 termsClickListener;
    public final w_2 clickListener8;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.main_scroll_container, 13);
        viewIdMap.put(R.id.bg, 14);
        viewIdMap.put(R.id.txt_headline, 15);
        viewIdMap.put(R.id.textView, 16);
        viewIdMap.put(R.id.form_email_title, 17);
        viewIdMap.put(R.id.form_password_title, 18);
        viewIdMap.put(R.id.agreement, 19);
    }

    public LoginFragmentBinding(View view) {
        this(view, h_2.a0(view, 20, null, viewIdMap));
    }

    private LoginFragmentBinding(View view, Object[] mapBindings) {
        // Each cast must match the view type the layout puts at that slot, or building the binding
        // fails with ClassCastException.
        super(null, view, (TextView) mapBindings[19], (FancyButton) mapBindings[9], (FancyButton) mapBindings[2], (FancyButton) mapBindings[3], (FancyButton) mapBindings[8], (TextInputEditText) mapBindings[5], (TextInputEditText) mapBindings[7], (TextView) mapBindings[17], (TextView) mapBindings[18], (TextView) mapBindings[12], (TextInputLayout) mapBindings[4], (TextInputLayout) mapBindings[6], (NestedScrollView) mapBindings[13], (TextView) mapBindings[11], (TextView) mapBindings[16], (MaterialToolbar) mapBindings[1], (TextView) mapBindings[15], (TextView) mapBindings[10]);
        TextView textView = (TextView) mapBindings[19];
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[14];
        this.sendButton.setTag(null);
        this.cancelButton.setTag(null);
        this.callButton.setTag(null);
        this.mailButton.setTag(null);
        this.nameInput.setTag(null);
        this.messageInput.setTag(null);
        this.emailLabel.setTag(null);
        this.nameLayout.setTag(null);
        this.messageLayout.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.headerText.setTag(null);
        this.toolbar.setTag(null);
        this.hintText.setTag(null);
        // Storing the binding under R.id.dataBinding on the root view lets code that holds only
        // the view find this binding again.
        view.setTag(R.id.dataBinding, this);
        // Ids 1–8 here are the same ids _internalCallbackOnClick switches on. Go by the id, not the field name:
        // loginClickListener carries 4, the credential-login case.
        this.loginClickListener = new w_2(this, 4, 1);
        this.facebookClickListener = new w_2(this, 8, 1);
        this.googleClickListener = new w_2(this, 5, 1);
        this.emailClickListener = new w_2(this, 1, 1);
        this.signUpClickListener = new w_2(this, 6, 1);
        this.forgotClickListener = new w_2(this, 2, 1);
        this.termsClickListener = new w_2(this, 3, 1);
        this.clickListener8 = new w_2(this, 7, 1);
        // Sets the full-rebind bit 128, so the first U pass wires every listener and sets every
        // bound value.
        Y();
    }

    @Override
    public final void U() {
        long flags;
        // Snapshot and clear under the same lock that b0, g0 and Y use, so a bit set while this
        // pass runs is kept for the next pass instead of being wiped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginViewModel loginViewModel = this.contactViewModel;
        String str;
        boolean rememberMeError;
        String str2;
        boolean termsError;
        boolean z;
        // 191 is the union of the five value masks below. Each mask is 128 | 32 | one LiveData
        // bit, so a full rebind, a new contactViewModel or that LiveData's own change recomputes
        // the value. Example: flags 8 passes 191 and 168, but 161, 162, 164 and 176 all give 0, so
        // only mailButton.setEnabled runs below.
        if ((flags & 191) != 0) {
            if ((flags & 161) != 0) {
                // With no contactViewModel the LiveData is null, str stays null and nameInput's
                // text is set to null below. Despite its name, loading holds the string shown in
                // nameInput and later used as the first Credentials argument.
                MutableLiveData loading = loginViewModel != null ? loginViewModel.loading : null;
                h0(0, loading);
                str = loading != null ? (String) loading.getValue() : null;
            } else {
                str = null;
            }
            if ((flags & 162) != 0) {
                MutableLiveData rememberMe = loginViewModel != null ? loginViewModel.rememberMe : null;
                h0(1, rememberMe);
                rememberMeError = h_2.e0(!h_2.e0(rememberMe != null ? (Boolean) rememberMe.getValue() : null));
            } else {
                rememberMeError = false;
            }
            if ((flags & 164) != 0) {
                MutableLiveData termsAccepted = loginViewModel != null ? loginViewModel.termsAccepted : null;
                h0(2, termsAccepted);
                termsError = h_2.e0(!h_2.e0(termsAccepted != null ? (Boolean) termsAccepted.getValue() : null));
            } else {
                termsError = false;
            }
            if ((flags & 168) != 0) {
                MutableLiveData loginEnabled = loginViewModel != null ? loginViewModel.loginEnabled : null;
                h0(3, loginEnabled);
                // z decides whether mailButton, which carries the credential-login id 4, can be
                // clicked.
                z = h_2.e0(loginEnabled != null ? (Boolean) loginEnabled.getValue() : null);
            } else {
                z = false;
            }
            if ((flags & 176) != 0) {
                // error holds the text shown in messageInput, which is also the second Credentials
                // argument in case 4, not an error message.
                MutableLiveData error = loginViewModel != null ? loginViewModel.error : null;
                h0(4, error);
                str2 = error != null ? (String) error.getValue() : null;
            } else {
                str2 = null;
            }
        } else {
            termsError = false;
            str = null;
            z = false;
            rememberMeError = false;
            str2 = null;
        }
        // Listeners are wired only on a full rebind. By id: sendButton 5 (anonymous), cancelButton
        // 2 (Facebook), callButton 3 (Google), mailButton 4 (credential login), emailLabel 8
        // (global terms), headerText 7 (forgot password), toolbar navigation 1 (signup), hintText
        // 6 (GDPR terms).
        if ((flags & 128) != 0) {
            this.sendButton.setOnClickListener(this.googleClickListener);
            this.cancelButton.setOnClickListener(this.forgotClickListener);
            this.callButton.setOnClickListener(this.termsClickListener);
            this.mailButton.setOnClickListener(this.loginClickListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.clickCallback);
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, this.textCallback);
            this.emailLabel.setOnClickListener(this.facebookClickListener);
            this.headerText.setOnClickListener(this.clickListener8);
            BindingAdapters.setToolbarNavigation(this.toolbar, this.emailClickListener);
            this.hintText.setOnClickListener(this.signUpClickListener);
        }
        if ((flags & 168) != 0) {
            this.mailButton.setEnabled(z);
        }
        if ((flags & 161) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, str);
        }
        if ((flags & 176) != 0) {
            TextViewBindingAdapter.setText(this.messageInput, str2);
        }
        if ((flags & 162) != 0) {
            BindingAdapters.setRequiredError(this.nameLayout, rememberMeError, this.nameLayout.getResources().getString(R.string.required_field));
        }
        if ((flags & 164) != 0) {
            BindingAdapters.setRequiredError(this.messageLayout, termsError, this.messageLayout.getResources().getString(R.string.required_field));
        }
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            // Reports true while any bit set by b0, g0 or Y has not yet been consumed by U.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void Y() {
        synchronized (this) {
            // Assigns rather than ORs. Pending bits are replaced by 128, which every mask in U
            // includes, so nothing is lost by dropping them.
            this.dirtyFlags = 128;
        }
        d0();
    }

    /**
     * Every case reads viewModel at click time and does nothing while it is null, so clicks before
     * g0 assigns variable 3 are ignored. Unknown ids also do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        ActionDispatcher actionDispatcher;
        switch (sourceId) {
            case 1:
                actionDispatcher = this.viewModel;
                if (actionDispatcher != null) {
                    actionDispatcher.dispatch(new NavigationEvent(OpenSignup.INSTANCE));
                    return;
                }
                return;
            case 2:
                LoginComponent loginComponent3 = this.viewModel;
                if (loginComponent3 != null) {
                    // Cases 2 and 3 differ only in the label stored in state.password and the
                    // provider object in the LoginEvent.
                    loginComponent3.state.password.setValue("FACEBOOK");
                    loginComponent3.dispatch(new LoginEvent(FacebookLogin.INSTANCE));
                    return;
                }
                return;
            case 3:
                LoginComponent loginComponent4 = this.viewModel;
                if (loginComponent4 != null) {
                    loginComponent4.state.password.setValue("GOOGLE");
                    loginComponent4.dispatch(new LoginEvent(GoogleLogin.INSTANCE));
                    return;
                }
                return;
            case 4:
                LoginComponent loginComponent = this.viewModel;
                if (loginComponent != null) {
                    LoginViewModel state = loginComponent.state;
                    MutableLiveData loading = state.loading;
                    MutableLiveData rememberMe = state.rememberMe;
                    LiveDataUtils.validate(loading, rememberMe, FieldValidator.EMAIL);
                    MutableLiveData error = state.error;
                    MutableLiveData termsAccepted = state.termsAccepted;
                    LiveDataUtils.validate(error, termsAccepted, FieldValidator.PASSWORD);
                    Boolean firstValid = (Boolean) rememberMe.getValue();
                    Boolean secondValid;
                    boolean valid;
                    // Login goes ahead only when both rememberMe and termsAccepted hold
                    // Boolean.TRUE. With rememberMe true and termsAccepted null, valid is false
                    // and the click ends with no request.
                    if (firstValid != null && firstValid && (secondValid = (Boolean) termsAccepted.getValue()) != null && secondValid) {
                        valid = true;
                    } else {
                        valid = false;
                    }
                    if (valid) {
                        Object loadingValue = loading.getValue();
                        // Both values pass through checkNotNull before the cast to String and the
                        // Credentials construction.
                        ArgumentValidator.checkNotNull(loadingValue);
                        String str = (String) loadingValue;
                        Object errorValue = error.getValue();
                        ArgumentValidator.checkNotNull(errorValue);
                        String str2 = (String) errorValue;
                        Credentials credentials = new Credentials(str, str2);
                        // LoginResultHandler instances 0 and 1 are the two callbacks given to
                        // RxUtils.subscribe. The returned Disposable is added to
                        // loginComponent.disposables.
                        Disposable disposable = RxUtils.subscribe(loginComponent.authRepository.login(credentials), new LoginResultHandler(loginComponent, 0), new LoginResultHandler(loginComponent, 1));
                        loginComponent.disposables.add(disposable);
                    }
                    return;
                }
                return;
            case 5:
                LoginComponent loginComponent2 = this.viewModel;
                if (loginComponent2 != null) {
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background. The anonymous flag is therefore readable before LoginDismiss is
                    // dispatched.
                    loginComponent2.session.preferences.edit().putBoolean("SESSION_LOGIN_ANONYMOUS", true).apply();
                    loginComponent2.dispatch(new LoginEvent(LoginDismiss.INSTANCE));
                    return;
                }
                return;
            case 6:
                actionDispatcher = this.viewModel;
                if (actionDispatcher != null) {
                    actionDispatcher.dispatch(new NavigationEvent(OpenGdprTerms.INSTANCE));
                    return;
                }
                return;
            case 7:
                actionDispatcher = this.viewModel;
                if (actionDispatcher != null) {
                    actionDispatcher.dispatch(new NavigationEvent(OpenForgotPassword.INSTANCE));
                    return;
                }
                return;
            case 8:
                actionDispatcher = this.viewModel;
                if (actionDispatcher != null) {
                    actionDispatcher.dispatch(new NavigationEvent(OpenGlobalTerms.INSTANCE));
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Only fieldId 0 with localFieldId 0–4 marks anything, setting bits 1, 2, 4, 8 or 16 and
     * returning true. Example: localFieldId 3 sets bit 8, so the next U reruns the 168 branch and
     * updates mailButton. Any other pair returns false and leaves dirtyFlags unchanged.
     */
    @Override
    public final boolean b0(int localFieldId, int fieldId, Object obj) {
        boolean z = false;
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    z = true;
                }
            }
            return z;
        } else if (localFieldId == 1) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    z = true;
                }
            }
            return z;
        } else if (localFieldId == 2) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                    z = true;
                }
            }
            return z;
        } else if (localFieldId == 3) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                    z = true;
                }
            }
            return z;
        } else if (localFieldId != 4 || fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16;
                z = true;
            }
            return z;
        }
    }

    /**
     * variableId 4 sets contactViewModel and bit 32, which every value mask in U includes, so all
     * five LiveData are re-read. variableId 3 sets viewModel and bit 64, which no mask in U
     * checks, because clicks read viewModel when they fire. Other ids return false, and an object
     * of the wrong type fails the cast.
     */
    @Override
    public final boolean g0(int variableId, Object obj) {
        if (4 == variableId) {
            this.contactViewModel = (LoginViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            E(4);
            d0();
        } else if (3 != variableId) {
            return false;
        } else {
            this.viewModel = (LoginComponent) obj;
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            E(3);
            d0();
        }
        return true;
    }
}
