/*
 * Reacts to a service connection by asking the bound service to prepare. It then stores the
 * connection in a static field shared by all instances and signals readiness to EventLogger.
 */
package app.booking;

import android.content.ComponentName;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import app.dispatch.SwitchedDelegate;

import checks.ArgumentValidator;

import client.IncludedLayouts;

import connection.ClientServiceConnection;

import logging.EventLogger;

import remote.PaymentEvent;
import remote.ProfileEvent;

import java.util.concurrent.locks.ReentrantLock;

public final class ServiceConnector extends ClientServiceConnection {
    @NonNull
    public static final ReentrantLock connectionLock = new ReentrantLock();

    @Override
    public final void onServiceConnected(
        @NonNull final ComponentName name,
        @NonNull final IncludedLayouts iResultReceiver
    ) {
        ArgumentValidator.requireParameter(name, "name");
        // A RemoteException from prepare is swallowed, so binder is still set and readiness still
        // reported when preparation fails.
        try {
            ((PaymentEvent) (ProfileEvent) iResultReceiver.service).prepare();
        } catch (final RemoteException remoteException) {
            // Do nothing.
        }

        binder = iResultReceiver;
        EventLogger.onServiceReady();
    }

    @Override
    public final void onServiceDisconnected(
        @NonNull final ComponentName componentName
    ) {
        // Only the name is checked, and binder is not cleared, so it keeps the last connection
        // after a disconnect.
        ArgumentValidator.requireParameter(componentName, "componentName");
    }

    public static IncludedLayouts binder;

    public static SwitchedDelegate remoteService;
}
