/*
 * Abstract base for the reservation form binding. It holds final references to sixteen text
 * inputs, seventeen text labels, an icon, a container, an agreement checkbox and fifteen input
 * layouts. It also holds two settable variables, the form model and the checkout state. Concrete
 * bindings supply the two setters. FieldChangeListener reads the email, street, last-name and
 * birth-certificate inputs through this type and writes the edits into the state held in
 * viewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.operationcreate.OperationCreateViewModel;
import app.operationcreate.CheckoutState;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mikepenz.iconics.view.IconicsImageView;

public abstract class ReservationFormBinding2
  extends androidx.databinding.h_2
{
  public final TextInputEditText cityInput;
  public final TextInputEditText birthDateInput;
  public final AppCompatCheckBox agreeCheckBox;
  public final TextInputEditText secondCityInput;
  /**
   * Read by FieldChangeListener for index 0. emailInput, streetInput and lastNameInput serve index
   * 1, index 2 and the default.
   */
  public final TextInputEditText birthCertificateNumberInput;
  public final TextView infoLabel;
  public final TextInputEditText lastNameInput;
  public final ConstraintLayout container;
  public final TextInputEditText phoneCodeInput;
  public OperationCreateViewModel formModel;
  public final TextInputEditText firstNameInput;
  public final TextInputEditText emailInput;
  public final TextInputLayout fieldLayout1;
  public final TextInputLayout fieldLayout2;
  public final TextInputLayout fieldLayout3;
  public final TextInputLayout fieldLayout4;
  public final TextInputLayout fieldLayout5;
  public final TextInputLayout fieldLayout6;
  public final TextInputLayout fieldLayout7;
  public final TextInputLayout fieldLayout8;
  public final TextInputLayout fieldLayout9;
  public final TextInputLayout fieldLayout10;
  public final TextInputLayout fieldLayout11;
  public final TextInputLayout fieldLayout12;
  public final TextInputLayout fieldLayout13;
  public final TextInputLayout fieldLayout14;
  public final TextInputLayout fieldLayout15;
  public final TextView durationLabel;
  public final IconicsImageView iconImage;
  public final TextView dateLabel;
  public final TextView headerLabel;
  public final TextView serviceLabel;
  public final TextView workerLabel;
  public final TextView priceLabel;
  public final TextView peopleLabel;
  public final TextView helperLabel;
  public final TextView timeLabel;
  public final TextView nameLabel;
  public final TextView totalLabel;
  public final TextView errorLabel;
  public final TextView subtitleLabel;
  public final TextView hintLabel;
  public final TextInputEditText phoneInput;
  public final TextView summaryLabel;
  public final TextView noteLabel;
  public final TextInputEditText insuranceCompanyInput;
  public final TextInputEditText holderIdInput;
  public final TextInputEditText streetInput;
  public final TextInputEditText zipInput;
  public final TextInputEditText spzInput;
  public final TextInputEditText reservationForInput;
  public final TextInputEditText countryInput;
  /**
   * FieldChangeListener reads this field on every change. While it is null, edits to the watched
   * inputs are not stored anywhere.
   */
  public CheckoutState viewModel;
  
  /**
   * Every view is assigned by position, and the field declarations are in a different order.
   * paramTextInputEditText1 goes to emailInput and paramTextView11 to infoLabel, so callers
   * must follow this parameter list, not the fields.
   */
  public ReservationFormBinding2(Object paramObject, View paramView, TextInputEditText paramTextInputEditText1, TextInputEditText paramTextInputEditText2, TextInputEditText paramTextInputEditText3, TextInputEditText paramTextInputEditText4, TextInputEditText paramTextInputEditText5, TextInputEditText paramTextInputEditText6, TextInputEditText paramTextInputEditText7, TextInputEditText paramTextInputEditText8, TextInputEditText paramTextInputEditText9, TextInputEditText paramTextInputEditText10, TextInputEditText paramTextInputEditText11, TextInputEditText paramTextInputEditText12, TextInputEditText paramTextInputEditText13, TextInputEditText paramTextInputEditText14, TextInputEditText paramTextInputEditText15, TextInputEditText paramTextInputEditText16, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7, TextView paramTextView8, TextView paramTextView9, TextView paramTextView10, TextView paramTextView11, TextView paramTextView12, TextView paramTextView13, TextView paramTextView14, TextView paramTextView15, TextView paramTextView16, IconicsImageView paramIconicsImageView, TextView paramTextView18, ConstraintLayout paramConstraintLayout, AppCompatCheckBox paramAppCompatCheckBox, TextInputLayout paramTextInputLayout1, TextInputLayout paramTextInputLayout2, TextInputLayout paramTextInputLayout3, TextInputLayout paramTextInputLayout4, TextInputLayout paramTextInputLayout5, TextInputLayout paramTextInputLayout6, TextInputLayout paramTextInputLayout7, TextInputLayout paramTextInputLayout8, TextInputLayout paramTextInputLayout9, TextInputLayout paramTextInputLayout10, TextInputLayout paramTextInputLayout11, TextInputLayout paramTextInputLayout12, TextInputLayout paramTextInputLayout13, TextInputLayout paramTextInputLayout14, TextInputLayout paramTextInputLayout15)
  {
    // Passes 46, the root view and the first argument to the superclass in that order.
    super(46, paramView, paramObject);
    this.emailInput = paramTextInputEditText1;
    this.phoneInput = paramTextInputEditText2;
    this.cityInput = paramTextInputEditText3;
    this.secondCityInput = paramTextInputEditText4;
    this.countryInput = paramTextInputEditText5;
    this.streetInput = paramTextInputEditText6;
    this.firstNameInput = paramTextInputEditText7;
    this.insuranceCompanyInput = paramTextInputEditText8;
    this.holderIdInput = paramTextInputEditText9;
    this.lastNameInput = paramTextInputEditText10;
    this.birthDateInput = paramTextInputEditText11;
    this.phoneCodeInput = paramTextInputEditText12;
    this.spzInput = paramTextInputEditText13;
    this.birthCertificateNumberInput = paramTextInputEditText14;
    this.reservationForInput = paramTextInputEditText15;
    this.zipInput = paramTextInputEditText16;
    // Labels follow the parameter order: header, subtitle, summary, date, time, name, price,
    // total, error, hint, info, duration, people, service, worker and note.
    this.headerLabel = paramTextView1;
    this.subtitleLabel = paramTextView2;
    this.summaryLabel = paramTextView3;
    this.dateLabel = paramTextView4;
    this.timeLabel = paramTextView5;
    this.nameLabel = paramTextView6;
    this.priceLabel = paramTextView7;
    this.totalLabel = paramTextView8;
    this.errorLabel = paramTextView9;
    this.hintLabel = paramTextView10;
    this.infoLabel = paramTextView11;
    this.durationLabel = paramTextView12;
    this.peopleLabel = paramTextView13;
    this.serviceLabel = paramTextView14;
    this.workerLabel = paramTextView15;
    this.noteLabel = paramTextView16;
    // The slot after the sixteenth TextView takes the icon, and the next TextView goes to
    // helperLabel. No parameter is named paramTextView17, so counting positions by the name suffix
    // is off by one from this point.
    this.iconImage = paramIconicsImageView;
    this.helperLabel = paramTextView18;
    // The container and checkbox come next, then the fifteen input layouts in numeric order.
    // Nothing in this class ties a layout number to a particular input.
    this.container = paramConstraintLayout;
    this.agreeCheckBox = paramAppCompatCheckBox;
    this.fieldLayout1 = paramTextInputLayout1;
    this.fieldLayout2 = paramTextInputLayout2;
    this.fieldLayout3 = paramTextInputLayout3;
    this.fieldLayout4 = paramTextInputLayout4;
    this.fieldLayout5 = paramTextInputLayout5;
    this.fieldLayout6 = paramTextInputLayout6;
    this.fieldLayout7 = paramTextInputLayout7;
    this.fieldLayout8 = paramTextInputLayout8;
    this.fieldLayout9 = paramTextInputLayout9;
    this.fieldLayout10 = paramTextInputLayout10;
    this.fieldLayout11 = paramTextInputLayout11;
    this.fieldLayout12 = paramTextInputLayout12;
    this.fieldLayout13 = paramTextInputLayout13;
    this.fieldLayout14 = paramTextInputLayout14;
    this.fieldLayout15 = paramTextInputLayout15;
  }
  
  public abstract void setFormModel(OperationCreateViewModel paramOperationCreateViewModel);
  
  /**
   * FieldChangeListener reads the viewModel field directly, so an implementation must store the
   * state there for typed edits to reach it.
   */
  public abstract void setViewModel(CheckoutState paramReservationFormViewModel);
}
