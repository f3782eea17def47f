package app.rx;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Subscribes a request with Kotlin callbacks, the error callback first as in RxKotlin's
 * subscribeBy. The returned observer is the subscription to dispose of.
 */
public final class RxUtils {

    private RxUtils() {
    }

    public static ConsumerSingleObserver subscribe(Single source, Function1 onError, Function1 onSuccess) {
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess::invoke, onError::invoke);
        source.subscribe(observer);
        return observer;
    }

    public static ConsumerSingleObserver subscribeBy(Single source, Function1 onError, Function1 onSuccess) {
        return subscribe(source, onError, onSuccess);
    }

    /** The same subscription with the success callback first. */
    public static ConsumerSingleObserver subscribeForResult(Single source, Function1 onSuccess, Function1 onError) {
        return subscribe(source, onError, onSuccess);
    }

    public static CallbackCompletableObserver subscribe(Completable source, Function1 onError, Function0 onComplete) {
        CallbackCompletableObserver observer = new CallbackCompletableObserver(onError::invoke, onComplete::invoke);
        source.subscribe(observer);
        return observer;
    }
}
