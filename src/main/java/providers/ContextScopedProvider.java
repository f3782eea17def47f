package providers;

import android.content.SharedPreferences;

import java.lang.reflect.Type;

import api.AuthService;
import app.AuthTokenInterceptor;
import app.ErrorMapper;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import okhttp3.OkHttpClient;
import restclient.RestClient;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * A repository's parts: the service it reads (source) and the mapper that turns the service's
 * data into models (mapper).
 * Built with a kind, it is one of the network layer's parts instead. Kind 29 adapts the API's
 * calls with the RxJava call adapter in source and turns a failed HTTP call into
 * CustomRetrofitException through ErrorMapper. Kind 10 keeps the Api-Token: target is the
 * preferences it is stored in, source provides the REST client it asks for a new one through.
 */
public final class ContextScopedProvider implements CallAdapter<Object, Object> {
    public final Object mapper;
    public final Object source;
    public final Object target;
    public final int kind;

    public ContextScopedProvider(Object mapper, Object source) {
        this.mapper = mapper;
        this.source = source;
        this.target = null;
        this.kind = -1;
    }

    public ContextScopedProvider(Object target, int kind, Object source) {
        this.mapper = null;
        this.target = target;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Type responseType() {
        return ((CallAdapter<?, ?>) source).responseType();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object adapt(Call<Object> call) {
        Object adapted = ((CallAdapter<Object, Object>) source).adapt(call);
        if (adapted instanceof Single) {
            Function<Throwable, SingleSource<Object>> toError = error -> (SingleSource<Object>) new ErrorMapper(this, 0).apply(error);
            return ((Single<Object>) adapted).onErrorResumeNext(toError);
        }
        if (adapted instanceof Observable) {
            Function<Throwable, ObservableSource<Object>> toError = error -> (ObservableSource<Object>) new ErrorMapper(this, 1).apply(error);
            return ((Observable<Object>) adapted).onErrorResumeNext(toError);
        }
        if (adapted instanceof Completable) {
            Function<Throwable, CompletableSource> toError = error -> (CompletableSource) new ErrorMapper(this, 2).apply(error);
            return ((Completable) adapted).onErrorResumeNext(toError);
        }
        return adapted;
    }

    /**
     * Fetches a new Api-Token and stores it with its expiry (seconds since 1970) for the requests
     * that follow. source provides the app's REST client; the token request goes out on a copy of
     * its HTTP client without the Api-Token interceptor, which would otherwise ask for a token
     * again.
     */
    @SuppressWarnings("unchecked")
    public Single<String> fetchApiToken() {
        Retrofit retrofit = ((ValueProvider<RestClient>) source).get().retrofit;
        OkHttpClient.Builder client = ((OkHttpClient) retrofit.callFactory()).newBuilder();
        client.interceptors().removeIf(interceptor -> interceptor instanceof AuthTokenInterceptor);
        AuthService auth = retrofit.newBuilder().client(client.build()).build().create(AuthService.class);
        return auth.fetchApiToken().singleOrError().map(json -> {
            String token = json.get("api_token").getAsString();
            ((SharedPreferences) target).edit()
                    .putString("API_KEY_TOKEN", token)
                    .putInt("API_KEY_EXPIRATION_TOKEN", json.get("expires_at").getAsInt())
                    .apply();
            return token;
        });
    }
}
