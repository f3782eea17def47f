package app.lists;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's joinToString, called from Java.
 */
public final class ListHelpers {

    private ListHelpers() {
    }

    /**
     * The items' texts between separators. A null prefix or postfix means none and a null
     * transform takes each item's toString; defaultMask marks which of them the caller left out.
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaultMask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }
}
