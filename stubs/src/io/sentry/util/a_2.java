/* Compile-time stand-in for a library class that only ActionDispatcher's library branches name; the app never calls it. */
package io.sentry.util;

public interface a_2 {
    void accept(Object value);
}
