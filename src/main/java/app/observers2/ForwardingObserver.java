/*
 * Passes a single result or error straight to the downstream observer, while each subscription
 * handle is written into an AtomicReference supplied by the caller. Sharing that reference lets
 * its owner dispose whichever source is currently subscribed, and a later onSubscribe replaces the
 * handle stored there.
 */
package app.observers2;

import java.util.concurrent.atomic.AtomicReference;

import disposal.DisposalHelper;

import disposables.DisposableHandle;

import reactive.ResultObserver;

public final class ForwardingObserver implements ResultObserver {
    // Both variants forward the same way.
    public final int variant;
    public final AtomicReference upstream;
    public final ResultObserver downstream;

    public ForwardingObserver(AtomicReference atomicReference, ResultObserver resultObserver, int i) {
        this.variant = i;
        this.upstream = atomicReference;
        this.downstream = resultObserver;
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.variant) {
            case 0:
                this.downstream.onError(th);
                return;
            default:
                this.downstream.onError(th);
                return;
        }
    }

    @Override
    public final void onSubscribe(DisposableHandle d) {
        switch (this.variant) {
            case 0:
                // DisposalHelper.replace puts the handle into the shared reference; what happens
                // to an older handle is left to that helper.
                DisposalHelper.replace(this.upstream, d);
                return;
            default:
                DisposalHelper.replace(this.upstream, d);
                return;
        }
    }

    @Override
    public final void onSuccess(Object value) {
        switch (this.variant) {
            case 0:
                this.downstream.onSuccess(value);
                return;
            default:
                this.downstream.onSuccess(value);
                return;
        }
    }
}
