package login;

import android.util.Patterns;

import kotlin.jvm.functions.Function1;

/**
 * Checks of the login form's fields: a value passes when it is filled in, and for EMAIL when it
 * has the form of an e-mail address.
 */
public enum FieldValidator implements Function1<Object, Boolean> {
    EMAIL,
    PASSWORD;

    @Override
    public Boolean invoke(Object value) {
        String text = value == null ? "" : value.toString().trim();
        if (text.isEmpty()) {
            return false;
        }
        return this != EMAIL || Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }
}
