package helpers;

/**
 * Steps of the generated hashCode and toString methods of the navigation directions and the
 * operation model.
 */
public final class HashHelper {
    private HashHelper() {
    }

    /** Adds a boolean's hash to the running hash, then multiplies by the factor. */
    public static int combineBoolean(boolean value, int hash, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** Appends each part to the builder, in order. */
    public static void appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
    }
}
