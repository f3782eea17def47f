/*
 * Stands in for a SessionDelegate until a real one is stored in the AtomicReference. Until then,
 * queries return defaults: shared empty settings and false. openSession never calls the delegate;
 * it registers an OpenSessionTask with the registry instead.
 */
package app.crash;

import android.util.Log;

import app.booking.SessionSettings;
import app.callback.ListenerWrapper;
import app.component.RegistrationSink;
import app.registry.SessionRegistry;
import app.session.SessionRequest;
import app.task.OpenSessionTask;
import app.text.MessageFormatter;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeSessionGate implements SessionDelegate {
    /**
     * Shared instance returned whenever no delegate is present.
     */
    public static final SessionSettings EMPTY_SETTINGS = new SessionSettings();
    // Holds the real delegate once it has been registered; calls fall back to defaults until then.
    public final AtomicReference delegate;
    public final SessionRegistry listenerRegistry;

    public NativeSessionGate(SessionRegistry listenerRegistry) {
        super();
        // Starts empty, so every query gets defaults until a delegate is set.
        this.delegate = new AtomicReference(null);
        this.listenerRegistry = listenerRegistry;
        ((RegistrationSink) listenerRegistry).register(new ListenerWrapper(29, this));
    }

    public final SessionSettings getSettings(String appId) {
        SessionDelegate delegate = (SessionDelegate) this.delegate.get();
        // Reads the reference once, so a delegate set between the null check and the call cannot
        // cause a NullPointerException.
        return delegate == null ? NativeSessionGate.EMPTY_SETTINGS : delegate.getSettings(appId);
    }

    public final boolean isEnabled() {
        SessionDelegate delegate = (SessionDelegate) this.delegate.get();
        return delegate != null && delegate.isEnabled();
    }

    public final boolean hasSession(String appId) {
        SessionDelegate delegate = (SessionDelegate) this.delegate.get();
        return delegate != null && delegate.hasSession(appId);
    }

    /**
     * Always deferred, even when a delegate is present; level 2 is Log.VERBOSE.
     */
    public final void openSession(String sessionId, String appId, long timestamp, SessionRequest event) {
        String message = MessageFormatter.format("Deferring native open session: ", sessionId);
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        ((RegistrationSink) this.listenerRegistry).register(new OpenSessionTask(sessionId, appId, timestamp, event, 3));
    }
}
