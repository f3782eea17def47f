package app.operationcreate;

import kotlin.jvm.functions.Function2;

/** Joins two flags of the booking form: true only when both are exactly true. */
public final class BooleanAllMapper implements Function2<Object, Object, Boolean> {
    public static final BooleanAllMapper INSTANCE = new BooleanAllMapper();

    @Override
    public Boolean invoke(Object first, Object second) {
        return Boolean.TRUE.equals(first) && Boolean.TRUE.equals(second);
    }
}
