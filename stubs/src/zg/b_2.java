package zg;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public final class b_2 {
    private b_2() {
    }

    public static void D(Object visitor, java.lang.annotation.Annotation annotation, Class<?> annotationClass) {
        throw new UnsupportedOperationException("compile-time stand-in");
    }
}
