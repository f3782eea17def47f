/* Compile-time stand-in for a library class that only ActionDispatcher's library branches name; the app never calls it. */
package app.registry;

import providers.ValueProvider;

public interface SessionListener {
    void subscribe(ValueProvider provider);
}
