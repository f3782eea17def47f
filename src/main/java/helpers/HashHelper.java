package helpers;

/**
 * Steps of the generated hashCode and toString methods.
 */
public final class HashHelper {

    private HashHelper() {
    }

    /** Adds the flag's hash to the running hash and multiplies by the factor. */
    public static int combineBoolean(boolean value, int hash, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int addBoolean(boolean value, int hash, int factor) {
        return combineBoolean(value, hash, factor);
    }

    public static int combine(boolean value, int hash, int factor) {
        return combineBoolean(value, hash, factor);
    }

    /** Appends a value, the next label, a second value and the label after it. */
    public static StringBuilder appendAll(StringBuilder builder, Object value, String label, Object nextValue, String nextLabel) {
        return builder.append(value).append(label).append(nextValue).append(nextLabel);
    }
}
