/* Compile-time stand-in for a library class that only ActionDispatcher's library branches name; the app never calls it. */
package app.remote;

import app.config.SubscriberRegistry;

public class ConfigComponent {
    public Container getContainer() {
        return null;
    }

    public static class Container {
        public SubscriberRegistry registry;
    }
}
