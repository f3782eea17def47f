package dialogs;

/**
 * Listener of the country picker; ProfileRequestCallback is the one the screens set, its kind
 * naming the screen and field the chosen country goes to.
 */
public interface CountrySelectedListener {
}
