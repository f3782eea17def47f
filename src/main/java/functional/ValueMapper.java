package functional;

/**
 * Single-method mapping from one value to another.
 */
public interface ValueMapper {
    Object apply(Object value);
}
