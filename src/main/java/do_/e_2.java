package do_;

import functional.ValueMapper;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/**
 * RxJava's SingleMap under the short name the app builds: the source value passed through mapper.
 * The int is the tag of R8's class merging, which does not change the behaviour.
 */
public final class e_2 extends Single<Object> {
    public final SingleSource<?> source;
    public final ValueMapper mapper;
    public final int tag;

    public e_2(SingleSource<?> source, ValueMapper mapper, int tag) {
        this.source = source;
        this.mapper = mapper;
        this.tag = tag;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.wrap((SingleSource<Object>) source).map(mapper::apply).subscribe(observer);
    }
}
