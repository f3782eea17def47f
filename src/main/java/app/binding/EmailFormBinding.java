/*
 * Binds the email form to a LocaleProvider and a LocaleRepository: U copies the email text, the
 * button's enabled state and the validation error from three LiveData fields into the views, and
 * click callbacks come back through _internalCallbackOnClick. Setters in g0 and LiveData changes
 * reported through b0 set bits in dirtyFlags and call d0. U takes and clears those bits under the
 * object lock and redraws only the parts they name. Submitting validates the stored email, trims
 * it and hands an EmailRequest to the presenter's api, keeping the subscription in the presenter's
 * disposables.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.w_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mideto.android.R;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.bindingadapters.BindingAdapters;
import app.account.EmailRequest;
import app.mideto.callbacks.LambdaAdapter;
import app.handlers.ErrorHandler;
import checks.ArgumentValidator;
import io.reactivex.disposables.Disposable;
import emailform.EmailAction;
import emailform.EmailEvent;
import emailform.EmailValidation;
import emailform.LocaleProvider;
import emailform.LocaleRepository;
import ui.callback.ClickHandler;
import livedata.LiveDataUtils;
import app.rx.RxUtils;
import reservation.FieldFocusListener;
import text.StringUtilsKt;
import ui.base.ActionDispatcher;

import mehdi.sakout.fancybuttons.FancyButton;

public final class EmailFormBinding extends AbstractFormBinding implements ClickHandler {

    /**
     * Maps a layout id to its slot in the objects array: form_email_title goes to 5, which the
     * private constructor casts to the title TextView.
     */
    public static final SparseIntArray VIEW_IDS;
    // Bits 1, 2 and 4 track the observed LiveData fields, 8 the view model, 16 the presenter, 32 a full rebind.
    public long dirtyFlags = -1L;
    public final w_2 focusCallback;
    public final FieldFocusListener clickCallback;
    public final w_2 submitCallback;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.form_email_title, 5);
    }

    public EmailFormBinding(View root) {
        // The 6 matches the slots 0 to 5 that the private constructor reads.
        this(root, a0(root, 6, null, VIEW_IDS));
    }

    private EmailFormBinding(View root, Object[] objects) {
        super(null,
                root,
                (FancyButton) objects[4],
                (TextInputEditText) objects[3],
                (TextView) objects[5],
                (TextInputLayout) objects[2],
                (MaterialToolbar) objects[1]
        );
        // Given to U as the text-change listener for emailInput, so its onChange is what the
        // library calls when the typed text changes.
        this.clickCallback = new FieldFocusListener(3, this);

        button.setTag(null);
        emailInput.setTag(null);
        inputLayout.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The second argument matches a case in _internalCallbackOnClick: 1 for the toolbar
        // navigation, 2 for the submit button, as U attaches them.
        this.focusCallback = new w_2(this, 1, 1);
        this.submitCallback = new w_2(this, 2, 1);
        // Y replaces the -1 start value with only bit 32, so the first U pass attaches the
        // listeners and fills every view.
        Y();
    }

    @Override
    public final void U() {
        long flags;
        // Flags are copied and cleared in one locked step, so a change reported while U runs sets
        // a bit for the next pass instead of being lost.
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        LocaleProvider model = this.viewModel;
        boolean enabled = false, error = false;
        String email = null;
        // 0x2f is bits 32, 8, 4, 2 and 1; bit 16 (presenter) is in none of the masks, because the
        // presenter is only read when a click arrives.
        if ((flags & 0x2fL) != 0L) {
            // 0x29 is 32, 8 and 1: full rebind, new view model or email change. For example, flags
            // 1 enters only this block, while flags 8 enters all three.
            if ((flags & 0x29L) != 0L) {
                MutableLiveData data;
                if (model != null) {
                    data = model.email;
                } else {
                    data = null;
                }
                // Index 0 is the local field number that b0 routes to onChangeViewModelEmail; the
                // call is made with null as well when there is no model.
                h0(0, data);

                if (data != null) {
                    email = (String) data.getValue();
                }
            }
            if ((flags & 0x2aL) != 0L) {
                MutableLiveData data;

                if (model != null) {
                    data = model.buttonEnabled;
                } else {
                    data = null;
                }
                h0(1, data);

                boolean value = e0(data != null ? (Boolean) data.getValue() : null);

                enabled = value;
            }

            if ((flags & 0x2cL) != 0L) {
                MutableLiveData data;
                if (model != null) {
                    data = model.emailValid;
                } else {
                    data = null;
                }
                h0(2, data);
                boolean invalid = e0(!e0(data != null ? (Boolean) data.getValue() : null));
                error = invalid;
            }
        }
        // Listeners are attached only on the full rebind; they hold this binding and look up
        // presenter when fired, so a later presenter change needs no reattach.
        if ((flags & 0x20L) != 0) {
            button.setOnClickListener(this.submitCallback);
            // The last slot is the library's InverseBindingListener for text changes; no before,
            // on or after callbacks are set.
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, this.clickCallback);
            BindingAdapters.setNavigationListener(toolbar, this.focusCallback);
        }
        if ((flags & 0x2aL) != 0 && (flags & 0x2aL) != 0) {
            button.setEnabled(enabled);
        }

        if ((flags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(emailInput, email);
        }
        if ((flags & 0x2cL) != 0) {
            BindingAdapters.setError(inputLayout, error, "Email nesmí být prázdný. ");
        }
    }

    @Override
    public final void _internalCallbackOnClick(int localFieldId) {
        // Ids are those given to the w_2 callbacks in the constructor; any other id does nothing.
        switch(localFieldId) {
            case 1: {
                // Case 1 sends a SUBMIT event straight to the presenter with no validation, and is
                // skipped while the presenter is null.
                ActionDispatcher presenter = this.presenter;
                if (presenter != null) {
                    presenter.dispatch(new EmailEvent(EmailAction.SUBMIT));
                }
                return;
            }
            case 2: {
                LocaleRepository presenter = this.presenter;
                if (presenter != null) {
                    // provider is used without a null check, so the presenter must carry one
                    // whenever the submit button can be clicked.
                    LocaleProvider provider = presenter.provider;

                    MutableLiveData emptyValid = provider.emailValid;

                    // emailValid is read only after this call, so whatever the call stores there
                    // decides whether the request goes out.
                    LiveDataUtils.validate(provider.email, emptyValid, EmailValidation.CHECK);

                    Object email = emptyValid.getValue();
                    Boolean valid = (Boolean) email;
                    // A null or false value ends the click with no request; only an explicit true
                    // continues.
                    if (!( valid != null ? valid.booleanValue() : false)) {
                        return;
                    }
                    Object it = provider.email.getValue();

                    ArgumentValidator.checkNotNull(it);

                    String data = StringUtilsKt.trim((String) it).toString();
                    EmailRequest request = new EmailRequest(data);

                    // The api call goes through RxUtils.subscribe with a LambdaAdapter and an
                    // ErrorHandler, both built around the presenter; the returned Disposable is
                    // kept in presenter.disposables.
                    Disposable subscription = RxUtils.subscribe(presenter.api.schedule(request),
                            new LambdaAdapter(3, presenter),
                            new ErrorHandler(13, presenter));

                    presenter.disposables.add(subscription);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void Y() {
        synchronized(this) {
            // Assigns rather than ORs, so pending bits are replaced by the full-rebind bit, which
            // every mask in U includes.
            dirtyFlags = 32;
        }
        d0();
    }

    @Override
    public final boolean X() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean g0(int variableId, Object value) {
        // Variable 3 stores the presenter and sets bit 16; variable 4 stores the view model and
        // falls through to bit 8; any other id returns false.
        switch (variableId) {
            case 3: {
                presenter = (LocaleRepository) value;
                synchronized(this) {
                    dirtyFlags |= 16;
                }
                E(3);
                d0();
                return true;
            }
            case 4: {
                viewModel = (LocaleProvider) value;
                break;
            }
            default: return false;
        }
        synchronized(this) {
            dirtyFlags |= 8;
        }
        E(4);
        d0();
        return true;
    }

    @Override
    public final boolean b0(int localFieldId, int fieldId, Object object) {
        // Local fields 0, 1 and 2 are the email, buttonEnabled and emailValid LiveData passed to
        // h0 in U; each handler marks its bit only for field id 0.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelEmail((MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelEnabled((MutableLiveData) object, fieldId);
            }
            case 2: {
                return onChangeViewModelNameValidation((MutableLiveData) object, fieldId);
            }
            default: return false;
        }
    }

    private boolean onChangeViewModelEmail(MutableLiveData LiveData_ViewUi, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
            default: return false;
        }
    }

    private boolean onChangeViewModelEnabled(MutableLiveData LiveData_ViewUi, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 2;
                }
                return true;
            }
            default: return false;
        }
    }

    private boolean onChangeViewModelNameValidation(MutableLiveData LiveData_ViewUi, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 4;
                }
                return true;
            }
            default: return false;
        }
    }
}
