package app.dialogs;

/**
 * Listener of the insurance company picker; ProfileRequestCallback is the one the screens set, its
 * kind naming the screen the chosen company goes to.
 */
public interface InsuranceDialogListener {
}
