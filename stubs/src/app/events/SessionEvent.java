/* Compile-time stand-in for a library class that only ActionDispatcher's library branches name; the app never calls it. */
package app.events;

public class SessionEvent {
}
