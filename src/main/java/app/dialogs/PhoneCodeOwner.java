package app.dialogs;

import java.util.List;

/**
 * Owner of the phone code picker's adapter: the dialog that a tapped row closes and the codes
 * shown, in the order of the rows.
 */
public final class PhoneCodeOwner {
    public final PhoneCodeDialog dialog;
    public final List codes;

    public PhoneCodeOwner(PhoneCodeDialog dialog, List codes) {
        this.dialog = dialog;
        this.codes = codes;
    }
}
