package app.operationcreate;

import androidx.lifecycle.d0_2;

/**
 * Which parts of the booking form's personal section show (FragmentInsuranceFormBinding reads one
 * flag per label). Every part shows until a flag is set false.
 */
public final class FormFieldVisibility {
    public final d0_2 timeVisible = new d0_2(true);
    public final d0_2 summaryVisible = new d0_2(true);
    public final d0_2 workerVisible = new d0_2(true);
    public final d0_2 peopleVisible = new d0_2(true);
    public final d0_2 rateVisible = new d0_2(true);
    public final d0_2 errorVisible = new d0_2(true);
    public final d0_2 noteVisible = new d0_2(true);
    public final d0_2 priceVisible = new d0_2(true);
    public final d0_2 headerVisible = new d0_2(true);
    public final d0_2 serviceVisible = new d0_2(true);
    public final d0_2 subtitleVisible = new d0_2(true);
    public final d0_2 totalVisible = new d0_2(true);
}
