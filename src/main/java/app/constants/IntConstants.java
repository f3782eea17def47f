/*
 * Holds a single shared zero-length int array as a public constant.
 */
package app.constants;

public abstract class IntConstants {
    public static final int[] empty = new int[]{};
}
