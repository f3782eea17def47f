/*
 * Writes the user's edits from one text input of the reservation form back into the form's view
 * model. Each instance is built with an index, and that index alone picks both the input to read
 * and the LiveData to fill. On each change the listener reads the input's current text as a String
 * and stores it with setValue. If the binding has no view model yet, or the chosen LiveData is
 * null, the edit is dropped without an error.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.operationcreate.CheckoutState;

public final class FieldChangeListener
  implements InverseBindingListener
{
  /**
   * Set at construction and never changed: 0 is the birth certificate number, 1 the email and 2
   * the street. Any other value, including negative ones, selects the last-name input.
   */
  public final int fieldIndex;
  public final FragmentInsuranceFormBinding binding;
  
  public FieldChangeListener(FragmentInsuranceFormBinding paramFragmentInsuranceFormBinding, int paramInt)
  {
    this.fieldIndex = paramInt;
    this.binding = paramFragmentInsuranceFormBinding;
  }
  
  // Writes the edited text back into the matching view-model field.
  @Override
  public final void onChange()
  {
    int index = this.fieldIndex;
    // The field is declared as FragmentInsuranceFormBinding but used here through the
    // ReservationFormBinding2 type, whose input views and viewModel field are read in every case.
    ReservationFormBinding2 formBinding = this.binding;
    switch (index)
    {
    case 0: 
    {
      String str = TextViewBindingAdapter.getTextString(formBinding.birthCertificateNumberInput);
      CheckoutState localReservationFormViewModel = formBinding.viewModel;
      if (localReservationFormViewModel != null)
      {
        MutableLiveData liveData = localReservationFormViewModel.birthCertificateNumber;
        if (liveData != null) {
          // setValue delivers the new text to observers at once and must be called on the main
          // thread.
          liveData.setValue(str);
        }
      }
      return;
    }
    case 1: 
    {
      String str = TextViewBindingAdapter.getTextString(formBinding.emailInput);
      CheckoutState localReservationFormViewModel = formBinding.viewModel;
      if (localReservationFormViewModel != null)
      {
        MutableLiveData liveData = localReservationFormViewModel.email;
        if (liveData != null) {
          liveData.setValue(str);
        }
      }
      return;
    }
    case 2: 
    {
      String str = TextViewBindingAdapter.getTextString(formBinding.streetInput);
      CheckoutState localReservationFormViewModel = formBinding.viewModel;
      if (localReservationFormViewModel != null)
      {
        MutableLiveData liveData = localReservationFormViewModel.street;
        if (liveData != null) {
          liveData.setValue(str);
        }
      }
      return;
    }
    // Index 3 and every index outside 0 to 2 land here, so an unexpected index writes to lastName
    // instead of failing.
    default: 
    {
      String str = TextViewBindingAdapter.getTextString(formBinding.lastNameInput);
      CheckoutState localReservationFormViewModel = formBinding.viewModel;
      if (localReservationFormViewModel != null)
      {
        MutableLiveData liveData = localReservationFormViewModel.lastName;
        if (liveData != null) {
          liveData.setValue(str);
        }
      }
      return;
    }
    }
  }
}
