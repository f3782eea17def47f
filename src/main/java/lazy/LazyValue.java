package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A value made by its initializer on the first read and kept from then on.
 */
public final class LazyValue {
    private final Lazy<?> value;

    public LazyValue(Function0<?> initializer) {
        this.value = LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return value.getValue();
    }
}
