package pp;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public abstract class z_2 {
    public abstract java.lang.reflect.Member b();

    public abstract hq.f_2 c();

    public abstract java.util.List<Object> g();
}
