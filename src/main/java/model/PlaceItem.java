package model;

import androidx.lifecycle.d0_2;

/**
 * The booking form's "more people than places" flag: CheckoutState.setGuestCount sets it true and
 * the form binding shows a toast while it is true.
 */
public final class PlaceItem extends d0_2<Boolean> {
}
