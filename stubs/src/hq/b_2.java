package hq;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public abstract class b_2 {
    public abstract b_2 f();

    public abstract c_2 g();

    public abstract f_2 i();
}
