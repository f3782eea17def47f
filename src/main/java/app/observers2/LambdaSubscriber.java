/*
 * Runs a consumer for each item, an error consumer and a completion callback for a stream, keeping
 * the upstream handle in its own AtomicReference. The DISPOSED marker in that reference gates the
 * events: once dispose or the first terminal event sets it, items are skipped, a later completion
 * is dropped and a later error goes to LiveDataUtils.reportError.
 */
package app.observers2;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

import reactive.StreamObserver;

import functional.RunnableCallback;
import functional.ValueConsumer;

import utils.LiveDataUtils;

import disposal.DisposalHelper;

import disposables.DisposableHandle;

import errors.ErrorChecks;

import helpers.FunctionHelpers;
import helpers.NoOpConsumer;

public final class LambdaSubscriber extends AtomicReference implements StreamObserver, DisposableHandle {
    private static final long serialVersionUID = -7251123623727029452L;
    public final ValueConsumer onNext;
    public final ValueConsumer onError;
    public final RunnableCallback onComplete;
    public final ValueConsumer onSubscribe;

    public LambdaSubscriber(ValueConsumer nextConsumer, ValueConsumer errorConsumer, RunnableCallback completeCallback) {
        NoOpConsumer noOpConsumer = FunctionHelpers.noOpConsumer;
        this.onNext = nextConsumer;
        this.onError = errorConsumer;
        this.onComplete = completeCallback;
        // This constructor always installs the no-op consumer from FunctionHelpers as the
        // subscribe hook.
        this.onSubscribe = noOpConsumer;
    }

    @Override
    public final void onError(Throwable th) {
        Object current = get();
        DisposalHelper disposed = DisposalHelper.DISPOSED;
        if (current == disposed) {
            LiveDataUtils.reportError(th);
            return;
        }
        // Marked DISPOSED before the consumer runs, so events it triggers are treated as arriving
        // after termination.
        lazySet(disposed);
        try {
            this.onError.accept(th);
        } catch (Throwable th2) {
            ErrorChecks.throwIfFatal(th2);
            // The original error and the consumer's failure are both kept, combined in one
            // CompositeException.
            LiveDataUtils.reportError(new CompositeException(th, th2));
        }
    }

    @Override
    public final void onComplete() {
        Object current = get();
        DisposalHelper disposed = DisposalHelper.DISPOSED;
        if (current != disposed) {
            lazySet(disposed);
            try {
                this.onComplete.run();
            } catch (Throwable th) {
                ErrorChecks.throwIfFatal(th);
                LiveDataUtils.reportError(th);
            }
        }
    }

    @Override
    public final void onSubscribe(DisposableHandle disposableHandle) {
        // Only a handle accepted by setOnce runs the hook, and a hook failure disposes that handle
        // and ends through onError.
        if (DisposalHelper.setOnce(this, disposableHandle)) {
            try {
                this.onSubscribe.accept(this);
            } catch (Throwable th) {
                ErrorChecks.throwIfFatal(th);
                disposableHandle.dispose();
                onError(th);
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (get() != DisposalHelper.DISPOSED) {
            try {
                this.onNext.accept(obj);
            } catch (Throwable th) {
                ErrorChecks.throwIfFatal(th);
                ((DisposableHandle) get()).dispose();
                onError(th);
            }
        }
    }

    @Override
    public final void dispose() {
        DisposalHelper.dispose(this);
    }
}
