/* Compile-time stand-in for a library class that only ActionDispatcher's library branches name; the app never calls it. */
package app.config;

public class SubscriberRegistry {
    public Object subscribers;
    public Object source;
    public Object executor;
}
