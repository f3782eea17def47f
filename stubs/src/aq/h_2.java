package aq;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public class h_2 {
    public h_2(java.util.HashMap<?, ?> annotations, java.util.HashMap<?, ?> constants, java.util.HashMap<?, ?> defaults) {
    }
}
