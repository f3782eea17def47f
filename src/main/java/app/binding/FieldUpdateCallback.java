/*
 * Writes the current text of one of four ReservationFormBinding2 inputs into the matching
 * CheckoutState LiveData when onChange runs; index, fixed at construction, picks both the input
 * and the target.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;


import app.operationcreate.CheckoutState;

// Copies the text of one form field back into the matching view model LiveData.
public final class FieldUpdateCallback implements InverseBindingListener {
    public final int index;
    /**
     * Kept so that the views and view model are looked up at change time rather than captured when
     * the callback is built.
     */
    public final ReservationFormBinding2 binding;

    public FieldUpdateCallback(ReservationFormBinding2 binding, int fieldIndex) {
        index = fieldIndex;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // binding.viewModel is read on each call, so the text goes to whatever view model is set
        // at that moment; a null view model or a null LiveData field drops the text without error.
        switch (index) {
            case 0:
                String value = TextViewBindingAdapter.getTextString(binding.phoneInput);
                CheckoutState viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.phone;
                    if (liveData != null) {
                        // MutableLiveData.setValue must be called on the main thread, so onChange
                        // has to run there.
                        liveData.setValue(value);
                    }
                }
                break;
            case 1:
                value = TextViewBindingAdapter.getTextString(binding.firstNameInput);
                viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.firstName;
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            case 2:
                value = TextViewBindingAdapter.getTextString(binding.cityInput);
                viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.city;
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            // Any index other than 0 to 2 writes the zip input into zip rather than
            // failing.
            default:
                value = TextViewBindingAdapter.getTextString(binding.zipInput);
                viewModel = binding.viewModel;
                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.zip;
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
        }
    }
}
