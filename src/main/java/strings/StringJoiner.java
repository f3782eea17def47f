package strings;

/**
 * Joins two values around a separator as a string template does: a null value reads "null".
 */
public final class StringJoiner {

    private StringJoiner() {
    }

    public static String concat(Object first, String separator, Object second) {
        return first + separator + second;
    }

    public static String join(Object first, String separator, Object second) {
        return concat(first, separator, second);
    }
}
