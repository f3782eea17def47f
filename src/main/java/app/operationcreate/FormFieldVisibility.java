package app.operationcreate;

import androidx.lifecycle.MutableLiveData;

/**
 * Which parts of the booking form's personal section show (FragmentInsuranceFormBinding reads one
 * flag per label). Every part shows until a flag is set false.
 */
public final class FormFieldVisibility {
    public final MutableLiveData timeVisible = new MutableLiveData(true);
    public final MutableLiveData summaryVisible = new MutableLiveData(true);
    public final MutableLiveData workerVisible = new MutableLiveData(true);
    public final MutableLiveData peopleVisible = new MutableLiveData(true);
    public final MutableLiveData rateVisible = new MutableLiveData(true);
    public final MutableLiveData errorVisible = new MutableLiveData(true);
    public final MutableLiveData noteVisible = new MutableLiveData(true);
    public final MutableLiveData priceVisible = new MutableLiveData(true);
    public final MutableLiveData headerVisible = new MutableLiveData(true);
    public final MutableLiveData serviceVisible = new MutableLiveData(true);
    public final MutableLiveData subtitleVisible = new MutableLiveData(true);
    public final MutableLiveData totalVisible = new MutableLiveData(true);
}
