package uq;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public abstract class h_2 {
    public hq.b_2 a;
    public i_2.ClassData b;
}
