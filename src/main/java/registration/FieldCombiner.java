package registration;

import kotlin.jvm.functions.Function2;

/**
 * Combiners of the registration form's validity: FIELDS holds while the e-mail and the password
 * are filled in, RESULTS while both partial results hold.
 */
public enum FieldCombiner implements Function2<Object, Object, Boolean> {
    FIELDS,
    RESULTS;

    @Override
    public Boolean invoke(Object first, Object second) {
        if (this == FIELDS) {
            return first != null && !first.toString().trim().isEmpty()
                    && second != null && !second.toString().trim().isEmpty();
        }
        return Boolean.TRUE.equals(first) && Boolean.TRUE.equals(second);
    }
}
