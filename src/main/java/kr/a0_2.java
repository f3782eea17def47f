package kr;

/** An outline that R8 parked under this name: one step of a generated hashCode(). */
public final class a0_2 {
    private a0_2() {
    }

    public static int k(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
