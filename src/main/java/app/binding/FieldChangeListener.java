package app.binding;

import androidx.databinding.d_2;
import androidx.lifecycle.d0_2;

import app.operationcreate.CheckoutState;

/**
 * One instance per watched input. fieldIndex selects which input is read and which view-model
 * field receives the text.
 */
public final class FieldChangeListener
  implements d_2
{
  public final int fieldIndex;
  public final FragmentInsuranceFormBinding binding;
  
  /**
   * Indexes 0, 1 and 2 have their own case. Any other value takes the default pairing.
   */
  public FieldChangeListener(FragmentInsuranceFormBinding paramFragmentInsuranceFormBinding, int paramInt)
  {
    this.fieldIndex = paramInt;
    this.binding = paramFragmentInsuranceFormBinding;
  }
  
  // Writes the edited text back into the matching view-model field.
  @Override
  public final void d()
  {
    int index = this.fieldIndex;
    // Compiles because FragmentInsuranceFormBinding is a ReservationFormBinding2.
    ReservationFormBinding2 formBinding = this.binding;
    switch (index)
    {
    case 0: 
    {
      String str = com.bumptech.glide.e_2.q(formBinding.companyInput);
      CheckoutState localReservationFormViewModel = formBinding.viewModel;
      if (localReservationFormViewModel != null)
      {
        d0_2 locald0_2 = localReservationFormViewModel.birthCertificateNumber;
        if (locald0_2 != null) {
          locald0_2.k(str);
        }
      }
      return;
    }
    case 1: 
    {
      String str = com.bumptech.glide.e_2.q(formBinding.firstNameInput);
      CheckoutState localReservationFormViewModel = formBinding.viewModel;
      if (localReservationFormViewModel != null)
      {
        d0_2 locald0_2 = localReservationFormViewModel.email;
        if (locald0_2 != null) {
          locald0_2.k(str);
        }
      }
      return;
    }
    case 2: 
    {
      String str = com.bumptech.glide.e_2.q(formBinding.phoneInput);
      CheckoutState localReservationFormViewModel = formBinding.viewModel;
      if (localReservationFormViewModel != null)
      {
        d0_2 locald0_2 = localReservationFormViewModel.street;
        if (locald0_2 != null) {
          locald0_2.k(str);
        }
      }
      return;
    }
    default: 
    {
      String str = com.bumptech.glide.e_2.q(formBinding.confirmPasswordInput);
      CheckoutState localReservationFormViewModel = formBinding.viewModel;
      if (localReservationFormViewModel != null)
      {
        d0_2 locald0_2 = localReservationFormViewModel.lastName;
        if (locald0_2 != null) {
          locald0_2.k(str);
        }
      }
      return;
    }
    }
  }
}
