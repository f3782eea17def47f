/*
 * Holds the views of a registration form: a submit button, twelve TextInputEditText fields, their
 * titles, their TextInputLayouts and a circular avatar image, plus a FormViewModel variable. The
 * constructor copies each argument into its final field and does nothing else. setViewModel is
 * abstract, so a concrete subclass supplies it. The inputs, labels and layouts follow one shared
 * sequence, and the constructor's parameter order mirrors it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.databinding.ViewDataBinding;

import app.settings.FormViewModel;

public abstract class RegisterFormBinding extends androidx.databinding.h_2 {


    public final FancyButton submitButton;

    /**
     * The twelve inputs run in this order: first name, last name, email, phone, password, password
     * confirmation, address, zip, city, country, birth date, notes.
     */
    public final TextInputEditText firstNameInput;

    public final TextInputEditText lastNameInput;

    public final TextInputEditText emailInput;

    public final TextInputEditText phoneInput;

    public final TextInputEditText passwordInput;

    public final TextInputEditText confirmPasswordInput;

    public final TextInputEditText addressInput;

    public final TextInputEditText zipInput;

    public final TextInputEditText cityInput;

    public final TextInputEditText countryInput;

    public final TextInputEditText birthDateInput;

    public final TextInputEditText notesInput;

    /**
     * The eleven labels follow the input order from first name to birth date; notesInput has no
     * label field.
     */
    public final TextView firstNameLabel;

    public final TextView lastNameLabel;

    public final TextView emailLabel;

    public final TextView phoneLabel;

    public final TextView passwordLabel;

    public final TextView confirmPasswordLabel;

    public final TextView addressLabel;

    public final TextView zipLabel;

    public final TextView cityLabel;

    public final TextView countryLabel;

    public final TextView birthDateLabel;

    /**
     * The twelve layouts, one per input, follow the same order and include one for notes.
     */
    public final TextInputLayout firstNameLayout;

    public final TextInputLayout lastNameLayout;

    public final TextInputLayout emailLayout;

    public final TextInputLayout phoneLayout;

    public final TextInputLayout passwordLayout;

    public final TextInputLayout confirmPasswordLayout;

    public final TextInputLayout addressLayout;

    public final TextInputLayout zipLayout;

    public final TextInputLayout cityLayout;

    public final TextInputLayout countryLayout;

    public final TextInputLayout birthDateLayout;

    public final TextInputLayout notesLayout;

    /**
     * Comes last in the constructor, after the three same-typed groups.
     */
    public final CircleImageView avatarImage;

    /**
     * Starts null, and no code in this class assigns it.
     */
    public FormViewModel viewModel;

    /**
     * Parameters map to fields strictly in declaration order: one button, twelve inputs, eleven
     * labels, twelve layouts, then one image. Arguments of the same type can be swapped without a
     * compile error, so callers must keep this order or a field silently points at the wrong view.
     */
    public RegisterFormBinding(Object obj, View view, FancyButton fancyButton, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, TextInputEditText textInputEditText5, TextInputEditText textInputEditText6, TextInputEditText textInputEditText7, TextInputEditText textInputEditText8, TextInputEditText textInputEditText9, TextInputEditText textInputEditText10, TextInputEditText textInputEditText11, TextInputEditText textInputEditText12, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, TextInputLayout textInputLayout6, TextInputLayout textInputLayout7, TextInputLayout textInputLayout8, TextInputLayout textInputLayout9, TextInputLayout textInputLayout10, TextInputLayout textInputLayout11, TextInputLayout textInputLayout12, CircleImageView circleImageView) {
        super(17, view, obj);
        this.submitButton = fancyButton;
        this.firstNameInput = textInputEditText;
        this.lastNameInput = textInputEditText2;
        this.emailInput = textInputEditText3;
        this.phoneInput = textInputEditText4;
        this.passwordInput = textInputEditText5;
        this.confirmPasswordInput = textInputEditText6;
        this.addressInput = textInputEditText7;
        this.zipInput = textInputEditText8;
        this.cityInput = textInputEditText9;
        this.countryInput = textInputEditText10;
        this.birthDateInput = textInputEditText11;
        this.notesInput = textInputEditText12;
        this.firstNameLabel = textView;
        this.lastNameLabel = textView2;
        this.emailLabel = textView3;
        this.phoneLabel = textView4;
        this.passwordLabel = textView5;
        this.confirmPasswordLabel = textView6;
        this.addressLabel = textView7;
        this.zipLabel = textView8;
        this.cityLabel = textView9;
        this.countryLabel = textView10;
        this.birthDateLabel = textView11;
        this.firstNameLayout = textInputLayout;
        this.lastNameLayout = textInputLayout2;
        this.emailLayout = textInputLayout3;
        this.phoneLayout = textInputLayout4;
        this.passwordLayout = textInputLayout5;
        this.confirmPasswordLayout = textInputLayout6;
        this.addressLayout = textInputLayout7;
        this.zipLayout = textInputLayout8;
        this.cityLayout = textInputLayout9;
        this.countryLayout = textInputLayout10;
        this.birthDateLayout = textInputLayout11;
        this.notesLayout = textInputLayout12;
        this.avatarImage = circleImageView;
    }


    /**
     * A concrete subclass must implement this. The counterpart in FormBindingImpl, for
     * FormBinding2, stores the model and marks its texts dirty.
     */
    public abstract void setViewModel(FormViewModel formViewModel);
}
