package emailform;

import kotlin.jvm.functions.Function1;

/**
 * Check of the restore-password form's e-mail: it must not be empty.
 */
public enum EmailValidation implements Function1<Object, Boolean> {
    CHECK;

    @Override
    public Boolean invoke(Object value) {
        return value != null && !value.toString().trim().isEmpty();
    }
}
