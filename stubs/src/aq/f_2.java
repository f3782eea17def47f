package aq;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public abstract class f_2 {
    public abstract Object q(Object classId, op.a_2 source, Object result);
}
