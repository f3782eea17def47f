package model;

import androidx.lifecycle.MutableLiveData;

/**
 * The booking form's "more people than places" flag: CheckoutState.setGuestCount sets it true and
 * the form binding shows a toast while it is true.
 */
public final class PlaceItem extends MutableLiveData<Boolean> {
}
