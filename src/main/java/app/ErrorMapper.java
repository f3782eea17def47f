/*
 * Serves as an error handler that rewraps failures. Any retrofit HttpException becomes a
 * CustomRetrofitException, and every other throwable passes through unchanged. The result is then
 * returned as an error source of the type that kind selects.
 */
package app;

import com.mideto.android.util.CustomRetrofitException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import functional.ValueMapper;

import retrofit2.HttpException;

import providers.ContextScopedProvider;

/**
 * Turns a throwable into a failed source picked by kind: 0 gives a Single, 1 an Observable, and
 * any other value a Completable.
 */
public final class ErrorMapper implements ValueMapper {
    /**
     * Only getClass is called on it, which throws NullPointerException when it is null, so a null
     * owner fails every apply.
     */
    public final ContextScopedProvider owner;
    public final int kind;

    public ErrorMapper(ContextScopedProvider contextScopedProvider, int kind) {
        this.kind = kind;
        this.owner = contextScopedProvider;
    }

    @Override
    public final Object apply(Object th) {
        int kind = this.kind;
        ContextScopedProvider contextScopedProvider = this.owner;
        String str = "exception is null";
        switch (kind) {
            case 0:
                Throwable th2 = (Throwable) th;
                contextScopedProvider.getClass();
                // Only HTTP failures are rewrapped; a network IOException, for example, reaches
                // Single.error as it came.
                if (th2 instanceof HttpException) {
                    th2 = new CustomRetrofitException((HttpException) th2);
                }
                // A null input skips the instanceof branch and lands here, throwing
                // NullPointerException instead of building an error source.
                if (th2 != null) {
                    return Single.error(th2);
                }
                // Case 0 reports "error is null", while the other two kinds report "exception is
                // null".
                throw new NullPointerException("error is null");
            case 1:
                contextScopedProvider.getClass();
                Throwable th5 = (Throwable) th;
                if (th5 instanceof HttpException) {
                    th5 = new CustomRetrofitException((HttpException) th5);
                }
                if (th5 != null) {
                    return Observable.error(th5);
                }
                throw new NullPointerException(str);
            default:
                Throwable th7 = (Throwable) th;
                contextScopedProvider.getClass();
                if (th7 instanceof HttpException) {
                    th7 = new CustomRetrofitException((HttpException) th7);
                }
                if (th7 != null) {
                    return Completable.error(th7);
                }
                throw new NullPointerException(str);
        }
    }
}
