/*
 * Runs a completion callback when a Completable finishes and an error consumer when it fails,
 * keeping the upstream handle in its own AtomicReference. A throwable caught from either callback
 * goes through ErrorChecks.throwIfFatal and is then passed to LiveDataUtils.reportError instead of
 * reaching the caller, and the reference is marked DISPOSED afterwards either way.
 */
package app.observers2;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

import functional.RunnableCallback;
import functional.ValueConsumer;

import utils.LiveDataUtils;

import app.util.functions.CompletionCallback;
import app.util.functions.ErrorCallback;

import disposal.DisposalHelper;

import disposables.DisposableHandle;

import errors.ErrorChecks;

import reactive.CompletionObserver;

public final class CallbackObserver extends AtomicReference implements CompletionObserver, DisposableHandle, ValueConsumer {
    private static final long serialVersionUID = -4361286194466301354L;
    public final ValueConsumer onError;
    public final RunnableCallback onComplete;

    public CallbackObserver(CompletionCallback completionCallback) {
        // With only a completion callback, the observer is its own error consumer, so errors reach
        // accept and are passed on wrapped in OnErrorNotImplementedException.
        this.onError = this;
        this.onComplete = completionCallback;
    }

    public CallbackObserver(RunnableCallback runnableCallback, ErrorCallback errorCallback) {
        this.onError = errorCallback;
        this.onComplete = runnableCallback;
    }

    @Override
    public final void onError(Throwable th) {
        try {
            this.onError.accept(th);
        } catch (Throwable th2) {
            ErrorChecks.throwIfFatal(th2);
            LiveDataUtils.reportError(th2);
        }
        lazySet(DisposalHelper.DISPOSED);
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        LiveDataUtils.reportError(new OnErrorNotImplementedException(th));
    }

    @Override
    public final void onComplete() {
        try {
            this.onComplete.run();
        } catch (Throwable th) {
            ErrorChecks.throwIfFatal(th);
            LiveDataUtils.reportError(th);
        }
        lazySet(DisposalHelper.DISPOSED);
    }

    @Override
    public final void onSubscribe(DisposableHandle disposableHandle) {
        // Stores the upstream handle in this reference so dispose can reach it.
        DisposalHelper.setOnce(this, disposableHandle);
    }

    @Override
    public final void dispose() {
        DisposalHelper.dispose(this);
    }
}
