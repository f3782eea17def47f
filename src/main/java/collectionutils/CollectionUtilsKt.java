package collectionutils;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Kotlin's collection helpers, called from Java.
 */
public final class CollectionUtilsKt {

    private CollectionUtilsKt() {
    }

    /** The first element; an empty list throws as Kotlin's first() does. */
    public static Object first(List<?> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
