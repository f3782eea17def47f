package usecase;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A request that answers with a stream. invoke builds it; schedule runs it on the io scheduler
 * and delivers on the main thread.
 */
public abstract class ObservableUseCase {
    public abstract Observable invoke(Object params);

    public final Observable schedule(Object params) {
        return invoke(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
