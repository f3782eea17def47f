/* Compile-time stand-in for a library class that only ActionDispatcher's library branches name; the app never calls it. */
package io.sentry;

public class m_2 {
    public Logger e;

    public interface Logger {
        void g(b2_2 level, String message, Object... args);
    }
}
