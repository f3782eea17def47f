package yq;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public abstract class j1_2 {
    public static j1_2 e(z0_2 substitution) {
        throw new UnsupportedOperationException("compile-time stand-in");
    }
}
