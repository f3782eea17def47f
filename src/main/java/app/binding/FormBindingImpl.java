/*
 * Mirrors an address settings model into five text inputs and registers listeners on three of
 * them, tracking pending work as bits in dirtyFlags. Five LiveData values each own one bit, which
 * b0's handlers set: three come from the model's SettingsState, plus its language and its country.
 * setViewModel marks 0x20 and Y marks 0x40 for a full rebind. U takes and clears the bits,
 * recomputes only the values whose mask they hit and writes only those views, so inputs whose
 * values did not change keep their current text.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mideto.android.R;
import com.mideto.android.model.Country;

import app.listener.ViewAttachListener;
import app.listing.Language;
import app.settings.FormViewModel;
import app.settings.SettingsState;
import reservation.ButtonClickListener;
import reservation.FieldFocusListener;

public final class FormBindingImpl extends FormBinding2 {
    /**
     * Maps the ids of the five titles and the five input layouts to slots 6 to 15. The constructor
     * reads slots 0 to 5 as the root and the five inputs.
     */
    public static final SparseIntArray sparseIdMap;
    /**
     * These three listeners are handed to setTextWatcher only on a pass whose flags include 0x40.
     */
    public final ButtonClickListener cityListener;
    public final ViewAttachListener countryListener;
    public final FieldFocusListener languageListener;
    // Bit set of the bindings that still have to be re-evaluated.
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIdMap = sparseIntArray;
        sparseIntArray.put(R.id.form_city_title, 6);
        sparseIdMap.put(R.id.form_street_title, 7);
        sparseIdMap.put(R.id.form_zip_title, 8);
        sparseIdMap.put(R.id.form_country_title, 9);
        sparseIdMap.put(R.id.form_language_title, 10);
        sparseIdMap.put(R.id.input_title_city, 11);
        sparseIdMap.put(R.id.input_title_street, 12);
        sparseIdMap.put(R.id.input_title_zip, 13);
        sparseIdMap.put(R.id.input_title_country, 14);
        sparseIdMap.put(R.id.input_title_language, 15);
    }

    
    public FormBindingImpl(View view) {
        this(view, bindings(view));
    }

    // The layout's views are mapped once and shared by the super call and the setup below.
    private FormBindingImpl(View view, Object[] objArr) {
        super(null, view, (TextInputEditText) objArr[5], (TextInputEditText) objArr[1], (TextInputEditText) objArr[4], (TextInputEditText) objArr[2], (TextInputEditText) objArr[3], (TextView) objArr[6], (TextView) objArr[9], (TextView) objArr[10], (TextView) objArr[7], (TextView) objArr[8]);
        // Replaced by 0x40 when Y runs at the end of the constructor.
        this.dirtyFlags = -1L;
        @SuppressWarnings("unused") TextInputLayout textInputLayout = (TextInputLayout) objArr[11];
        TextInputLayout cityLayout = (TextInputLayout) objArr[14];
        TextInputLayout countryLayout = (TextInputLayout) objArr[15];
        TextInputLayout streetLayout = (TextInputLayout) objArr[12];
        TextInputLayout zipLayout = (TextInputLayout) objArr[13];

        this.cityInput.setTag(null);
        this.streetInput.setTag(null);
        this.zipInput.setTag(null);
        this.countryInput.setTag(null);
        this.languageInput.setTag(null);

        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);

        // The listeners are built before Y, so the full rebind that registers them finds all three
        // set.
        this.cityListener = new ButtonClickListener(3, this);
        this.countryListener = new ViewAttachListener(this);
        this.languageListener = new FieldFocusListener(4, this);
        Y();
    }

    private static Object[] bindings(View view) {
        // The length 16 must exceed the highest slot the constructor reads, which is 15.
        return a0(view, 16, null, sparseIdMap);
    }


    /**
     * Bits: 0x1 city, 0x2 street, 0x4 language, 0x8 zip, 0x10 country, 0x20 model replaced, 0x40
     * full rebind. Each text mask holds its own bit plus 0x20 and 0x40, while the watchers respond
     * only to 0x40.
     */
    @Override
    public final void U() {
        long j2;
        String str;
        String str2;
        String str3;
        String str4 = null;
        String str5;
        // Reading and zeroing the flags under the lock keeps any bit set during the pass for the
        // next pass.
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The field is read once, so the pass uses a single model even if setViewModel runs
        // meanwhile.
        FormViewModel formViewModel2 = this.formViewModel;
        if ((0x7fL & j2) != 0) {
            // 0x6b is 0x1|0x2|0x8|0x20|0x40, covering the three values read through SettingsState.
            // A null model or null settings leaves all three null.
            if ((j2 & 0x6bL) != 0) {
                SettingsState settingsState = formViewModel2 != null ? formViewModel2.settings : null;
                
                // Example: a city change alone gives flags 0x1. That hits 0x7f, 0x6b and 0x61 but
                // none of 0x62, 0x68, 0x64 or 0x70, so only city is re-read and only the setText
                // guarded by 0x61 runs.
                if ((j2 & 0x61L) != 0) {
                    MutableLiveData city = settingsState != null ? settingsState.city : null;
                    h0(0, city);


                    str3 = city != null ? (String) city.getValue() : null;
                } else {
                    str3 = null;
                }
                if ((j2 & 0x62L) != 0) {
                    MutableLiveData street = settingsState != null ? settingsState.street : null;
                    h0(1, street);


                    str2 = street != null ? (String) street.getValue() : null;
                } else {
                    str2 = null;
                }
                if ((j2 & 0x68L) != 0) {
                    MutableLiveData zip = settingsState != null ? settingsState.zip : null;
                    h0(3, zip);

                    str = zip != null ? (String) zip.getValue() : null;
                } else {
                    str = null;
                }
            } else {
                str = null;
                str2 = null;
                str3 = null;
            }
            // Language is read from the model itself rather than from SettingsState, which is why
            // it sits outside the 0x6b group.
            if ((j2 & 0x64L) != 0) {
                MutableLiveData language = formViewModel2 != null ? formViewModel2.language : null;
                h0(2, language);

                Language value = language != null ? (Language) language.getValue() : null;

                // A null Language gives null text, just as a null model does.
                str5 = value != null ? value.name : null;
            } else {
                str5 = null;
            }
            if ((j2 & 0x70L) != 0) {
                MutableLiveData country = formViewModel2 != null ? formViewModel2.country : null;
                h0(4, country);


                Country value2 = country != null ? (Country) country.getValue() : null;

                // If no country is set, str4 keeps its initial null.
                if (value2 != null) {
                    str4 = value2.getName();
                }
            }
        } else {
            str = null;
            str2 = null;
            str3 = null;
            str5 = null;
        }
        // Each setText tests the same mask that computed its value. A value left null because its
        // branch was skipped is therefore never written over the view's text.
        if ((j2 & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.cityInput, str5);
        }
        if ((j2 & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.streetInput, str3);
        }
        // Each listener goes in as the last, inverse-binding argument of setTextWatcher; the
        // before, on and after callbacks stay null.
        if ((j2 & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.streetInput, null, null, null, this.cityListener);
            TextViewBindingAdapter.setTextWatcher(this.countryInput, null, null, null, this.countryListener);
            TextViewBindingAdapter.setTextWatcher(this.languageInput, null, null, null, this.languageListener);
        }
        if ((j2 & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.zipInput, str4);
        }
        if ((j2 & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.countryInput, str2);
        }
        if ((j2 & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.languageInput, str);
        }
    }
    /**
     * Returns true while any bit is pending.
     */
    @Override
    public final boolean X() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    /**
     * Assigns rather than ORs, so pending bits are replaced by 0x40. Every mask in U contains
     * 0x40, so the next pass rewrites all five texts and registers the watchers.
     */
    @Override
    public final void Y() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        d0();
    }
    /**
     * Indices match the h0 calls in U: 0 city, 1 street, 2 language, 3 zip, 4 country. Any other
     * index returns false.
     */
    @Override
    public final boolean b0(int i10, int i11, Object obj) {
        switch (i10) {
            case 0:
                return onCityChange((MutableLiveData) obj, i11);
            case 1:
                return onStreetChange((MutableLiveData) obj, i11);
            case 2:
                return onLanguageChange((MutableLiveData) obj, i11);
            case 3:
                return onZipChange((MutableLiveData) obj, i11);
            case 4:
                return onCountryChange((MutableLiveData) obj, i11);
            default:
                return false;
        }
    }
    /**
     * Only id 4 is handled, through setViewModel; any other id returns false.
     */
    @Override
    public final boolean g0(int i10, Object obj) {
        if (4 == i10) {
            setViewModel((FormViewModel) obj);
        } else {
            return false;
        }
        return true;
    }


    /**
     * 0x20 lies in every text mask but is not part of 0x40, so a new model rewrites the five texts
     * without re-registering the watchers.
     */
    @Override
    public final void setViewModel(FormViewModel formViewModel) {
        this.formViewModel = formViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        E(4);
        d0();
    }
    
    
    /**
     * All five handlers follow the same rule: change code 0 ORs in that value's bit and returns
     * true, and any other code returns false and leaves the flags alone.
     */
    private boolean onCityChange(MutableLiveData d0Var, int i10) {
        if (i10 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStreetChange(MutableLiveData d0Var, int i10) {
        if (i10 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLanguageChange(MutableLiveData d0Var, int i10) {
        if (i10 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onZipChange(MutableLiveData d0Var, int i10) {
        if (i10 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountryChange(MutableLiveData d0Var, int i10) {
        if (i10 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
}
