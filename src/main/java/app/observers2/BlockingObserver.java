/*
 * A latch a thread can await until a Single or Completable ends: success stores the value, error
 * stores the throwable, and each of the three end events counts down once, so with a count of 1
 * the first end event releases waiters. A done flag set before subscription makes the new handle
 * be disposed at once.
 */
package app.observers2;

import java.util.concurrent.CountDownLatch;

import io.reactivex.disposables.Disposable;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;

public final class BlockingObserver extends CountDownLatch implements SingleObserver, CompletableObserver {
    public Object value;
    public Throwable error;
    public Disposable subscription;
    public volatile boolean done;

    public BlockingObserver(int i) {
        super(i);
    }

    @Override
    public final void onError(Throwable th) {
        this.error = th;
        countDown();
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public final void onSubscribe(Disposable disposableHandle) {
        this.subscription = disposableHandle;
        if (this.done) {
            disposableHandle.dispose();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        this.value = obj;
        countDown();
    }
}
