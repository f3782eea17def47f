/*
 * A Retrofit call-adapter factory with two modes chosen by constructor. Kind 0 wraps a fresh
 * ConverterFactory and, for every return type, returns a ContextScopedProvider built from retrofit
 * and that factory's converter. Kind 1 holds a callback executor and adapts only Call<T> return
 * types.
 */
package app;

import io.sentry.config.b_2;

import retrofit2.CallAdapter;
import retrofit2.CallAdapter.Factory;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.SkipCallbackExecutor;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.concurrent.Executor;

import converters.ConverterFactory;

import providers.ContextScopedProvider;

public final class CallAdapterFactory extends Factory {
    /**
     * A ConverterFactory when kind is 0, an Executor when kind is 1; get casts it according to
     * kind.
     */
    public final Object delegate;
    public final int kind;

    public CallAdapterFactory() {
        this.kind = 0;
        this.delegate = new ConverterFactory();
    }

    public CallAdapterFactory(Executor executor) {
        this.kind = 1;
        this.delegate = executor;
    }

    @Override
    public final CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        int i = this.kind;
        Object obj = this.delegate;
        switch (i) {
            case 0:
                ConverterFactory cf = (ConverterFactory) obj;
                return new ContextScopedProvider(retrofit, 29, cf.createConverter(
                    returnType, annotations, retrofit));
            default:
                Class<?> rawType = getRawType(returnType);
                b_2 adapter = null;
                // Any return type whose raw class is not Call yields null, so Retrofit moves on to
                // its next factory.
                if (rawType == Call.class) {
                    if (!(returnType instanceof ParameterizedType)) {
                        throw new IllegalArgumentException(
                            "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
                    }
                    // For Call<? extends Foo>, the upper bound Foo becomes the response type.
                    Type parameterUpperBound = getParameterUpperBound(0, (ParameterizedType) returnType);
                    // A SkipCallbackExecutor annotation on the method passes a null executor
                    // instead of the held one.
                    Executor callbackExecutor = Arrays.stream(annotations).anyMatch(SkipCallbackExecutor.class::isInstance) ? null : (Executor) obj;
                    return new b_2(this, parameterUpperBound, callbackExecutor);
                }
                return adapter;
        }
    }
}
