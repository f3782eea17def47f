/*
 * Subscribes to a Completable and ignores its outcome: completion only marks the stored upstream
 * handle as DISPOSED, and an error does the same and then hands the error, wrapped in
 * OnErrorNotImplementedException, to LiveDataUtils.reportError, since there is no error consumer.
 */
package app.observers2;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

import utils.LiveDataUtils;

import disposal.DisposalHelper;

import disposables.DisposableHandle;

import reactive.CompletionObserver;

public final class EmptyCompletableObserver extends AtomicReference implements CompletionObserver, DisposableHandle {
    private static final long serialVersionUID = -7545121636549663526L;

    @Override
    public final void onError(Throwable th) {
        lazySet(DisposalHelper.DISPOSED);
        LiveDataUtils.reportError(new OnErrorNotImplementedException(th));
    }

    @Override
    public final void onComplete() {
        lazySet(DisposalHelper.DISPOSED);
    }

    @Override
    public final void onSubscribe(DisposableHandle disposableHandle) {
        DisposalHelper.setOnce(this, disposableHandle);
    }

    @Override
    public final void dispose() {
        DisposalHelper.dispose(this);
    }
}
