package wp;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public abstract class a_2 {
    public java.util.Set<jp.a1_2> e;

    public static a_2 f(a_2 attributes, Object howThis, boolean raw, java.util.Set<jp.a1_2> visited, Object defaultType, int mask) {
        throw new UnsupportedOperationException("compile-time stand-in");
    }
}
