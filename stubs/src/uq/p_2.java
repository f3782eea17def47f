package uq;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public abstract class p_2 {
    public Object y;

    public abstract Object N();

    public abstract void v0(Object components);
}
