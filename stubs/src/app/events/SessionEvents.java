/* Compile-time stand-in for a library class that only ActionDispatcher's library branches name; the app never calls it. */
package app.events;

import com.google.firebase.encoders.DataEncoder;

public final class SessionEvents {
    public static DataEncoder SESSION_EVENT_ENCODER;

    private SessionEvents() {
    }
}
