package vp;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public class j0_2 {
    public j0_2(p1.e0_2 context, pp.e0_2 parameter, int index, Object owner) {
    }
}
