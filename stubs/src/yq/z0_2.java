package yq;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public class z0_2 {
    public z0_2(java.util.Map<Object, k0_2> substitution, boolean approximate) {
    }
}
