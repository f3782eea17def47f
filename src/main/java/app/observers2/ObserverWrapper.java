/*
 * Sits between an upstream source and a downstream stream observer, running one hook when a
 * subscription arrives and another when it is disposed. It hands itself downstream as the
 * subscription handle, so a downstream dispose passes through dispose here and runs the dispose
 * hook before the upstream is cancelled. The upstream field, set to DISPOSED by the first terminal
 * event or dispose, blocks further terminal events, while items pass through without that check.
 */
package app.observers2;

import reactive.StreamObserver;

import functional.RunnableCallback;
import functional.ValueConsumer;

import utils.LiveDataUtils;

import disposal.DisposalHelper;
import disposal.EmptyDisposal;

import disposables.DisposableHandle;

import errors.ErrorChecks;

public final class ObserverWrapper implements StreamObserver, DisposableHandle {
    public DisposableHandle upstream;
    public final StreamObserver downstream;
    public final ValueConsumer onSubscribe;
    public final RunnableCallback onDispose;

    public ObserverWrapper(StreamObserver streamObserver, ValueConsumer subscribeConsumer, RunnableCallback disposeCallback) {
        this.downstream = streamObserver;
        this.onSubscribe = subscribeConsumer;
        this.onDispose = disposeCallback;
    }

    @Override
    public final void onError(Throwable th) {
        DisposableHandle current = this.upstream;
        DisposalHelper disposed = DisposalHelper.DISPOSED;
        if (current != disposed) {
            this.upstream = disposed;
            this.downstream.onError(th);
            return;
        }
        LiveDataUtils.reportError(th);
    }

    @Override
    public final void onComplete() {
        DisposableHandle current = this.upstream;
        DisposalHelper disposed = DisposalHelper.DISPOSED;
        if (current != disposed) {
            this.upstream = disposed;
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onSubscribe(DisposableHandle disposableHandle) {
        StreamObserver streamObserver = this.downstream;
        try {
            this.onSubscribe.accept(disposableHandle);
        } catch (Throwable th) {
            ErrorChecks.throwIfFatal(th);
            disposableHandle.dispose();
            this.upstream = DisposalHelper.DISPOSED;
            streamObserver.onSubscribe(EmptyDisposal.INSTANCE);
            streamObserver.onError(th);
            return;
        }
        // The new handle is stored and forwarded only when DisposalHelper.validate accepts it
        // against the current one.
        if (DisposalHelper.validate(this.upstream, disposableHandle)) {
            this.upstream = disposableHandle;
            streamObserver.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        DisposableHandle current = this.upstream;
        DisposalHelper disposed = DisposalHelper.DISPOSED;
        if (current != disposed) {
            // Marked first so a repeated dispose, even one made from inside the hook, does
            // nothing; a failing hook is passed to reportError and the upstream is still disposed.
            this.upstream = disposed;
            try {
                this.onDispose.run();
            } catch (Throwable th) {
                ErrorChecks.throwIfFatal(th);
                LiveDataUtils.reportError(th);
            }
            current.dispose();
        }
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }
}
