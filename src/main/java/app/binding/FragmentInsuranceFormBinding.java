/*
 * Binds a form layout to a CheckoutState, which supplies field text, lookup names, required-field
 * flags, an enabled flag and visibility flags, and to an OperationCreateViewModel that is read
 * only when the helper label is clicked. Each observed LiveData has a local id from 0 to 45, and
 * b0 maps that id to the same-numbered bit of mDirtyFlags. Bits 46 and 47 mark a new viewModel or
 * formModel, and bit 48 requests a full rebind. U takes and clears the bits under the lock, reads
 * only the values whose bits are set, and writes them to the views. Listeners are attached only on
 * a pass that carries bit 48, which Y sets.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.Draft;
import app.bindingadapters.BindingAdapters;
import app.compound.CheckedChangeAdapter;
import ui.callback.ClickHandler;
import app.operationcreate.ErrorLogger;
import app.operationcreate.FormFieldVisibility;
import app.operationcreate.OperationCreateViewModel;
import app.operationcreate.CheckoutState;
import app.operationcreate.ReservationHandler;
import app.rx.RxUtils;
import checks.ArgumentValidator;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mikepenz.iconics.view.IconicsImageView;
import com.mideto.android.R;
import com.mideto.android.model.Country;
import com.mideto.android.model.InsuranceCompany;
import com.mideto.android.model.PhoneCode;

import java.util.Map;

/**
 * Every view field used below, such as emailInput or fieldLayout1, is declared in
 * ReservationFormBinding2 and filled through the private constructor's super call. The viewModel
 * and formModel fields are inherited as well, since this class only assigns them.
 */
public final class FragmentInsuranceFormBinding extends ReservationFormBinding2 implements ClickHandler {

    /**
     * Maps layout ids to slots of the views array, for views that have an id but no binding
     * expression. The static block below fills it once, and the public constructor hands it to
     * h_2.a0. Because it is static and shared, a change to it would affect every instance.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds twelve listener objects in four numbered sets, 0 to 3. Each set has one
     * FieldChangeListener, one FieldUpdateCallback and one FormFieldCallback, all built with this
     * binding and the set number. U attaches eleven of them to text inputs as the text-change
     * listener and wraps checkListenerZero for agreeCheckBox. The names do not follow the inputs:
     * for example, focusListenerOne goes to firstNameInput.
     */
    public final FieldChangeListener textWatcherOne;
    public final FieldUpdateCallback focusListenerOne;
    public final FormFieldCallback checkListenerOne;
    public final FieldChangeListener textWatcherTwo;
    public final FieldUpdateCallback focusListenerTwo;
    public final FormFieldCallback checkListenerTwo;
    public final FieldChangeListener textWatcherThree;
    public final FieldUpdateCallback focusListenerThree;
    public final FormFieldCallback checkListenerThree;
    public final FieldChangeListener textWatcherZero;
    public final FieldUpdateCallback focusListenerZero;
    public final FormFieldCallback checkListenerZero;
    /**
     * Holds the pending-change bits; outside the constructor they are read and written only under
     * synchronized(this). Bits 0 to 45 each belong to one observed value and equal the local id
     * passed to h0 and switched on in b0. Bit 46 is set by setViewModel, bit 47 by setFormModel
     * and bit 48 by Y. Example: a change to local id 13 (getCityOk) makes b0 set 0x2000, and only
     * the U blocks whose masks contain that bit run on the next pass.
     */
    public long mDirtyFlags;
    /**
     * Built in the constructor with this binding and the numbers 1 and 1. It is installed on
     * helperLabel during a full-rebind pass of U.
     */
    public final com.google.android.material.datepicker.w_2 clickListener;

    // Views that carry an id but no binding expression.
    static {
        // These slot numbers continue after 49, the highest slot used by a bound view. Slots 50
        // and 53 are passed to the superclass among its TextViews.
        sViewsWithIds.put(R.id.form_company_title, 50);
        sViewsWithIds.put(R.id.input_company_name, 51);
        sViewsWithIds.put(R.id.full_name_container, 52);
        sViewsWithIds.put(R.id.form_email_title, 53);
    }

    public FragmentInsuranceFormBinding(View view) {
        // Delegates to the private constructor with the array returned by h_2.a0. The count 54
        // matches slots 0 through 53, which are the slots the private constructor indexes.
        this(view, androidx.databinding.h_2.a0(view, 54, null, sViewsWithIds));
    }

    private FragmentInsuranceFormBinding(View view, Object[] views) {
        // The casts are positional: their order must match the parameters of
        // ReservationFormBinding2's constructor, not the slot numbers, so the first argument is
        // slot 24 and root slot 0 is not passed at all. Swapping two slots of the same view type
        // would still compile and would bind the wrong view.
        super(null, view,
                (TextInputEditText) views[24], (TextInputEditText) views[27], (TextInputEditText) views[33],
                (TextInputEditText) views[1], (TextInputEditText) views[39], (TextInputEditText) views[9],
                (TextInputEditText) views[4], (TextInputEditText) views[42], (TextInputEditText) views[45],
                (TextInputEditText) views[7], (TextInputEditText) views[21], (TextInputEditText) views[18],
                (TextInputEditText) views[15], (TextInputEditText) views[30], (TextInputEditText) views[12],
                (TextInputEditText) views[36],
                (TextView) views[22], (TextView) views[25], (TextView) views[31], (TextView) views[50],
                (TextView) views[37], (TextView) views[53], (TextView) views[2], (TextView) views[40],
                (TextView) views[43], (TextView) views[5], (TextView) views[16], (TextView) views[19],
                (TextView) views[13], (TextView) views[28], (TextView) views[10], (TextView) views[34],
                (IconicsImageView) views[49], (TextView) views[48], (ConstraintLayout) views[46],
                (AppCompatCheckBox) views[47],
                (TextInputLayout) views[23], (TextInputLayout) views[26], (TextInputLayout) views[32],
                (TextInputLayout) views[38], (TextInputLayout) views[8],
                (TextInputLayout) views[3], (TextInputLayout) views[41], (TextInputLayout) views[44],
                (TextInputLayout) views[6], (TextInputLayout) views[20], (TextInputLayout) views[17],
                (TextInputLayout) views[14], (TextInputLayout) views[29], (TextInputLayout) views[11],
                (TextInputLayout) views[35]);
        // Each listener gets this binding and a number. The three listener kinds share the numbers
        // 0 to 3, so a number alone does not identify a listener.
        this.textWatcherOne = new FieldChangeListener(this, 1);
        this.focusListenerOne = new FieldUpdateCallback(this, 1);
        this.checkListenerOne = new FormFieldCallback(this, 1);
        this.textWatcherTwo = new FieldChangeListener(this, 2);
        this.focusListenerTwo = new FieldUpdateCallback(this, 2);
        this.checkListenerTwo = new FormFieldCallback(this, 2);
        this.textWatcherThree = new FieldChangeListener(this, 3);
        this.focusListenerThree = new FieldUpdateCallback(this, 3);
        this.checkListenerThree = new FormFieldCallback(this, 3);
        this.textWatcherZero = new FieldChangeListener(this, 0);
        this.focusListenerZero = new FieldUpdateCallback(this, 0);
        this.checkListenerZero = new FormFieldCallback(this, 0);
        // Every bit is set only until Y, which runs last in this constructor and replaces them
        // with the single bit 48.
        this.mDirtyFlags = -1L;
        // Clears the plain tag of every bound view, and afterwards of the root ConstraintLayout.
        // The binding itself is stored on the root under the separate key R.id.dataBinding, so
        // clearing plain tags leaves it in place.
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.cityInput.setTag(null);
        this.secondCityInput.setTag(null);
        this.countryInput.setTag(null);
        this.streetInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.insuranceCompanyInput.setTag(null);
        this.holderIdInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.birthDateInput.setTag(null);
        this.phoneCodeInput.setTag(null);
        this.spzInput.setTag(null);
        this.birthCertificateNumberInput.setTag(null);
        this.reservationForInput.setTag(null);
        this.zipInput.setTag(null);
        this.headerLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.summaryLabel.setTag(null);
        this.timeLabel.setTag(null);
        this.priceLabel.setTag(null);
        this.totalLabel.setTag(null);
        this.errorLabel.setTag(null);
        this.hintLabel.setTag(null);
        this.infoLabel.setTag(null);
        this.durationLabel.setTag(null);
        this.peopleLabel.setTag(null);
        this.serviceLabel.setTag(null);
        this.workerLabel.setTag(null);
        this.noteLabel.setTag(null);
        this.iconImage.setTag(null);
        this.helperLabel.setTag(null);
        this.container.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.fieldLayout1.setTag(null);
        this.fieldLayout2.setTag(null);
        this.fieldLayout3.setTag(null);
        this.fieldLayout4.setTag(null);
        this.fieldLayout5.setTag(null);
        this.fieldLayout6.setTag(null);
        this.fieldLayout7.setTag(null);
        this.fieldLayout8.setTag(null);
        this.fieldLayout9.setTag(null);
        this.fieldLayout10.setTag(null);
        this.fieldLayout11.setTag(null);
        this.fieldLayout12.setTag(null);
        this.fieldLayout13.setTag(null);
        this.fieldLayout14.setTag(null);
        this.fieldLayout15.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        // Uses View.setTag(int, Object), so the binding can be fetched back from the root with
        // getTag(R.id.dataBinding) without taking the plain tag cleared above.
        view.setTag(R.id.dataBinding, this);
        // Assigned after the listener fields and before Y, so it already holds a value when the
        // first full-rebind pass sets it on helperLabel.
        this.clickListener = new com.google.android.material.datepicker.w_2(this, 1, 1);
        // Must stay last. It sets mDirtyFlags to bit 48, and a U pass under that bit uses every
        // listener field and clickListener assigned above.
        Y();
    }

