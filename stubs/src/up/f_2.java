package up;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public abstract class f_2 {
    public p1.e0_2 a;
    public Owner b;
    public int c;
    public java.util.Map<pp.e0_2, Integer> d;

    /** The type of field b, which the code does not name. */
    public abstract static class Owner {
        public Object annotations;
    }
}
