package app.dialogs;

/**
 * Listener of the birth date picker; ProfileRequestCallback is the one the screens set, its kind
 * naming the screen the chosen date goes to.
 */
public interface DateCallback {
}
