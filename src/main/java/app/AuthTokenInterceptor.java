package app;

import android.content.SharedPreferences;
import android.util.Log;

import app.observers2.BlockingObserver;

import io.ExceptionHelper;

import logging.Logger;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import reactive.Observable;

import checks.ArgumentValidator;

import io.reactivex.disposables.Disposable;

import providers.ContextScopedProvider;

/**
 * Adds Api-Token to each request. The stored token is reused until its expiry; after that a new
 * one is fetched synchronously.
 */
public final class AuthTokenInterceptor implements Interceptor {
    public ContextScopedProvider tokenProvider;

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        ArgumentValidator.checkNotNullParameter(chain, "chain");
        Request.Builder newBuilder = chain.request().newBuilder();
        // The stored expiry is in seconds, so the clock is converted; for example, 5500 ms becomes
        // 5.
        long toSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        // A missing expiry reads as 0, so with no stored expiry the token is always fetched.
        if (((SharedPreferences) this.tokenProvider.target).getInt("API_KEY_EXPIRATION_TOKEN", 0) >= toSeconds) {
            Log.d("[isTokenValid]", "TRUE isTokenValid");
            String securePrefsToken = ((SharedPreferences) this.tokenProvider.target).getString("API_KEY_TOKEN", null);
            ArgumentValidator.checkNotNull(securePrefsToken);
            newBuilder.addHeader("Api-Token", securePrefsToken);
        } else {
            Log.d("[isTokenValid]", "FALSE isTokenValid");
            addFetchedToken(newBuilder);
        }
        return chain.proceed(newBuilder.build());
    }

    // Waits for a fresh token; on any failure the error is logged and the request goes on without it.
    private void addFetchedToken(Request.Builder newBuilder) {
        try {
            Observable tokenSource = this.tokenProvider.fetchApiToken();
            // Blocks this network thread until the token source signals; the count check skips the
            // wait if it already has.
            BlockingObserver lastEmissionForReassemble = new BlockingObserver(1);
            tokenSource.subscribe(lastEmissionForReassemble);
            if (lastEmissionForReassemble.getCount() != 0) {
                try {
                    lastEmissionForReassemble.await();
                } catch (InterruptedException e) {
                    // On interrupt, mark done and dispose the subscription so the pending fetch
                    // stops, then rethrow for the outer catch to log.
                    lastEmissionForReassemble.done = true;
                    Disposable d = lastEmissionForReassemble.subscription;
                    if (d != null) {
                        d.dispose();
                    }
                    throw ExceptionHelper.wrapOrThrow(e);
                }
            }
            Throwable th2 = lastEmissionForReassemble.error;
            if (th2 != null) {
                throw ExceptionHelper.wrapOrThrow(th2);
            }
            // A null token fails this check and is only logged, so the request goes out without
            // Api-Token.
            String token = (String) lastEmissionForReassemble.value;
            ArgumentValidator.checkNotNull(token);
            newBuilder.addHeader("Api-Token", token);
        } catch (Exception e2) {
            Logger.getInstance().logException(e2);
        }
    }
}
