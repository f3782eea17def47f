/*
 * Delivers a Single's value or error to one of two consumers, keeping the upstream handle in its
 * own AtomicReference, which is marked DISPOSED before either consumer runs. A throwable from a
 * consumer goes through ErrorChecks.throwIfFatal and is then passed to LiveDataUtils.reportError
 * instead of reaching the caller.
 */
package app.observers2;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

import reactive.ResultObserver;

import functional.ValueConsumer;

import utils.LiveDataUtils;

import disposal.DisposalHelper;

import disposables.DisposableHandle;

import errors.ErrorChecks;

public final class SuccessErrorObserver extends AtomicReference implements ResultObserver, DisposableHandle {
    private static final long serialVersionUID = -7012088219455310787L;
    public final ValueConsumer onSuccess;
    public final ValueConsumer onError;

    public SuccessErrorObserver(ValueConsumer successConsumer, ValueConsumer errorConsumer) {
        this.onSuccess = successConsumer;
        this.onError = errorConsumer;
    }

    @Override
    public final void onError(Throwable th) {
        lazySet(DisposalHelper.DISPOSED);
        try {
            this.onError.accept(th);
        } catch (Throwable th2) {
            ErrorChecks.throwIfFatal(th2);
            // A failing error consumer is passed on together with the original error in one
            // CompositeException, while a failing success consumer is passed on alone.
            LiveDataUtils.reportError(new CompositeException(th, th2));
        }
    }

    @Override
    public final void onSubscribe(DisposableHandle disposableHandle) {
        DisposalHelper.setOnce(this, disposableHandle);
    }

    @Override
    public final void onSuccess(Object obj) {
        lazySet(DisposalHelper.DISPOSED);
        try {
            this.onSuccess.accept(obj);
        } catch (Throwable th) {
            ErrorChecks.throwIfFatal(th);
            LiveDataUtils.reportError(th);
        }
    }

    @Override
    public final void dispose() {
        DisposalHelper.dispose(this);
    }
}
