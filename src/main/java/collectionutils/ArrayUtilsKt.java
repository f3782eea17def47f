package collectionutils;

import java.util.ArrayList;

/**
 * Kotlin's array to list conversion, called from Java.
 */
public final class ArrayUtilsKt {

    private ArrayUtilsKt() {
    }

    /** A new mutable list with the array's values in order. */
    public static ArrayList<Integer> toList(int[] array) {
        ArrayList<Integer> list = new ArrayList<>(array.length);
        for (int value : array) {
            list.add(value);
        }
        return list;
    }
}
