package n5;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public final class f_2 {
    private f_2() {
    }

    public static yq.k0_2 c(jp.a1_2 parameter, Object attributes, yq.c1_2 computer, yq.b0_2 bound) {
        throw new UnsupportedOperationException("compile-time stand-in");
    }
}
