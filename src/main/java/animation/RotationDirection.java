/*
 * Rotation sense as a sign, so multiplying an angle by value keeps it or flips it.
 */
package animation;

public enum RotationDirection {
    CLOCKWISE(1),
    COUNTER_CLOCKWISE(-1);

    public final int value;

    RotationDirection(int value) {
        this.value = value;
    }
}
