/*
 * Holds DEFAULT_INDEX, zero, which OperationClickListener reads on its navigation path.
 */
package app.operation;

public abstract class OperationDefaults {
   public static final int DEFAULT_INDEX = 0;
}