    // Pushes changed view-model values to the views; each dirty flag bit marks one observed value.
    @Override
    public final void U() {
        // The flags are copied and zeroed inside one synchronized block. A change that b0 marks
        // while the views are being written therefore stays set for the following pass and is not
        // lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once per pass. If it is null, every LiveData below is null and each value falls
        // back to null, false or 0, and those fallbacks are then written to the matching views.
        CheckoutState viewModel = this.viewModel;
        // Every path assigns each local before any view write. Inside a block whose mask bit is
        // set, a local holds the value read from the model; otherwise it holds a default of null,
        // false or 0.
        boolean iconVisible;
        String lastNameText;
        boolean fieldLayout4Error;
        boolean fieldLayout9Error;
        boolean fieldLayout2Error;
        boolean containerVisible;
        boolean fieldLayout3Error;
        String insuranceCompanyName;
        boolean fieldLayout5Error;
        boolean priceVisible;
        String emailText;
        boolean fieldLayout8Error;
        boolean fieldLayout6Error;
        boolean fieldLayout11Error;
        boolean fieldLayout10Error;
        String phoneCodeValue;
        boolean fieldLayout12Error;
        int taxIdTypeLabel;
        boolean fieldLayout1Error;
        boolean fieldLayout15Error;
        String zipText;
        String birthCertificateNumberText;
        boolean fieldLayout7Error;
        int helperTextColor;
        boolean fieldLayout13Error;
        String phoneText;
        String spzText;
        String cityText;
        String countryName;
        boolean inputsEnabled;
        String streetText;
        String holderIdText;
        String firstNameText;
        String birthDateText;
        boolean headerVisible;
        boolean subtitleVisible;
        boolean summaryVisible;
        boolean timeVisible;
        boolean totalVisible;
        boolean errorVisible;
        boolean rateVisible;
        boolean peopleVisible;
        boolean serviceVisible;
        boolean workerVisible;
        boolean noteVisible;
        boolean agreementChecked;
        // 0x17fffffffffffL covers bits 0 to 46 and bit 48. When none of them is set, the else
        // branch below gives every local its default without reading the view model.
        if ((0x17fffffffffffL & dirtyFlags) != 0L) {
            // 0x1400000000004L is bit 48 plus bit 46 plus bit 2. The street-ok flag is therefore
            // re-read when its own value changes, when a new viewModel is set, or on a full
            // rebind. Every per-value mask in U follows this pattern with its own bit.
            if ((dirtyFlags & 0x1400000000004L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getStreetOk();
                } else {
                    liveData = null;
                }
                // The local id 2 passed here is the same number b0 switches on and the bit tested
                // above. If these two numbers differed, updates to this value would be marked on a
                // different bit from the one this block tests.
                h0(2, liveData);
                // The error flag comes from the negated result of h_2.e0 applied to the ok value;
                // the ok value is read only when its LiveData exists. The flag is later given to
                // setRequiredError for fieldLayout5 under the same mask.
                fieldLayout5Error = androidx.databinding.h_2.e0(!androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null));
            } else {
                fieldLayout5Error = false;
            }
            // birthdayText is read as a field, not through a getter. Its String goes to
            // birthDateInput.
            if ((dirtyFlags & 0x1400000000010L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.birthdayText;
                } else {
                    liveData = null;
                }
                h0(4, liveData);
                if (liveData != null) {
                    birthDateText = (String) liveData.getValue();
                } else {
                    birthDateText = null;
                }
            } else {
                birthDateText = null;
            }
            // A single read of city feeds both cityInput and secondCityInput.
            if ((dirtyFlags & 0x1400000000020L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.city;
                } else {
                    liveData = null;
                }
                h0(5, liveData);
                if (liveData != null) {
                    cityText = (String) liveData.getValue();
                } else {
                    cityText = null;
                }
            } else {
                cityText = null;
            }
            // Country-id ok flag, bit 7. Its result sets the error on fieldLayout4, whose
            // visibility is driven separately by timeVisible.
            if ((dirtyFlags & 0x1400000000080L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getCountryIdOk();
                } else {
                    liveData = null;
                }
                h0(7, liveData);
                fieldLayout4Error = androidx.databinding.h_2.e0(!androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null));
            } else {
                fieldLayout4Error = false;
            }
            // Last-name ok flag, bit 8. It drives the required error on fieldLayout9, which takes
            // its visibility from the combined extra-fields value.
            if ((dirtyFlags & 0x1400000000100L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getLastNameOk();
                } else {
                    liveData = null;
                }
                h0(8, liveData);
                fieldLayout9Error = androidx.databinding.h_2.e0(!androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null));
            } else {
                fieldLayout9Error = false;
            }
            // Phone ok flag, bit 9. It drives the required error on fieldLayout2.
            if ((dirtyFlags & 0x1400000000200L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getPhoneOk();
                } else {
                    liveData = null;
                }
                h0(9, liveData);
                fieldLayout2Error = androidx.databinding.h_2.e0(!androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null));
            } else {
                fieldLayout2Error = false;
            }
            // Typed as LiveData rather than MutableLiveData, and case 10 of b0 casts to the same
            // type. The displayed text is the Country's name, not the Country object.
            if ((dirtyFlags & 0x1400000000400L) != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSelectedCountry();
                } else {
                    liveData = null;
                }
                h0(10, liveData);
                Country country;
                if (liveData != null) {
                    country = (Country) liveData.getValue();
                } else {
                    country = null;
                }
                // A null at either level gives a null name, which is then written to countryInput.
                // That covers both a missing LiveData and no selected Country.
                if (country != null) {
                    countryName = country.getName();
                } else {
                    countryName = null;
                }
            } else {
                countryName = null;
            }
            // Insurance-company-id ok flag, bit 11. It sets the required error on fieldLayout7.
            if ((dirtyFlags & 0x1400000000800L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getInsuranceCompanyIdOk();
                } else {
                    liveData = null;
                }
                h0(11, liveData);
                fieldLayout7Error = androidx.databinding.h_2.e0(!androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null));
            } else {
                fieldLayout7Error = false;
            }
            // spz text, bit 12, shown in spzInput. spzInput also gets checkListenerThree on a full
            // rebind.
            if ((dirtyFlags & 0x1400000001000L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.spz;
                } else {
                    liveData = null;
                }
                h0(12, liveData);
                if (liveData != null) {
                    spzText = (String) liveData.getValue();
                } else {
                    spzText = null;
                }
            } else {
                spzText = null;
            }
            // City ok flag, bit 13. It sets the required error on fieldLayout3.
            if ((dirtyFlags & 0x1400000002000L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getCityOk();
                } else {
                    liveData = null;
                }
                h0(13, liveData);
                fieldLayout3Error = androidx.databinding.h_2.e0(!androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null));
            } else {
                fieldLayout3Error = false;
            }
            // containerVisible, bit 14, is read directly from the view model and drives only the
            // visibility of container.
            if ((dirtyFlags & 0x1400000004000L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.containerVisible;
                } else {
                    liveData = null;
                }
                h0(14, liveData);
                containerVisible = androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                containerVisible = false;
            }
            // Like the country lookup, this is a LiveData handled by case 16 in b0.
            // insuranceCompanyInput shows the InsuranceCompany name, or null when no company is
            // set.
            if ((dirtyFlags & 0x1400000010000L) != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getInsuranceCompanyLookup();
                } else {
                    liveData = null;
                }
                h0(16, liveData);
                InsuranceCompany company;
                if (liveData != null) {
                    company = (InsuranceCompany) liveData.getValue();
                } else {
                    company = null;
                }
                if (company != null) {
                    insuranceCompanyName = company.getName();
                } else {
                    insuranceCompanyName = null;
                }
            } else {
                insuranceCompanyName = null;
            }
            // 0x159c08024804bL is the union of the bits of the twelve values read from
            // fieldVisibility (0, 1, 3, 6, 15, 18, 21, 31, 38, 39, 40, 44), plus bits 43, 46 and
            // 48. Bit 43 is included because a change to the extra-fields value must re-run the
            // price read below. If none of these bits is set, all twelve visibility locals default
            // to false.
            if ((dirtyFlags & 0x159c08024804bL) != 0L) {
                // U marks no bit for the fieldVisibility field itself. It is fetched again
                // whenever any bit of the mask above is set, and it is null whenever viewModel is
                // null.
                FormFieldVisibility fieldVisibility;
                if (viewModel != null) {
                    fieldVisibility = viewModel.fieldVisibility;
                } else {
                    fieldVisibility = null;
                }
                // timeVisible, bit 0, shows or hides timeLabel and fieldLayout4 together.
                if ((dirtyFlags & 0x1400000000001L) != 0L) {
                    androidx.lifecycle.MutableLiveData liveData;
                    if (fieldVisibility != null) {
                        liveData = fieldVisibility.timeVisible;
                    } else {
                        liveData = null;
                    }
                    h0(0, liveData);
                    timeVisible = androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null);
                } else {
                    timeVisible = false;
                }
                // summaryVisible, bit 1, drives summaryLabel and fieldLayout3.
                if ((dirtyFlags & 0x1400000000002L) != 0L) {
                    androidx.lifecycle.MutableLiveData liveData;
                    if (fieldVisibility != null) {
                        liveData = fieldVisibility.summaryVisible;
                    } else {
                        liveData = null;
                    }
                    h0(1, liveData);
                    summaryVisible = androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null);
                } else {
                    summaryVisible = false;
                }
                // workerVisible, bit 3, drives workerLabel and fieldLayout14. fieldLayout14 is the
                // only field layout here that has no required-error binding.
                if ((dirtyFlags & 0x1400000000008L) != 0L) {
                    androidx.lifecycle.MutableLiveData liveData;
                    if (fieldVisibility != null) {
                        liveData = fieldVisibility.workerVisible;
                    } else {
                        liveData = null;
                    }
                    h0(3, liveData);
                    workerVisible = androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null);
                } else {
                    workerVisible = false;
                }
                // peopleVisible, bit 6, drives peopleLabel and fieldLayout12.
                if ((dirtyFlags & 0x1400000000040L) != 0L) {
                    androidx.lifecycle.MutableLiveData liveData;
                    if (fieldVisibility != null) {
                        liveData = fieldVisibility.peopleVisible;
                    } else {
                        liveData = null;
                    }
                    h0(6, liveData);
                    peopleVisible = androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null);
                } else {
                    peopleVisible = false;
                }
                // rateVisible, bit 15, drives four views: infoLabel, durationLabel, fieldLayout10
                // and fieldLayout11.
                if ((dirtyFlags & 0x1400000008000L) != 0L) {
                    androidx.lifecycle.MutableLiveData liveData;
                    if (fieldVisibility != null) {
                        liveData = fieldVisibility.rateVisible;
                    } else {
                        liveData = null;
                    }
                    h0(15, liveData);
                    rateVisible = androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null);
                } else {
                    rateVisible = false;
                }
                // errorVisible, bit 18, drives errorLabel and fieldLayout8.
                if ((dirtyFlags & 0x1400000040000L) != 0L) {
                    androidx.lifecycle.MutableLiveData liveData;
                    if (fieldVisibility != null) {
                        liveData = fieldVisibility.errorVisible;
                    } else {
                        liveData = null;
                    }
                    h0(18, liveData);
                    errorVisible = androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null);
                } else {
                    errorVisible = false;
                }
                // noteVisible, bit 21, drives noteLabel and fieldLayout15.
                if ((dirtyFlags & 0x1400000200000L) != 0L) {
                    androidx.lifecycle.MutableLiveData liveData;
                    if (fieldVisibility != null) {
                        liveData = fieldVisibility.noteVisible;
                    } else {
                        liveData = null;
                    }
                    h0(21, liveData);
                    noteVisible = androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null);
                } else {
                    noteVisible = false;
                }
                // 0x1480080000000L holds bit 31 (price), bit 43 (extra fields), bit 46 and bit 48.
                // The price value is needed for priceLabel and hintLabel and also as the first
                // operand of the extra-fields result, so a change to either input re-runs this
                // read.
                long priceFlags = dirtyFlags & 0x1480080000000L;
                if (priceFlags != 0L) {
                    androidx.lifecycle.MutableLiveData liveData;
                    if (fieldVisibility != null) {
                        liveData = fieldVisibility.priceVisible;
                    } else {
                        liveData = null;
                    }
                    h0(31, liveData);
                    priceVisible = androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null);
                    if (priceFlags != 0L) {
                        // When the price row is hidden, the extra-fields flag has to be read as well.
                        if (priceVisible) {
                            // Bit 50 records that the price row is visible. Bit 49, set in the
                            // other branch, is the only bit that makes U read
                            // getExtraFieldsVisible further down. Both bits are set only on the
                            // local copy, never on mDirtyFlags.
                            dirtyFlags |= 0x4000000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000000L;
                        }
                    }
                } else {
                    priceVisible = false;
                }
                // headerVisible, bit 38, drives headerLabel and fieldLayout1.
                if ((dirtyFlags & 0x1404000000000L) != 0L) {
                    androidx.lifecycle.MutableLiveData liveData;
                    if (fieldVisibility != null) {
                        liveData = fieldVisibility.headerVisible;
                    } else {
                        liveData = null;
                    }
                    h0(38, liveData);
                    headerVisible = androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null);
                } else {
                    headerVisible = false;
                }
                // serviceVisible, bit 39, drives serviceLabel and fieldLayout13.
                if ((dirtyFlags & 0x1408000000000L) != 0L) {
                    androidx.lifecycle.MutableLiveData liveData;
                    if (fieldVisibility != null) {
                        liveData = fieldVisibility.serviceVisible;
                    } else {
                        liveData = null;
                    }
                    h0(39, liveData);
                    serviceVisible = androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null);
                } else {
                    serviceVisible = false;
                }
                // subtitleVisible, bit 40, drives subtitleLabel and fieldLayout2.
                if ((dirtyFlags & 0x1410000000000L) != 0L) {
                    androidx.lifecycle.MutableLiveData liveData;
                    if (fieldVisibility != null) {
                        liveData = fieldVisibility.subtitleVisible;
                    } else {
                        liveData = null;
                    }
                    h0(40, liveData);
                    subtitleVisible = androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null);
                } else {
                    subtitleVisible = false;
                }
                // totalVisible, bit 44, drives totalLabel and fieldLayout7.
                if ((dirtyFlags & 0x1500000000000L) != 0L) {
                    androidx.lifecycle.MutableLiveData liveData;
                    if (fieldVisibility != null) {
                        liveData = fieldVisibility.totalVisible;
                    } else {
                        liveData = null;
                    }
                    h0(44, liveData);
                    totalVisible = androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null);
                } else {
                    totalVisible = false;
                }
            } else {
                // No visibility bit is set in this case. Each visibility local is written to a
                // view only under its own mask, and every one of those masks lies inside the group
                // mask above, so these false defaults reach no view in this pass.
                errorVisible = false;
                subtitleVisible = false;
                headerVisible = false;
                totalVisible = false;
                timeVisible = false;
                summaryVisible = false;
                workerVisible = false;
                peopleVisible = false;
                rateVisible = false;
                noteVisible = false;
                priceVisible = false;
                serviceVisible = false;
            }
            // email text, bit 17, shown in emailInput. emailInput also gets textWatcherOne on a
            // full rebind.
            if ((dirtyFlags & 0x1400000020000L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.email;
                } else {
                    liveData = null;
                }
                h0(17, liveData);
                if (liveData != null) {
                    emailText = (String) liveData.getValue();
                } else {
                    emailText = null;
                }
            } else {
                emailText = null;
            }
            // Holder-id ok flag, bit 19. It sets the required error on fieldLayout8.
            if ((dirtyFlags & 0x1400000080000L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getHolderIdOk();
                } else {
                    liveData = null;
                }
                h0(19, liveData);
                fieldLayout8Error = androidx.databinding.h_2.e0(!androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null));
            } else {
                fieldLayout8Error = false;
            }
            // First-name ok flag, bit 20. It sets the required error on fieldLayout6.
            if ((dirtyFlags & 0x1400000100000L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getFirstNameOk();
                } else {
                    liveData = null;
                }
                h0(20, liveData);
                fieldLayout6Error = androidx.databinding.h_2.e0(!androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null));
            } else {
                fieldLayout6Error = false;
            }
            // Phone-code ok flag, bit 22. It sets the required error on fieldLayout11.
            if ((dirtyFlags & 0x1400000400000L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getPhoneCodeOk();
                } else {
                    liveData = null;
                }
                h0(22, liveData);
                fieldLayout11Error = androidx.databinding.h_2.e0(!androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null));
            } else {
                fieldLayout11Error = false;
            }
            // firstName text, bit 23, shown in firstNameInput.
            if ((dirtyFlags & 0x1400000800000L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.firstName;
                } else {
                    liveData = null;
                }
                h0(23, liveData);
                if (liveData != null) {
                    firstNameText = (String) liveData.getValue();
                } else {
                    firstNameText = null;
                }
            } else {
                firstNameText = null;
            }
            // Birthday ok flag, bit 24. It sets the required error on fieldLayout10.
            if ((dirtyFlags & 0x1400001000000L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getBirthdayOk();
                } else {
                    liveData = null;
                }
                h0(24, liveData);
                fieldLayout10Error = androidx.databinding.h_2.e0(!androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null));
            } else {
                fieldLayout10Error = false;
            }
            // A single enabled flag, bit 25, serves fourteen inputs. emailInput and
            // secondCityInput are not among them, and this file never changes their enabled state.
            if ((dirtyFlags & 0x1400002000000L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.inputsEnabled;
                } else {
                    liveData = null;
                }
                h0(25, liveData);
                inputsEnabled = androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                inputsEnabled = false;
            }
            // Phone-code lookup, bit 26, typed as LiveData like cases 10 and 16. phoneCodeInput
            // shows PhoneCode.getValue(), or null when nothing is set.
            if ((dirtyFlags & 0x1400004000000L) != 0L) {
                androidx.lifecycle.LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getPhoneCodeLookup();
                } else {
                    liveData = null;
                }
                h0(26, liveData);
                PhoneCode code;
                if (liveData != null) {
                    code = (PhoneCode) liveData.getValue();
                } else {
                    code = null;
                }
                if (code != null) {
                    phoneCodeValue = code.getValue();
                } else {
                    phoneCodeValue = null;
                }
            } else {
                phoneCodeValue = null;
            }
            // spz ok flag, bit 27. It sets the required error on fieldLayout12.
            if ((dirtyFlags & 0x1400008000000L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSpzOk();
                } else {
                    liveData = null;
                }
                h0(27, liveData);
                fieldLayout12Error = androidx.databinding.h_2.e0(!androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null));
            } else {
                fieldLayout12Error = false;
            }
            // reservationFor (bit 28) is the only value observed in this block.
            // reservationForOptions is read as a plain Map each time the block runs, so a change
            // to the map alone marks no bit.
            if ((dirtyFlags & 0x1400010000000L) != 0L) {
                androidx.lifecycle.MutableLiveData taxIdType;
                Map taxIdTypeLabels;
                if (viewModel != null) {
                    taxIdType = viewModel.reservationFor;
                    taxIdTypeLabels = viewModel.reservationForOptions;
                } else {
                    taxIdTypeLabels = null;
                    taxIdType = null;
                }
                h0(28, taxIdType);
                Integer selectedType;
                if (taxIdType != null) {
                    selectedType = (Integer) taxIdType.getValue();
                } else {
                    selectedType = null;
                }
                // A null selection is looked up as key 0. The int is boxed to an Integer for
                // Map.get, so the lookup can only succeed on Integer keys. Example: a selection of
                // 2 with an entry for key 2 yields that entry's resource id, and a missing key
                // yields 0.
                int typeKey = selectedType == null ? 0 : selectedType.intValue();
                Integer labelRes;
                if (taxIdTypeLabels != null) {
                    labelRes = (Integer) taxIdTypeLabels.get(typeKey);
                } else {
                    labelRes = null;
                }
                // The looked-up value is used as a string resource id for
                // reservationForInput.setText(int), not as text.
                if (labelRes != null) {
                    taxIdTypeLabel = labelRes;
                } else {
                    taxIdTypeLabel = 0;
                }
            } else {
                taxIdTypeLabel = 0;
            }
            // holderId text, bit 29, shown in holderIdInput.
            if ((dirtyFlags & 0x1400020000000L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.holderId;
                } else {
                    liveData = null;
                }
                h0(29, liveData);
                if (liveData != null) {
                    holderIdText = (String) liveData.getValue();
                } else {
                    holderIdText = null;
                }
            } else {
                holderIdText = null;
            }
            // Company-name ok flag, bit 30. It sets the required error on fieldLayout1, whose
            // visibility follows headerVisible.
            if ((dirtyFlags & 0x1400040000000L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getCompanyNameOk();
                } else {
                    liveData = null;
                }
                h0(30, liveData);
                fieldLayout1Error = androidx.databinding.h_2.e0(!androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null));
            } else {
                fieldLayout1Error = false;
            }
            // Zip ok flag, bit 32. It sets the required error on fieldLayout15.
            if ((dirtyFlags & 0x1400100000000L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getZipOk();
                } else {
                    liveData = null;
                }
                h0(32, liveData);
                fieldLayout15Error = androidx.databinding.h_2.e0(!androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null));
            } else {
                fieldLayout15Error = false;
            }
            // zip text, bit 33, shown in zipInput, which gets focusListenerThree on a full rebind.
            if ((dirtyFlags & 0x1400200000000L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.zip;
                } else {
                    liveData = null;
                }
                h0(33, liveData);
                if (liveData != null) {
                    zipText = (String) liveData.getValue();
                } else {
                    zipText = null;
                }
            } else {
                zipText = null;
            }
            // birthCertificateNumber text, bit 34, shown in birthCertificateNumberInput.
            if ((dirtyFlags & 0x1400400000000L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.birthCertificateNumber;
                } else {
                    liveData = null;
                }
                h0(34, liveData);
                if (liveData != null) {
                    birthCertificateNumberText = (String) liveData.getValue();
                } else {
                    birthCertificateNumberText = null;
                }
            } else {
                birthCertificateNumberText = null;
            }
            // street text, bit 35, shown in streetInput.
            if ((dirtyFlags & 0x1400800000000L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.street;
                } else {
                    liveData = null;
                }
                h0(35, liveData);
                if (liveData != null) {
                    streetText = (String) liveData.getValue();
                } else {
                    streetText = null;
                }
            } else {
                streetText = null;
            }
            // isOwnerPaying, bit 36, gives the checked state of agreeCheckBox.
            if ((dirtyFlags & 0x1401000000000L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.isOwnerPaying;
                } else {
                    liveData = null;
                }
                h0(36, liveData);
                agreementChecked = androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                agreementChecked = false;
            }
            // 0x1402000000000L holds bit 37 (isOwnerPayingOk), bit 46 and bit 48. This one value
            // yields two outputs: the icon visibility and the helper text color.
            long termsFlags = dirtyFlags & 0x1402000000000L;
            if (termsFlags != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.isOwnerPayingOk();
                } else {
                    liveData = null;
                }
                h0(37, liveData);
                // termsAccepted comes from h_2.e0 applied to the ok value. termsMissing is its
                // plain negation and feeds the icon.
                boolean termsAccepted = androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null);
                boolean termsMissing = !termsAccepted;
                if (termsFlags != 0L) {
                    dirtyFlags |= termsAccepted ? 4503599627370496L : 2251799813685248L;
                }
                iconVisible = androidx.databinding.h_2.e0(termsMissing);
                Context context;
                int colorRes;
                // An accepted state picks colorTextContent and any other state picks
                // colorWarningAction. Both branches use helperLabel's context, so the color is
                // resolved against that view's theme.
                if (termsAccepted) {
                    context = this.helperLabel.getContext();
                    colorRes = R.color.colorTextContent;
                } else {
                    context = this.helperLabel.getContext();
                    colorRes = R.color.colorWarningAction;
                }
                // Context.getColor turns the resource id into a packed ARGB int, which is the form
                // setTextColor below expects.
                helperTextColor = context.getColor(colorRes);
            } else {
                // The zero here is only a placeholder. helperTextColor is written to helperLabel
                // under this same mask, so this branch's value never reaches the view.
                helperTextColor = 0;
                iconVisible = false;
            }
            // lastName text, bit 41, shown in lastNameInput.
            if ((0x1420000000000L & dirtyFlags) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.lastName;
                } else {
                    liveData = null;
                }
                h0(41, liveData);
                if (liveData != null) {
                    lastNameText = (String) liveData.getValue();
                } else {
                    lastNameText = null;
                }
            } else {
                lastNameText = null;
            }
            // phone text, bit 42, shown in phoneInput.
            if ((dirtyFlags & 0x1440000000000L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.phone;
                } else {
                    liveData = null;
                }
                h0(42, liveData);
                if (liveData != null) {
                    phoneText = (String) liveData.getValue();
                } else {
                    phoneText = null;
                }
            } else {
                phoneText = null;
            }
            // Birth-certificate-number ok flag, bit 45, the highest observed id. It sets the
            // required error on fieldLayout13.
            if ((dirtyFlags & 0x1600000000000L) != 0L) {
                androidx.lifecycle.MutableLiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getBirthCertificateNumberOk();
                } else {
                    liveData = null;
                }
                h0(45, liveData);
                fieldLayout13Error = androidx.databinding.h_2.e0(!androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null));
            } else {
                fieldLayout13Error = false;
            }
        } else {
            // Reached when no bit is pending or only bit 47 is. Every view write below tests a
            // mask that lies inside 0x17fffffffffffL, so none of these defaults is written to a
            // view.
            holderIdText = null;
            emailText = null;
            phoneText = null;
            lastNameText = null;
            inputsEnabled = false;
            firstNameText = null;
            streetText = null;
            insuranceCompanyName = null;
            priceVisible = false;
            cityText = null;
            birthDateText = null;
            countryName = null;
            fieldLayout13Error = false;
            helperTextColor = 0;
            errorVisible = false;
            subtitleVisible = false;
            zipText = null;
            taxIdTypeLabel = 0;
            birthCertificateNumberText = null;
            spzText = null;
            phoneCodeValue = null;
            agreementChecked = false;
            fieldLayout1Error = false;
            fieldLayout3Error = false;
            fieldLayout6Error = false;
            fieldLayout8Error = false;
            fieldLayout10Error = false;
            fieldLayout11Error = false;
            fieldLayout12Error = false;
            fieldLayout15Error = false;
            iconVisible = false;
            containerVisible = false;
            headerVisible = false;
            fieldLayout5Error = false;
            fieldLayout7Error = false;
            fieldLayout4Error = false;
            fieldLayout9Error = false;
            fieldLayout2Error = false;
            totalVisible = false;
            timeVisible = false;
            summaryVisible = false;
            workerVisible = false;
            peopleVisible = false;
            rateVisible = false;
            noteVisible = false;
            serviceVisible = false;
        }
        // The extra-fields result is priceVisible OR the extra-fields LiveData. A visible price
        // forces true without reading the LiveData, and only a hidden price (bit 49) causes the
        // read.
        boolean extraFieldsVisible;
        // Bit 49 can only come from the local copy set in the price block. This read therefore
        // happens in the same pass that found the price row hidden.
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            androidx.lifecycle.MutableLiveData liveData;
            if (viewModel != null) {
                liveData = viewModel.getExtraFieldsVisible();
            } else {
                liveData = null;
            }
            h0(43, liveData);
            // Reads getExtraFieldsVisible with local id 43. h0 receives 43 only here, so this call
            // is skipped while the price row is visible.
            extraFieldsVisible = androidx.databinding.h_2.e0(liveData != null ? (Boolean) liveData.getValue() : null);
        } else {
            extraFieldsVisible = false;
        }
        // Uses the same mask as priceFlags. Examples: a visible price gives false from the skipped
        // read, then true here; a hidden price with the LiveData true gives true; both false gives
        // false. With no bit of this mask set, the result is forced to false and not written.
        long extraFieldsFlags = dirtyFlags & 0x1480080000000L;
        if (extraFieldsFlags != 0L) {
            if (priceVisible) {
                extraFieldsVisible = true;
            }
        } else {
            extraFieldsVisible = false;
        }
        // TextViewBindingAdapter.setText leaves the view untouched when the new text matches the
        // current text. Re-binding a value the user just typed therefore does not rewrite the
        // input.
        if ((dirtyFlags & 0x1400000020000L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, emailText);
        }
        // Only bit 48 gates listener wiring, so it runs on the constructor's Y pass and on later Y
        // calls, but not on a viewModel or value change. The fifth argument of setTextWatcher is
        // the text-attribute-changed listener; passing null for the first three sets no before, on
        // or after callback.
        if ((dirtyFlags & 0x1000000000000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.textWatcherOne);
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, this.focusListenerOne);
            TextViewBindingAdapter.setTextWatcher(this.secondCityInput, null, null, null, this.checkListenerOne);
            TextViewBindingAdapter.setTextWatcher(this.streetInput, null, null, null, this.textWatcherTwo);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, this.focusListenerTwo);
            TextViewBindingAdapter.setTextWatcher(this.holderIdInput, null, null, null, this.checkListenerTwo);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, this.textWatcherThree);
            TextViewBindingAdapter.setTextWatcher(this.zipInput, null, null, null, this.focusListenerThree);
            TextViewBindingAdapter.setTextWatcher(this.spzInput, null, null, null, this.checkListenerThree);
            TextViewBindingAdapter.setTextWatcher(this.birthCertificateNumberInput, null, null, null, this.textWatcherZero);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.focusListenerZero);
            // helperLabel is the only view in this file that is given a click listener.
            this.helperLabel.setOnClickListener(this.clickListener);
            CompoundButton compoundButton = this.agreeCheckBox;
            FormFieldCallback checkListenerZero = this.checkListenerZero;
            if (checkListenerZero == null) {
                compoundButton.setOnCheckedChangeListener(null);
            } else {
                // On every full rebind, the callback is wrapped in a new CheckedChangeAdapter that
                // replaces the previous listener on agreeCheckBox.
                compoundButton.setOnCheckedChangeListener(new CheckedChangeAdapter(checkListenerZero));
            }
        }
        // phone text goes to phoneInput, whose text listener is focusListenerZero.
        if ((dirtyFlags & 0x1440000000000L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, phoneText);
        }
        // The mask is bit 25 plus bits 46 and 48. setInputEnabled runs on fourteen inputs with one
        // shared value, so all of them switch together.
        if ((0x1400002000000L & dirtyFlags) != 0L) {
            BindingAdapters.setInputEnabled(this.phoneInput, inputsEnabled);
            BindingAdapters.setInputEnabled(this.cityInput, inputsEnabled);
            BindingAdapters.setInputEnabled(this.countryInput, inputsEnabled);
            BindingAdapters.setInputEnabled(this.streetInput, inputsEnabled);
            BindingAdapters.setInputEnabled(this.firstNameInput, inputsEnabled);
            BindingAdapters.setInputEnabled(this.insuranceCompanyInput, inputsEnabled);
            BindingAdapters.setInputEnabled(this.holderIdInput, inputsEnabled);
            BindingAdapters.setInputEnabled(this.lastNameInput, inputsEnabled);
            BindingAdapters.setInputEnabled(this.birthDateInput, inputsEnabled);
            BindingAdapters.setInputEnabled(this.phoneCodeInput, inputsEnabled);
            BindingAdapters.setInputEnabled(this.spzInput, inputsEnabled);
            BindingAdapters.setInputEnabled(this.birthCertificateNumberInput, inputsEnabled);
            BindingAdapters.setInputEnabled(this.reservationForInput, inputsEnabled);
            BindingAdapters.setInputEnabled(this.zipInput, inputsEnabled);
        }
        // secondCityInput shows the city its listener writes, as cityInput does.
        if ((dirtyFlags & 0x1400000000020L) != 0L) {
            TextViewBindingAdapter.setText(this.cityInput, cityText);
            TextViewBindingAdapter.setText(this.secondCityInput, cityText);
        }
        if ((dirtyFlags & 0x1400000800000L) != 0L) {
            TextViewBindingAdapter.setText(this.firstNameInput, firstNameText);
        }
        // countryInput, insuranceCompanyInput, birthDateInput, phoneCodeInput and
        // reservationForInput receive text in this file but get no text listener.
        if ((dirtyFlags & 0x1400000000400L) != 0L) {
            TextViewBindingAdapter.setText(this.countryInput, countryName);
        }
        if ((0x1400800000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.streetInput, streetText);
        }
        if ((dirtyFlags & 0x1400000010000L) != 0L) {
            TextViewBindingAdapter.setText(this.insuranceCompanyInput, insuranceCompanyName);
        }
        if ((0x1400020000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.holderIdInput, holderIdText);
        }
        if ((0x1420000000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.lastNameInput, lastNameText);
        }
        if ((dirtyFlags & 0x1400000000010L) != 0L) {
            TextViewBindingAdapter.setText(this.birthDateInput, birthDateText);
        }
        if ((0x1400004000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.phoneCodeInput, phoneCodeValue);
        }
        if ((dirtyFlags & 0x1400000001000L) != 0L) {
            TextViewBindingAdapter.setText(this.spzInput, spzText);
        }
        if ((0x1400400000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.birthCertificateNumberInput, birthCertificateNumberText);
        }
        // Uses TextView.setText(int), which treats taxIdTypeLabel as a string resource id and
        // loads the text from resources.
        if ((0x1400010000000L & dirtyFlags) != 0L) {
            this.reservationForInput.setText(taxIdTypeLabel);
        }
        if ((0x1400200000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.zipInput, zipText);
        }
        // Each visibility flag drives a label and one field layout together. That pairing decides
        // which required-error layout is hidden along with which label.
        if ((dirtyFlags & 0x1404000000000L) != 0L) {
            BindingAdapters.setVisible(this.headerLabel, headerVisible);
            BindingAdapters.setVisible(this.fieldLayout1, headerVisible);
        }
        if ((dirtyFlags & 0x1410000000000L) != 0L) {
            BindingAdapters.setVisible(this.subtitleLabel, subtitleVisible);
            BindingAdapters.setVisible(this.fieldLayout2, subtitleVisible);
        }
        if ((dirtyFlags & 0x1400000000002L) != 0L) {
            BindingAdapters.setVisible(this.summaryLabel, summaryVisible);
            BindingAdapters.setVisible(this.fieldLayout3, summaryVisible);
        }
        if ((dirtyFlags & 0x1400000000001L) != 0L) {
            BindingAdapters.setVisible(this.timeLabel, timeVisible);
            BindingAdapters.setVisible(this.fieldLayout4, timeVisible);
        }
        // priceLabel and hintLabel follow priceVisible alone. Unlike the extra-fields write
        // further down, their mask omits bit 43, so a change to extra fields leaves them as they
        // are.
        if ((0x1400080000000L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.priceLabel, priceVisible);
            BindingAdapters.setVisible(this.hintLabel, priceVisible);
        }
        if ((dirtyFlags & 0x1500000000000L) != 0L) {
            BindingAdapters.setVisible(this.totalLabel, totalVisible);
            BindingAdapters.setVisible(this.fieldLayout7, totalVisible);
        }
        if ((dirtyFlags & 0x1400000040000L) != 0L) {
            BindingAdapters.setVisible(this.errorLabel, errorVisible);
            BindingAdapters.setVisible(this.fieldLayout8, errorVisible);
        }
        // rateVisible is the only flag here that drives four views.
        if ((dirtyFlags & 0x1400000008000L) != 0L) {
            BindingAdapters.setVisible(this.infoLabel, rateVisible);
            BindingAdapters.setVisible(this.durationLabel, rateVisible);
            BindingAdapters.setVisible(this.fieldLayout10, rateVisible);
            BindingAdapters.setVisible(this.fieldLayout11, rateVisible);
        }
        if ((dirtyFlags & 0x1400000000040L) != 0L) {
            BindingAdapters.setVisible(this.peopleLabel, peopleVisible);
            BindingAdapters.setVisible(this.fieldLayout12, peopleVisible);
        }
        if ((dirtyFlags & 0x1408000000000L) != 0L) {
            BindingAdapters.setVisible(this.serviceLabel, serviceVisible);
            BindingAdapters.setVisible(this.fieldLayout13, serviceVisible);
        }
        if ((dirtyFlags & 0x1400000000008L) != 0L) {
            BindingAdapters.setVisible(this.workerLabel, workerVisible);
            BindingAdapters.setVisible(this.fieldLayout14, workerVisible);
        }
        if ((dirtyFlags & 0x1400000200000L) != 0L) {
            BindingAdapters.setVisible(this.noteLabel, noteVisible);
            BindingAdapters.setVisible(this.fieldLayout15, noteVisible);
        }
        // The icon and the helper text color always change together, because both come from the
        // single isOwnerPayingOk read.
        if ((0x1402000000000L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.iconImage, iconVisible);
            this.helperLabel.setTextColor(helperTextColor);
        }
        // container follows containerVisible alone, which is read straight from the view model
        // rather than from fieldVisibility.
        if ((dirtyFlags & 0x1400000004000L) != 0L) {
            BindingAdapters.setVisible(this.container, containerVisible);
        }
        // setChecked is called only when the box differs from agreementChecked. A value the box
        // already shows causes no call and no checked-change callback.
        if ((0x1401000000000L & dirtyFlags) != 0L) {
            CompoundButton compoundButton = this.agreeCheckBox;
            if (compoundButton.isChecked() != agreementChecked) {
                compoundButton.setChecked(agreementChecked);
            }
        }
        // Every required error uses the same R.string.required_field text, fetched from each
        // layout's own resources at write time. Each call is gated by its ok value's bit, not by a
        // visibility flag, so an error can be set on a hidden layout.
        if ((0x1400040000000L & dirtyFlags) != 0L) {
            BindingAdapters.setRequiredError(this.fieldLayout1, fieldLayout1Error, this.fieldLayout1.getResources().getString(R.string.required_field));
        }
        if ((dirtyFlags & 0x1400000000200L) != 0L) {
            BindingAdapters.setRequiredError(this.fieldLayout2, fieldLayout2Error, this.fieldLayout2.getResources().getString(R.string.required_field));
        }
        if ((dirtyFlags & 0x1400000002000L) != 0L) {
            BindingAdapters.setRequiredError(this.fieldLayout3, fieldLayout3Error, this.fieldLayout3.getResources().getString(R.string.required_field));
        }
        if ((dirtyFlags & 0x1400000000080L) != 0L) {
            BindingAdapters.setRequiredError(this.fieldLayout4, fieldLayout4Error, this.fieldLayout4.getResources().getString(R.string.required_field));
        }
        if ((dirtyFlags & 0x1400000000004L) != 0L) {
            BindingAdapters.setRequiredError(this.fieldLayout5, fieldLayout5Error, this.fieldLayout5.getResources().getString(R.string.required_field));
        }
        // fieldLayout6 and fieldLayout9 share the combined price-or-extra-fields result. Their
        // errors are still set separately, from firstNameOk and lastNameOk.
        if (extraFieldsFlags != 0L) {
            BindingAdapters.setVisible(this.fieldLayout6, extraFieldsVisible);
            BindingAdapters.setVisible(this.fieldLayout9, extraFieldsVisible);
        }
        if ((dirtyFlags & 0x1400000100000L) != 0L) {
            BindingAdapters.setRequiredError(this.fieldLayout6, fieldLayout6Error, this.fieldLayout6.getResources().getString(R.string.required_field));
        }
        if ((dirtyFlags & 0x1400000000800L) != 0L) {
            BindingAdapters.setRequiredError(this.fieldLayout7, fieldLayout7Error, this.fieldLayout7.getResources().getString(R.string.required_field));
        }
        if ((dirtyFlags & 0x1400000080000L) != 0L) {
            BindingAdapters.setRequiredError(this.fieldLayout8, fieldLayout8Error, this.fieldLayout8.getResources().getString(R.string.required_field));
        }
        if ((dirtyFlags & 0x1400000000100L) != 0L) {
            BindingAdapters.setRequiredError(this.fieldLayout9, fieldLayout9Error, this.fieldLayout9.getResources().getString(R.string.required_field));
        }
        if ((dirtyFlags & 0x1400001000000L) != 0L) {
            BindingAdapters.setRequiredError(this.fieldLayout10, fieldLayout10Error, this.fieldLayout10.getResources().getString(R.string.required_field));
        }
        if ((dirtyFlags & 0x1400000400000L) != 0L) {
            BindingAdapters.setRequiredError(this.fieldLayout11, fieldLayout11Error, this.fieldLayout11.getResources().getString(R.string.required_field));
        }
        if ((0x1400008000000L & dirtyFlags) != 0L) {
            BindingAdapters.setRequiredError(this.fieldLayout12, fieldLayout12Error, this.fieldLayout12.getResources().getString(R.string.required_field));
        }
        // 0x1600000000000L is bit 45 plus bits 46 and 48. Bit 45 is the highest per-value bit.
        if ((0x1600000000000L & dirtyFlags) != 0L) {
            BindingAdapters.setRequiredError(this.fieldLayout13, fieldLayout13Error, this.fieldLayout13.getResources().getString(R.string.required_field));
        }
        if ((dirtyFlags & 0x1400100000000L) != 0L) {
            BindingAdapters.setRequiredError(this.fieldLayout15, fieldLayout15Error, this.fieldLayout15.getResources().getString(R.string.required_field));
        }
    }

    /**
     * Reports whether any change bit is pending, including bit 47 from setFormModel, even though U
     * writes nothing for that bit alone. The check runs under the lock, and its answer can change
     * as soon as the lock is released.
     */
    @Override
    public final boolean X() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces the pending bits with bit 48 rather than adding to them. Bit 48 appears in every
     * mask U tests except the bit-49 check, so value bits dropped here are covered, because the
     * full pass re-reads every value.
     */
    @Override
    public final void Y() {
        synchronized (this) {
            this.mDirtyFlags = 281474976710656L;
        }
        d0();
    }

    /**
     * sourceId is not consulted, so every click routed here does the same work, and with no
     * formModel set a click does nothing. Otherwise the current state.serviceId value is passed to
     * ArgumentValidator.checkNotNull and then cast. A value that is not a String fails the cast
     * with ClassCastException.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        OperationCreateViewModel operationCreateViewModel = this.formModel;
        if (operationCreateViewModel != null) {
            // The value is read at click time, so it reflects the latest serviceId rather than one
            // captured at bind time.
            Object value = operationCreateViewModel.state.serviceId.getValue();
            ArgumentValidator.checkNotNull(value);
            String str = (String) value;
            // A new Draft is made for each click, and only its text field is set here.
            Draft draft = new Draft();
            draft.text = str;
            // The Draft carrying the state text is passed to fetchStatus. Errors go to
            // ErrorLogger.SILENT_LOGGER, and results go to a ReservationHandler built with code 7.
            RxUtils.subscribe(operationCreateViewModel.fetchStatus.schedule(draft), ErrorLogger.SILENT_LOGGER, new ReservationHandler(operationCreateViewModel, 7));
        }
    }

    // Marks the dirty flag bit that belongs to the observed value with the given local id.
    @Override
    public final boolean b0(int localFieldId, int fieldId, Object object) {
        // changed starts true and is cleared only when fieldId is not 0. A notification about any
        // property other than id 0 therefore marks no bit and returns false.
        boolean changed = true;
        // Each case k sets bit 1L << k. Example: case 37 sets 0x2000000000, which is 2^37 and the
        // bit in U's isOwnerPayingOk mask; case 45 sets 0x200000000000, the highest. Cases 10, 16
        // and 26 cast to LiveData, matching the types U gives getSelectedCountry,
        // getInsuranceCompanyLookup and getPhoneCodeLookup.
        switch (localFieldId) {
            case 0:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    // The bit is set under the lock, so it cannot interleave with U's
                    // copy-and-clear. A bit set after that copy waits for the next pass.
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 1L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 1:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 2L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 2:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 3:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 4:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x10L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 5:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x20L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 6:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x40L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 7:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x80L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 8:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x100L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 9:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x200L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 10:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x400L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 11:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x800L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 12:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x1000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 13:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x2000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 14:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x4000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 15:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x8000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 16:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x10000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 17:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x20000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 18:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x40000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 19:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x80000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 20:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x100000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 21:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x200000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 22:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x400000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 23:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x800000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 24:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x1000000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 25:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x2000000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 26:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x4000000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 27:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x8000000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 28:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x10000000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 29:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x20000000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 30:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x40000000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 31:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x80000000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 32:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x100000000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 33:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x200000000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 34:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x400000000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 35:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x800000000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 36:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x1000000000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 37:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x2000000000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 38:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x4000000000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 39:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x8000000000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 40:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x10000000000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 41:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x20000000000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 42:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x40000000000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 43:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x80000000000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 44:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x100000000000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 45:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x200000000000L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            // Ids above 45 are not observed values. Returning false here marks no bit.
            default:
                return false;
        }
    }

    /**
     * Routes a variable id to its setter: 4 goes to setViewModel and 3 goes to setFormModel. Any
     * other id returns false without changing state. A non-null value of the wrong type fails the
     * cast with ClassCastException.
     */
    @Override
    public final boolean g0(int variableId, Object variable) {
        if (4 == variableId) {
            setViewModel((CheckoutState) variable);
        } else {
            if (3 != variableId) {
                return false;
            }
            setFormModel((OperationCreateViewModel) variable);
        }
        return true;
    }

    /**
     * The field is assigned before the lock is taken; only the flag change is synchronized. The id
     * passed to E, 3, is the same id that g0 maps to this setter.
     */
    @Override
    public final void setFormModel(OperationCreateViewModel formModel) {
        this.formModel = formModel;
        synchronized (this) {
            // Bit 47 is in no mask tested by U, so a new formModel changes no view. formModel is
            // only read in _internalCallbackOnClick, at click time.
            this.mDirtyFlags |= 0x800000000000L;
        }
        E(3);
        d0();
    }

    /**
     * Bit 46 is in every value mask of U. A new viewModel therefore re-runs every value read and
     * view write, except the listener wiring, which needs bit 48. The id passed to E, 4, is the
     * same id that g0 maps to this setter.
     */
    @Override
    public final void setViewModel(CheckoutState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x400000000000L;
        }
        E(4);
        d0();
    }
}
