package functional;

/**
 * Single-method supplier of a boolean.
 */
public interface BooleanCondition {
    boolean getAsBoolean();
}
