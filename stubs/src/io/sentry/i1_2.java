/* Compile-time stand-in for a library class that only ActionDispatcher's library branches name; the app never calls it. */
package io.sentry;

public interface i1_2 {
    void a(h1_2 scope);
}
