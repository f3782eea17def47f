/*
 * Holds cleared listeners and calls onCleared on each of them when dispatch runs on the main
 * thread. ComponentViewModelFactory attaches dispatch as a closeable to each object it creates.
 */
package app.viewmodel;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import dagger.hilt.android.ActivityRetainedLifecycle;

public final class CloseableRegistry {
    public final HashSet pending;

    public final void dispatch() {
        // A call from any other thread than the main one throws.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator iterator = this.pending.iterator();
        // HashSet order is unspecified, and dispatch does not empty the set, so a second call
        // notifies the same listeners again.
        while (iterator.hasNext()) {
            ((ActivityRetainedLifecycle.OnClearedListener) iterator.next()).onCleared();
        }
    }

    public CloseableRegistry() {
        this.pending = new HashSet();
    }
}
