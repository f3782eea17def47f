/* Compile-time stand-in for a library class that only ActionDispatcher's library branches name; the app never calls it. */
package io.sentry.android.core.internal.gestures;

import io.sentry.h1_2;

public class c_2 {
    public c_2(e_2 listener, h1_2 scope) {
    }
}
