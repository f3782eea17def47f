package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;


import app.operationcreate.CheckoutState;

// Copies the state of one form view back into the matching view model LiveData.
public final class FormFieldCallback implements InverseBindingListener {
    /**
     * Picks the view to copy. 0 is the check box, 1 and 2 are fixed text inputs, and every other
     * value takes the spzInput branch.
     */
    public final int index;
    public final ReservationFormBinding2 binding;

    public FormFieldCallback(ReservationFormBinding2 binding, int fieldIndex) {
        index = fieldIndex;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // The view is read before the null checks. With no view model or a null LiveData, the
        // value is dropped and nothing is written.
        switch (index) {
            case 0:
                boolean checked = binding.agreeCheckBox.isChecked();
                CheckoutState viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.isOwnerPaying;
                    if (liveData != null) {
                        liveData.setValue(checked);
                    }
                }
                break;
            case 1:
                String value = TextViewBindingAdapter.getTextString(binding.secondCityInput);
                viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.city;
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            case 2:
                value = TextViewBindingAdapter.getTextString(binding.holderIdInput);
                viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.holderId;
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            // Any index other than 0 to 2 writes spzInput into spz rather than failing.
            default:
                value = TextViewBindingAdapter.getTextString(binding.spzInput);
                viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.spz;
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
        }
    }
}
