package commands;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A request that only completes or fails. apply builds it; schedule runs it on the io scheduler
 * and delivers on the main thread.
 */
public abstract class CommandUseCase {
    public abstract Completable apply(Object params);

    /**
     * The request as apply builds it, not yet scheduled.
     */
    public final Completable execute(Object params) {
        return apply(params);
    }

    public final Completable schedule(Object params) {
        return apply(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
