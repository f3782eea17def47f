package app.dialogs;

/**
 * Owner of the language list's adapter: lets a tapped row reach the dialog that shows it.
 */
public final class LanguageListHolder {
    public final LanguageDialog dialog;

    public LanguageListHolder(LanguageDialog dialog) {
        this.dialog = dialog;
    }
}
