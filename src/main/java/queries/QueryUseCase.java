package queries;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A query that answers once. apply builds it; schedule runs it on the io scheduler and delivers
 * on the main thread.
 */
public abstract class QueryUseCase {
    public abstract Single apply(Object params);

    public final Single schedule(Object params) {
        return apply(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
