/*
 * Keeps a form's views in step with a FormViewModel. It observes the view model's phoneCode and
 * insuranceCompany LiveData and fifteen LiveData fields of its settings state, and writes their
 * values into text inputs, visibility, error messages and an avatar image. Each LiveData change
 * arrives through b0, which sets that field's bit in mDirtyFlags. setViewModel sets bit 17 and
 * invalidateAll replaces the flags with bit 18. executeBindings takes and clears the flags under
 * the object lock, then re-reads, re-registers and re-applies only the values whose own bit, or
 * bit 17 or 18, is set. Text watchers are attached only on a bit-18 pass, which the constructor
 * triggers last.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.settings.FormViewModel;
import app.settings.SettingsState;
import app.bindingadapters.BindingAdapters;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mideto.android.model.InsuranceCompany;
import com.mideto.android.model.PhoneCode;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Fills the view fields of RegisterFormBinding from the slots of its bindings array. Values go by
 * the binding code, not the field names: for example, dateOfBirth text goes into firstNameInput
 * and holderId into passwordInput.
 */
public final class InsuranceFormBinding extends RegisterFormBinding {
    /**
     * Pairs a layout view id with a slot index from 30 to 37. It is static and filled once when
     * the class loads, and the private constructor reads those same slots; for example, slot 37 is
     * the FancyButton and slot 34 is a TextView.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The ten listener fields are built in the constructor from this binding and an index. They
     * are attached only during a full rebind (bit 18), each to one input; for example,
     * mEmailWatcher goes on firstNameInput, while confirmPasswordInput and cityInput get none.
     */
    public final LoginTextSetter mCompanyChangeListener;
    public final DetailTextSetter mEmailFocusListener;
    public final SearchTextSetter mEmailWatcher;
    // One bit per observed field; 0x20000 marks the view model, 0x40000 a full rebind.
    public long mDirtyFlags;
    public final LoginTextSetter mInsuranceChangeListener;
    public final DetailTextSetter mPhoneFocusListener;
    public final LoginTextSetter mPhoneChangeListener;
    public final SearchTextSetter mPhoneWatcher;
    public final DetailTextSetter mSpzFocusListener;
    public final LoginTextSetter mSpzChangeListener;
    public final SearchTextSetter mSpzWatcher;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mideto.android.R.id.form_email_title, 30);
        sViewsWithIds.put(com.mideto.android.R.id.form_phone_code_title, 31);
        sViewsWithIds.put(com.mideto.android.R.id.form_phone_title, 32);
        sViewsWithIds.put(com.mideto.android.R.id.form_spz_title, 33);
        sViewsWithIds.put(com.mideto.android.R.id.form_insurance_company_title, 34);
        sViewsWithIds.put(com.mideto.android.R.id.input_holder_id, 35);
        sViewsWithIds.put(com.mideto.android.R.id.input_insurance_company, 36);
        sViewsWithIds.put(com.mideto.android.R.id.btn_change_avatar, 37);
    }

    public InsuranceFormBinding(View root) {
        // Uses a null binding component and the Object[] returned by a0(root, 38, null,
        // sViewsWithIds). The 38 is one more than 37, the highest slot the private constructor
        // reads.
        this(null, root, a0(root, 38, null, sViewsWithIds));
    }

    private InsuranceFormBinding(Object bindingComponent, View root, Object[] bindings) {
        // Hands the superclass one view from each of slots 1 to 37, each slot used once, in the
        // order of its constructor parameters. Slot 0 is the root ConstraintLayout, handled below.
        // A slot holding a view of another type fails here with a ClassCastException.
        super(bindingComponent, root, (FancyButton) bindings[37], (TextInputEditText) bindings[16], (TextInputEditText) bindings[8], (TextInputEditText) bindings[14], (TextInputEditText) bindings[10], (TextInputEditText) bindings[23], (TextInputEditText) bindings[24], (TextInputEditText) bindings[12], (TextInputEditText) bindings[20], (TextInputEditText) bindings[18], (TextInputEditText) bindings[22], (TextInputEditText) bindings[28], (TextInputEditText) bindings[26], (TextView) bindings[3], (TextView) bindings[30], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[34], (TextView) bindings[2], (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[33], (TextView) bindings[6], (TextView) bindings[5], (TextInputLayout) bindings[15], (TextInputLayout) bindings[7], (TextInputLayout) bindings[13], (TextInputLayout) bindings[9], (TextInputLayout) bindings[35], (TextInputLayout) bindings[36], (TextInputLayout) bindings[11], (TextInputLayout) bindings[19], (TextInputLayout) bindings[17], (TextInputLayout) bindings[21], (TextInputLayout) bindings[27], (TextInputLayout) bindings[25], (CircleImageView) bindings[29]);
        // Each listener gets this binding and an index. SearchTextSetter and DetailTextSetter use
        // indexes 0 to 2, and LoginTextSetter uses 0 to 3, the last one being
        // mCompanyChangeListener at 0.
        this.mEmailWatcher = new SearchTextSetter(this, 0);
        this.mEmailFocusListener = new DetailTextSetter(this, 0);
        this.mPhoneChangeListener = new LoginTextSetter(this, 1);
        this.mPhoneWatcher = new SearchTextSetter(this, 1);
        this.mPhoneFocusListener = new DetailTextSetter(this, 1);
        this.mSpzChangeListener = new LoginTextSetter(this, 2);
        this.mSpzWatcher = new SearchTextSetter(this, 2);
        this.mSpzFocusListener = new DetailTextSetter(this, 2);
        this.mInsuranceChangeListener = new LoginTextSetter(this, 3);
        this.mCompanyChangeListener = new LoginTextSetter(this, 0);
        // All bits set, but invalidateAll at the end of the constructor replaces this with 262144
        // before requestRebind is reached.
        this.mDirtyFlags = -1;
        // Sets the tag to null on every input, label and layout this binding writes to, then on
        // the root layout in slot 0 and on the avatar image.
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.addressInput.setTag(null);
        this.zipInput.setTag(null);
        this.cityInput.setTag(null);
        this.countryInput.setTag(null);
        this.birthDateInput.setTag(null);
        this.notesInput.setTag(null);
        this.firstNameLabel.setTag(null);
        this.emailLabel.setTag(null);
        this.phoneLabel.setTag(null);
        this.confirmPasswordLabel.setTag(null);
        this.countryLabel.setTag(null);
        this.birthDateLabel.setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.confirmPasswordLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.zipLayout.setTag(null);
        this.cityLayout.setTag(null);
        this.countryLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.avatarImage.setTag(null);
        // Stores this binding on its root view under the R.id.dataBinding key, so code holding
        // only the view can get it back with View.getTag and that key.
        root.setTag(com.mideto.android.R.id.dataBinding, this);
        // Must come after every field above is set. It sets bit 18 and requests a rebind, so the
        // first executeBindings reads every value and attaches all text watchers.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 18 alone is enough because every mask in
            // executeBindings includes 262144, so any pending field or view-model bits are covered
            // by the full pass.
            this.mDirtyFlags = 262144;
        }
        // The flags are written under the lock before the rebind is requested, so the scheduled
        // executeBindings sees bit 18.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any field bit, the view-model bit or the full-rebind bit waits for
            // executeBindings to take and clear it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 is the only variable this binding accepts, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A value that is
        // not a FormViewModel throws ClassCastException on the cast.
        if (4 == variableId) {
            setViewModel((FormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(FormViewModel ViewModel) {
        // The field is written outside the lock. Bit 17 (131072) is in every mask in
        // executeBindings, so the next pass re-reads and re-registers all seventeen LiveData from
        // the new model. If the model is null, every registration gets null and every string
        // written is null.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean b0(int localFieldId, int fieldId, Object object) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, 0 to 16,
        // and it picks the handler that sets bit 1 << id. For example, phoneCode is registered as
        // 4, lands in case 4 and sets 16. An unknown id returns false and sets nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSettingsStateHolderId((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelSettingsStateTitleFront((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelSettingsStateSpz((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelSettingsStateLastName((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelPhoneCode((MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelSettingsStateIsLegalEntity((MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelSettingsStateCanEditTitle((MutableLiveData) object, fieldId);
            case 7:
                return onChangeViewModelSettingsStateDateOfBirth((MutableLiveData) object, fieldId);
            case 8:
                return onChangeViewModelSettingsStateTitleBack((MutableLiveData) object, fieldId);
            case 9:
                return onChangeViewModelSettingsStateAvatar((MutableLiveData) object, fieldId);
            case 10:
                return onChangeViewModelSettingsStatePhone((MutableLiveData) object, fieldId);
            case 11:
                return onChangeViewModelSettingsStateFirstName((MutableLiveData) object, fieldId);
            case 12:
                return onChangeViewModelSettingsStateCanEditContact((MutableLiveData) object, fieldId);
            case 13:
                return onChangeViewModelInsuranceCompany((MutableLiveData) object, fieldId);
            case 14:
                return onChangeViewModelSettingsStateCanEditAddress((MutableLiveData) object, fieldId);
            case 15:
                return onChangeViewModelSettingsStateEmail((MutableLiveData) object, fieldId);
            case 16:
                return onChangeViewModelSettingsStateCanEditName((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Every handler here follows one pattern. Only fieldId 0 marks its bit and returns true; any
     * other fieldId returns false and leaves the flags alone. The OR under the lock keeps bits set
     * earlier until executeBindings clears them all.
     */
    private boolean onChangeViewModelSettingsStateHolderId(MutableLiveData ViewModelSettingsStateHolderId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelSettingsStateTitleFront(MutableLiveData ViewModelSettingsStateTitleFront, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelSettingsStateSpz(MutableLiveData ViewModelSettingsStateSpz, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelSettingsStateLastName(MutableLiveData ViewModelSettingsStateLastName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 4 (16) belongs to phoneCode, which lives on the view model rather than the settings
     * state. Its mask, 393232, therefore never needs the settings fetch.
     */
    private boolean onChangeViewModelPhoneCode(MutableLiveData ViewModelPhoneCode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelSettingsStateIsLegalEntity(MutableLiveData ViewModelSettingsStateIsLegalEntity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelSettingsStateCanEditTitle(MutableLiveData ViewModelSettingsStateCanEditTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelSettingsStateDateOfBirth(MutableLiveData ViewModelSettingsStateDateOfBirth, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewModelSettingsStateTitleBack(MutableLiveData ViewModelSettingsStateTitleBack, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeViewModelSettingsStateAvatar(MutableLiveData ViewModelSettingsStateAvatar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeViewModelSettingsStatePhone(MutableLiveData ViewModelSettingsStatePhone, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeViewModelSettingsStateFirstName(MutableLiveData ViewModelSettingsStateFirstName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeViewModelSettingsStateCanEditContact(MutableLiveData ViewModelSettingsStateCanEditContact, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Bit 13 (8192) belongs to insuranceCompany, which lives on the view model. It is read after
     * the settings block in executeBindings, under mask 401408.
     */
    private boolean onChangeViewModelInsuranceCompany(MutableLiveData ViewModelInsuranceCompany, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    private boolean onChangeViewModelSettingsStateCanEditAddress(MutableLiveData ViewModelSettingsStateCanEditAddress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    private boolean onChangeViewModelSettingsStateEmail(MutableLiveData ViewModelSettingsStateEmail, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        return true;
    }

    private boolean onChangeViewModelSettingsStateCanEditName(MutableLiveData ViewModelSettingsStateCanEditName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        return true;
    }

    /**
     * Runs one binding pass. The flags are snapshotted and cleared first, so changes arriving
     * during the pass set fresh bits for the next pass. Each value is read only when its mask,
     * 393216 (bits 17 and 18) plus its own bit, meets the snapshot. The view setter for it checks
     * the same mask, so a value that was skipped never overwrites a view.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A string stays null when the view model, its settings, the LiveData or its value is
        // null, and is then written to its view as null.
        String viewModelInsuranceCompanyName = null;
        FormViewModel viewModel = this.viewModel;
        String viewModelSettingsStateHolderIdGet = null;
        boolean viewModelSettingsStateCanEditTitleViewVISIBLEViewGONE = false;
        String viewModelSettingsStateTitleFrontGet = null;
        boolean viewModelSettingsStateIsLegalEntityViewGONEViewVISIBLE = false;
        String viewModelSettingsStateSpzGet = null;
        String viewModelPhoneCodeValue = null;
        boolean viewModelSettingsStateIsLegalEntityViewGONEViewVISIBLE2 = false;
        String viewModelSettingsStateDateOfBirthGet = null;
        String viewModelSettingsStateTitleBackGet = null;
        boolean viewModelSettingsStateCanEditNameViewGONEViewVISIBLE = false;
        boolean viewModelSettingsStateCanEditAddressViewGONEViewVISIBLE = false;
        String viewModelSettingsStateAvatarGet = null;
        String viewModelSettingsStatePhoneGet = null;
        String viewModelSettingsStateFirstNameGet = null;
        String viewModelSettingsStateLastNameGet = null;
        boolean viewModelSettingsStateCanEditContactViewVISIBLEViewGONE = false;
        String viewModelSettingsStateEmailGet = null;
        // 524287 covers bits 0 to 18, which are all the bits the handlers, setViewModel and
        // invalidateAll set.
        if ((524287 & dirtyFlags) != 0) {
            SettingsState viewModelSettingsState = null;
            MutableLiveData viewModelSettingsStateCanEditContact;
            // 393232 = 262144 + 131072 + 16: this runs on a full rebind, a new view model or a
            // phoneCode change. Trace a phoneCode change alone: the snapshot is 16, so this block
            // runs, the settings fetch is skipped (516079 & 16 == 0), every settings block is
            // skipped, and only cityInput gets new text.
            if ((dirtyFlags & 393232) != 0) {
                MutableLiveData viewModelIsLegalEntity;
                if (viewModel != null) {
                    viewModelIsLegalEntity = viewModel.phoneCode;
                } else {
                    viewModelIsLegalEntity = null;
                }
                updateLiveDataRegistration(4, viewModelIsLegalEntity);
                PhoneCode viewModelPhoneCodeGet = viewModelIsLegalEntity != null ? (PhoneCode) viewModelIsLegalEntity.getValue() : null;
                if (viewModelPhoneCodeGet != null) {
                    viewModelPhoneCodeValue = viewModelPhoneCodeGet.getValue();
                }
            }
            // 516079 is 524287 minus bit 4 (16) and bit 13 (8192), the two fields on the view
            // model itself, so every other bit needs the settings state. With a null view model
            // this stays null, and each settings block below registers null and reads nothing.
            if ((dirtyFlags & 516079) != 0 && viewModel != null) {
                viewModelSettingsState = viewModel.settings;
            }
            // 393217 = 393216 + 1: holderId, id 0, whose text later goes into passwordInput.
            if ((dirtyFlags & 393217) != 0) {
                MutableLiveData viewModelSettingsStateHolderId;
                if (viewModelSettingsState != null) {
                    viewModelSettingsStateHolderId = viewModelSettingsState.holderId;
                } else {
                    viewModelSettingsStateHolderId = null;
                }
                updateLiveDataRegistration(0, viewModelSettingsStateHolderId);
                if (viewModelSettingsStateHolderId != null) {
                    viewModelSettingsStateHolderIdGet = (String) viewModelSettingsStateHolderId.getValue();
                }
            }
            if ((dirtyFlags & 393218) != 0) {
                MutableLiveData viewModelSettingsStateTitleFront;
                if (viewModelSettingsState != null) {
                    viewModelSettingsStateTitleFront = viewModelSettingsState.titleFront;
                } else {
                    viewModelSettingsStateTitleFront = null;
                }
                updateLiveDataRegistration(1, viewModelSettingsStateTitleFront);
                if (viewModelSettingsStateTitleFront != null) {
                    viewModelSettingsStateTitleFrontGet = (String) viewModelSettingsStateTitleFront.getValue();
                }
            }
            if ((dirtyFlags & 393220) != 0) {
                MutableLiveData viewModelSettingsStateSpz;
                if (viewModelSettingsState != null) {
                    viewModelSettingsStateSpz = viewModelSettingsState.spz;
                } else {
                    viewModelSettingsStateSpz = null;
                }
                updateLiveDataRegistration(2, viewModelSettingsStateSpz);
                if (viewModelSettingsStateSpz != null) {
                    viewModelSettingsStateSpzGet = (String) viewModelSettingsStateSpz.getValue();
                }
            }
            if ((dirtyFlags & 393224) != 0) {
                MutableLiveData viewModelSettingsStateLastName;
                if (viewModelSettingsState != null) {
                    viewModelSettingsStateLastName = viewModelSettingsState.lastName;
                } else {
                    viewModelSettingsStateLastName = null;
                }
                updateLiveDataRegistration(3, viewModelSettingsStateLastName);
                if (viewModelSettingsStateLastName != null) {
                    viewModelSettingsStateLastNameGet = (String) viewModelSettingsStateLastName.getValue();
                }
            }
            if ((dirtyFlags & 393248) != 0) {
                MutableLiveData viewModelSettingsStateIsLegalEntity;
                if (viewModelSettingsState != null) {
                    viewModelSettingsStateIsLegalEntity = viewModelSettingsState.isLegalEntity;
                } else {
                    viewModelSettingsStateIsLegalEntity = null;
                }
                updateLiveDataRegistration(5, viewModelSettingsStateIsLegalEntity);
                // safeUnbox turns a null Boolean into false, so an unset isLegalEntity counts as
                // false. The second flag is its opposite and goes to most of the labels and
                // layouts.
                viewModelSettingsStateIsLegalEntityViewGONEViewVISIBLE = safeUnbox(viewModelSettingsStateIsLegalEntity != null ? (Boolean) viewModelSettingsStateIsLegalEntity.getValue() : null);
                viewModelSettingsStateIsLegalEntityViewGONEViewVISIBLE2 = safeUnbox(!viewModelSettingsStateIsLegalEntityViewGONEViewVISIBLE);
            }
            if ((dirtyFlags & 393280) != 0) {
                MutableLiveData viewModelSettingsStateCanEditTitle;
                if (viewModelSettingsState != null) {
                    // Id 6 and bit 64 belong to phoneValid, held in the local named
                    // viewModelSettingsStateCanEditTitle. Its changes reach the handler of that
                    // name, and its negation drives confirmPasswordLayout's error.
                    viewModelSettingsStateCanEditTitle = viewModelSettingsState.phoneValid;
                } else {
                    viewModelSettingsStateCanEditTitle = null;
                }
                updateLiveDataRegistration(6, viewModelSettingsStateCanEditTitle);
                viewModelSettingsStateCanEditTitleViewVISIBLEViewGONE = safeUnbox(!safeUnbox(viewModelSettingsStateCanEditTitle != null ? (Boolean) viewModelSettingsStateCanEditTitle.getValue() : null));
            }
            if ((dirtyFlags & 393344) != 0) {
                MutableLiveData viewModelSettingsStateDateOfBirth;
                if (viewModelSettingsState != null) {
                    viewModelSettingsStateDateOfBirth = viewModelSettingsState.dateOfBirth;
                } else {
                    viewModelSettingsStateDateOfBirth = null;
                }
                updateLiveDataRegistration(7, viewModelSettingsStateDateOfBirth);
                if (viewModelSettingsStateDateOfBirth != null) {
                    viewModelSettingsStateDateOfBirthGet = (String) viewModelSettingsStateDateOfBirth.getValue();
                }
            }
            if ((dirtyFlags & 393472) != 0) {
                MutableLiveData viewModelSettingsStateTitleBack;
                if (viewModelSettingsState != null) {
                    viewModelSettingsStateTitleBack = viewModelSettingsState.titleBack;
                } else {
                    viewModelSettingsStateTitleBack = null;
                }
                updateLiveDataRegistration(8, viewModelSettingsStateTitleBack);
                if (viewModelSettingsStateTitleBack != null) {
                    viewModelSettingsStateTitleBackGet = (String) viewModelSettingsStateTitleBack.getValue();
                }
            }
            if ((dirtyFlags & 393728) != 0) {
                MutableLiveData viewModelSettingsStateAvatar;
                if (viewModelSettingsState != null) {
                    viewModelSettingsStateAvatar = viewModelSettingsState.avatar;
                } else {
                    viewModelSettingsStateAvatar = null;
                }
                updateLiveDataRegistration(9, viewModelSettingsStateAvatar);
                if (viewModelSettingsStateAvatar != null) {
                    viewModelSettingsStateAvatarGet = (String) viewModelSettingsStateAvatar.getValue();
                }
            }
            if ((dirtyFlags & 394240) != 0) {
                MutableLiveData viewModelSettingsStatePhone;
                if (viewModelSettingsState != null) {
                    viewModelSettingsStatePhone = viewModelSettingsState.phone;
                } else {
                    viewModelSettingsStatePhone = null;
                }
                updateLiveDataRegistration(10, viewModelSettingsStatePhone);
                if (viewModelSettingsStatePhone != null) {
                    viewModelSettingsStatePhoneGet = (String) viewModelSettingsStatePhone.getValue();
                }
            }
            if ((dirtyFlags & 395264) != 0) {
                MutableLiveData viewModelSettingsStateFirstName;
                if (viewModelSettingsState != null) {
                    viewModelSettingsStateFirstName = viewModelSettingsState.firstName;
                } else {
                    viewModelSettingsStateFirstName = null;
                }
                updateLiveDataRegistration(11, viewModelSettingsStateFirstName);
                if (viewModelSettingsStateFirstName != null) {
                    viewModelSettingsStateFirstNameGet = (String) viewModelSettingsStateFirstName.getValue();
                }
            }
            // 397312 = 393216 + 4096, bit 12, for contactValid. The negated flag later sets the
            // error on zipLayout.
            if ((dirtyFlags & 397312) != 0) {
                // The local is reused as a scratch holder for contactValid, emailValid and
                // phoneCodeValid. Each block assigns it before use, so no value carries over.
                if (viewModelSettingsState != null) {
                    viewModelSettingsStateCanEditContact = viewModelSettingsState.contactValid;
                } else {
                    viewModelSettingsStateCanEditContact = null;
                }
                updateLiveDataRegistration(12, viewModelSettingsStateCanEditContact);
                // Same negation: contactValid false or unset gives true.
                viewModelSettingsStateCanEditContactViewVISIBLEViewGONE = safeUnbox(!safeUnbox(viewModelSettingsStateCanEditContact != null ? (Boolean) viewModelSettingsStateCanEditContact.getValue() : null));
            }
            // 409600 = 393216 + 16384, bit 14, for emailValid. Its changes reach the handler named
            // onChangeViewModelSettingsStateCanEditAddress.
            if ((dirtyFlags & 409600) != 0) {
                if (viewModelSettingsState != null) {
                    viewModelSettingsStateCanEditContact = viewModelSettingsState.emailValid;
                } else {
                    viewModelSettingsStateCanEditContact = null;
                }
                updateLiveDataRegistration(14, viewModelSettingsStateCanEditContact);
                // emailValid false or unset gives true. The result feeds emailLayout's error
                // below.
                viewModelSettingsStateCanEditAddressViewGONEViewVISIBLE = safeUnbox(!safeUnbox(viewModelSettingsStateCanEditContact != null ? (Boolean) viewModelSettingsStateCanEditContact.getValue() : null));
            }
            if ((dirtyFlags & 425984) != 0) {
                MutableLiveData viewModelSettingsStateEmail;
                if (viewModelSettingsState != null) {
                    viewModelSettingsStateEmail = viewModelSettingsState.email;
                } else {
                    viewModelSettingsStateEmail = null;
                }
                updateLiveDataRegistration(15, viewModelSettingsStateEmail);
                if (viewModelSettingsStateEmail != null) {
                    viewModelSettingsStateEmailGet = (String) viewModelSettingsStateEmail.getValue();
                }
            }
            // 458752 = 393216 + 65536, bit 16, for phoneCodeValid. Its changes reach the handler
            // named onChangeViewModelSettingsStateCanEditName.
            if ((dirtyFlags & 458752) != 0) {
                if (viewModelSettingsState != null) {
                    viewModelSettingsStateCanEditContact = viewModelSettingsState.phoneCodeValid;
                } else {
                    viewModelSettingsStateCanEditContact = null;
                }
                updateLiveDataRegistration(16, viewModelSettingsStateCanEditContact);
                // phoneCodeValid false or unset gives true. The result feeds addressLayout's error
                // below.
                viewModelSettingsStateCanEditNameViewGONEViewVISIBLE = safeUnbox(!safeUnbox(viewModelSettingsStateCanEditContact != null ? (Boolean) viewModelSettingsStateCanEditContact.getValue() : null));
            }
        }
        // This block sits outside the settings block because insuranceCompany is on the view
        // model. A null view model, a null LiveData value or a null company all leave the name
        // null, and null text is then written to confirmPasswordInput.
        if ((dirtyFlags & 401408) != 0) {
            InsuranceCompany viewModelInsuranceCompanyGet;
            MutableLiveData viewModelInsuranceCompany;
            if (viewModel != null) {
                viewModelInsuranceCompany = viewModel.insuranceCompany;
            } else {
                viewModelInsuranceCompany = null;
            }
            updateLiveDataRegistration(13, viewModelInsuranceCompany);
            if (viewModelInsuranceCompany != null) {
                viewModelInsuranceCompanyGet = (InsuranceCompany) viewModelInsuranceCompany.getValue();
            } else {
                viewModelInsuranceCompanyGet = null;
            }
            if (viewModelInsuranceCompanyGet != null) {
                viewModelInsuranceCompanyName = viewModelInsuranceCompanyGet.getName();
            }
        }
        // dateOfBirth text goes into firstNameInput. TextViewBindingAdapter.setText leaves the
        // view alone when the new text equals the current text.
        if ((dirtyFlags & 393344) != 0) {
            TextViewBindingAdapter.setText(this.firstNameInput, viewModelSettingsStateDateOfBirthGet);
        }
        // Runs only on a full rebind, from the constructor or invalidateAll; setViewModel alone
        // does not reattach the watchers. Each call passes null for the before, on and after
        // callbacks, and the listener as the last argument, which the adapter calls when the text
        // changes.
        if ((dirtyFlags & 262144) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, this.mEmailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, this.mSpzFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.mSpzChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.mPhoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.mPhoneFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, this.mPhoneChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.zipInput, null, null, null, this.mSpzWatcher);
            TextViewBindingAdapter.setTextWatcher(this.countryInput, null, null, null, this.mEmailFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.birthDateInput, null, null, null, this.mCompanyChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.notesInput, null, null, null, this.mInsuranceChangeListener);
        }
        // firstName text goes into phoneInput (bit 11).
        if ((dirtyFlags & 395264) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelSettingsStateFirstNameGet);
        }
        if ((dirtyFlags & 425984) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelSettingsStateEmailGet);
        }
        if ((dirtyFlags & 393217) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelSettingsStateHolderIdGet);
        }
        if ((dirtyFlags & 401408) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordInput, viewModelInsuranceCompanyName);
        }
        // One read of lastName fills both lastNameInput and addressInput.
        if ((dirtyFlags & 393224) != 0) {
            TextViewBindingAdapter.setText(this.lastNameInput, viewModelSettingsStateLastNameGet);
            TextViewBindingAdapter.setText(this.addressInput, viewModelSettingsStateLastNameGet);
        }
        if ((dirtyFlags & 394240) != 0) {
            // The settings phone value goes into zipInput (bit 10).
            TextViewBindingAdapter.setText(this.zipInput, viewModelSettingsStatePhoneGet);
        }
        // The string from PhoneCode.getValue() goes into cityInput. It is null when phoneCode is
        // unset or holds null.
        if ((dirtyFlags & 393232) != 0) {
            TextViewBindingAdapter.setText(this.cityInput, viewModelPhoneCodeValue);
        }
        if ((dirtyFlags & 393220) != 0) {
            // spz text goes into countryInput (bit 2).
            TextViewBindingAdapter.setText(this.countryInput, viewModelSettingsStateSpzGet);
        }
        if ((dirtyFlags & 393472) != 0) {
            TextViewBindingAdapter.setText(this.birthDateInput, viewModelSettingsStateTitleBackGet);
        }
        if ((dirtyFlags & 393218) != 0) {
            TextViewBindingAdapter.setText(this.notesInput, viewModelSettingsStateTitleFrontGet);
        }
        // lastNameLayout gets the isLegalEntity value itself, while the other eleven views get its
        // opposite. So lastNameLayout always receives the argument opposite to theirs.
        if ((dirtyFlags & 393248) != 0) {
            BindingAdapters.setVisible(this.firstNameLabel, viewModelSettingsStateIsLegalEntityViewGONEViewVISIBLE2);
            BindingAdapters.setVisible(this.emailLabel, viewModelSettingsStateIsLegalEntityViewGONEViewVISIBLE2);
            BindingAdapters.setVisible(this.phoneLabel, viewModelSettingsStateIsLegalEntityViewGONEViewVISIBLE2);
            BindingAdapters.setVisible(this.confirmPasswordLabel, viewModelSettingsStateIsLegalEntityViewGONEViewVISIBLE2);
            BindingAdapters.setVisible(this.countryLabel, viewModelSettingsStateIsLegalEntityViewGONEViewVISIBLE2);
            BindingAdapters.setVisible(this.birthDateLabel, viewModelSettingsStateIsLegalEntityViewGONEViewVISIBLE2);
            BindingAdapters.setVisible(this.firstNameLayout, viewModelSettingsStateIsLegalEntityViewGONEViewVISIBLE2);
            BindingAdapters.setVisible(this.lastNameLayout, viewModelSettingsStateIsLegalEntityViewGONEViewVISIBLE);
            BindingAdapters.setVisible(this.phoneLayout, viewModelSettingsStateIsLegalEntityViewGONEViewVISIBLE2);
            BindingAdapters.setVisible(this.passwordLayout, viewModelSettingsStateIsLegalEntityViewGONEViewVISIBLE2);
            BindingAdapters.setVisible(this.cityLayout, viewModelSettingsStateIsLegalEntityViewGONEViewVISIBLE2);
            BindingAdapters.setVisible(this.countryLayout, viewModelSettingsStateIsLegalEntityViewGONEViewVISIBLE2);
        }
        if ((dirtyFlags & 409600) != 0) {
            // The flag is true when emailValid is false or unset.
            BindingAdapters.setError(this.emailLayout, viewModelSettingsStateCanEditAddressViewGONEViewVISIBLE, "Email neni validní nebo je není vyplněný.");
        }
        if ((dirtyFlags & 393280) != 0) {
            // The flag is true when phoneValid is false or unset.
            BindingAdapters.setError(this.confirmPasswordLayout, viewModelSettingsStateCanEditTitleViewVISIBLEViewGONE, "Telefon není zadaný správně.");
        }
        if ((dirtyFlags & 458752) != 0) {
            // The flag is true when phoneCodeValid is false or unset.
            BindingAdapters.setError(this.addressLayout, viewModelSettingsStateCanEditNameViewGONEViewVISIBLE, "Vyberte předvolbu.");
        }
        if ((dirtyFlags & 397312) != 0) {
            // The flag is true when contactValid is false or unset.
            BindingAdapters.setError(this.zipLayout, viewModelSettingsStateCanEditContactViewVISIBLEViewGONE, "SPZ není validní.");
        }
        if ((dirtyFlags & 393728) != 0) {
            // Passes the avatar string, which is null when unset, with avatarImage to
            // BindingAdapters.loadImageInto; this is bit 9 (512).
            BindingAdapters.loadImageInto(this.avatarImage, viewModelSettingsStateAvatarGet);
        }
    }
}
