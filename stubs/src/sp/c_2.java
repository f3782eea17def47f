package sp;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public final class c_2 {
    private c_2() {
    }

    public static Object b(Object context, yp.a_2 annotation, Object owner) {
        throw new UnsupportedOperationException("compile-time stand-in");
    }
}
