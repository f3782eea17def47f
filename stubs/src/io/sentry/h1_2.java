/* Compile-time stand-in for a library class that only ActionDispatcher's library branches name; the app never calls it. */
package io.sentry;

public class h1_2 {
    public final Object n = new Object();
    public volatile c0_2 b;
    public Object d;

    public void b(io.sentry.android.core.internal.gestures.c_2 callback) {
    }
}
