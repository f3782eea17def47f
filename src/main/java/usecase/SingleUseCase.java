package usecase;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A request that answers once. execute builds it; schedule runs it on the io scheduler and
 * delivers the answer on the main thread.
 */
public abstract class SingleUseCase {
    public abstract Single execute(Object params);

    public final Single schedule(Object params) {
        return execute(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
