/* Compile-time stand-in for a library class that only ActionDispatcher's library branches name; the app never calls it. */
package app.binding;

import io.sentry.x_2;

public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void dispatchEvent(x_2 target, Class type, Object value) {
    }
}
