package io.sentry.android.core;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public final class f0_2 {
    private f0_2() {
    }

    public static Object e(Object table) {
        throw new UnsupportedOperationException("compile-time stand-in");
    }
}
