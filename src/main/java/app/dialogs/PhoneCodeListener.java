package app.dialogs;

/**
 * Listener of the phone code picker; ProfileRequestCallback is the one the screens set, its kind
 * naming the screen the chosen code goes to.
 */
public interface PhoneCodeListener {
}
