package pp;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public final class d_2 {
    private d_2() {
    }

    public static hq.b_2 a(Class<?> klass) {
        throw new UnsupportedOperationException("compile-time stand-in");
    }

    public static String b(Class<?> klass) {
        throw new UnsupportedOperationException("compile-time stand-in");
    }
}
