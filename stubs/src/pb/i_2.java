package pb;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public final class i_2 {
    private i_2() {
    }

    public static java.util.List<Object> H(Object provider, hq.c_2 fqName) {
        throw new UnsupportedOperationException("compile-time stand-in");
    }
}
