package yq;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public final class m1_2 {
    private m1_2() {
    }

    public static k0_2 l(jp.a1_2 parameter, Object attributes) {
        throw new UnsupportedOperationException("compile-time stand-in");
    }
}
