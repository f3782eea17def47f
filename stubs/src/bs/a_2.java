package bs;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public final class a_2 {
    private a_2() {
    }

    public static Object h(mp.s0_2 descriptor) {
        throw new UnsupportedOperationException("compile-time stand-in");
    }
}
