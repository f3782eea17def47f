package app.viewmodel;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import results.ResultSink;

import support.BindingAdapters;

/**
 * Its dispatch is registered as a view model closeable by ComponentViewModelFactory.
 */
public final class CloseableRegistry {
    public final HashSet pending;

    public final void dispatch() {
        // The main thread is looked up once and cached, and a call from any other thread throws.
        if (BindingAdapters.mainThread == null) {
            BindingAdapters.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != BindingAdapters.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator iterator = this.pending.iterator();
        if (iterator.hasNext()) {
            ResultSink.accept(iterator.next());
            throw null;
        }
    }

    public CloseableRegistry() {
        this.pending = new HashSet();
    }
}
