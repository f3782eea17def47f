package vp;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public class o_2 {
    public o_2(Object context, i_2 owner, Object javaClass, boolean inner, Object main) {
    }
}
