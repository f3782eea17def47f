package p1;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public class e0_2 {
    public Object a;
    public Object b;
    public Object c;

    public e0_2(up.a_2 components, up.f_2 resolver, Object qualifiers) {
        this.a = components;
        this.b = resolver;
        this.c = qualifiers;
    }
}
