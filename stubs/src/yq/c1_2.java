package yq;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public abstract class c1_2 {
    public abstract b0_2 a(Object attributes);

    public abstract b0_2 b(jp.a1_2 parameter, wp.a_2 attributes);

    public abstract Bounds c(j1_2 substitutor, java.util.List<b0_2> upperBounds, Object attributes);

    /** The type of c()'s result, which the code does not name. */
    public abstract static class Bounds implements Iterable<Object> {
        public fr.h_2 g;
    }
}
