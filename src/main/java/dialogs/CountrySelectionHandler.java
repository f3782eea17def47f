package dialogs;

import java.util.List;

import app.dialogs.CountryDialog;

/**
 * Owner of the country picker's adapter: the countries shown, in the order of the rows, and the
 * dialog that a tapped row closes.
 */
public final class CountrySelectionHandler {
    public final List countries;
    public final CountryDialog dialog;

    public CountrySelectionHandler(List countries, CountryDialog dialog) {
        this.countries = countries;
        this.dialog = dialog;
    }
}
