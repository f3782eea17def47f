/*
 * Holds an address form's five TextInputEditText fields, their five TextView titles and a
 * FormViewModel variable. The constructor only stores the views. setViewModel is abstract;
 * FormBindingImpl implements it by storing the model and marking every text for refresh.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.settings.FormViewModel;

public abstract class FormBinding2 extends androidx.databinding.h_2 {


    public final TextInputEditText cityInput;

    public final TextInputEditText streetInput;

    public final TextInputEditText zipInput;

    public final TextInputEditText countryInput;

    public final TextInputEditText languageInput;

    public final TextView cityTitle;

    public final TextView streetTitle;

    public final TextView zipTitle;

    public final TextView countryTitle;

    public final TextView languageTitle;

    public FormViewModel formViewModel;

    /**
     * The five inputs arrive first and the five titles after them, all by position. Same-typed
     * arguments swapped at the call site compile but leave fields pointing at the wrong views.
     */
    public FormBinding2(Object obj, View view, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, TextInputEditText textInputEditText5, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(5, view, obj);
        this.cityInput = textInputEditText;
        this.streetInput = textInputEditText2;
        this.zipInput = textInputEditText3;
        this.countryInput = textInputEditText4;
        this.languageInput = textInputEditText5;
        this.cityTitle = textView;
        this.streetTitle = textView2;
        this.zipTitle = textView3;
        this.countryTitle = textView4;
        this.languageTitle = textView5;
    }


    public abstract void setViewModel(FormViewModel formViewModel);
}
