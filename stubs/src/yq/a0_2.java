package yq;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public abstract class a0_2 {
    public abstract a0_2 h(zq.i_2 refiner);

    public abstract Object e();
}
