package emailform;

/**
 * What the restore-password form's toolbar asks for.
 */
public enum EmailAction {
    SUBMIT
}
