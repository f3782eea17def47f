package rp;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public final class p0_2 {
    public static java.util.Map<Object, Object> j;

    private p0_2() {
    }
}
