package jp;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public final class u0_2 {
    public static Object a;

    private u0_2() {
    }
}
