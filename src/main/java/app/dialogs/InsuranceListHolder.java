package app.dialogs;

import java.util.List;

/**
 * Owner of the insurance company picker's adapter: the companies shown, in the order of the rows,
 * and the dialog that a tapped row closes.
 */
public final class InsuranceListHolder {
    public final List companies;
    public final InsuranceDialog dialog;

    public InsuranceListHolder(List companies, InsuranceDialog dialog) {
        this.companies = companies;
        this.dialog = dialog;
    }
}
