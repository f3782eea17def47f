/*
 * Each method subscribes at once and returns the subscription's Disposable. The callbacks are
 * wrapped in lambdas that return Unit, so callbacks of any return type fit subscribeBy's
 * parameters.
 */
package i5;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** RxKotlin's subscribeBy under the short names the app reads: r() for a Single, q() for a Completable. */
public final class g_2 {
    private g_2() {
    }

    public static <T> Disposable r(Single<T> single, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onSuccess) {
        // A Single ends with either onError or onSuccess, never both, and onSuccess gets the
        // emitted value.
        return SubscribersKt.subscribeBy(single, error -> { onError.invoke(error); return Unit.INSTANCE; }, value -> { onSuccess.invoke(value); return Unit.INSTANCE; });
    }

    public static Disposable q(Completable completable, Function1<? super Throwable, ?> onError, Function0<?> onComplete) {
        return SubscribersKt.subscribeBy(completable, error -> { onError.invoke(error); return Unit.INSTANCE; }, () -> { onComplete.invoke(); return Unit.INSTANCE; });
    }
}
