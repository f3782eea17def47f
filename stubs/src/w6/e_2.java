package w6;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public final class e_2 {
    private e_2() {
    }

    public static aq.e0_2 k(String name, String desc) {
        throw new UnsupportedOperationException("compile-time stand-in");
    }
}
