/*
 * Holds one RxJava2CallAdapterFactory and passes each createConverter call to its get, which gives
 * the adapter for an RxJava return type and null for any other.
 */
package converters;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Adapts the API's calls to RxJava 2 types (Single, Observable, Completable).
 */
public final class ConverterFactory {
    private final RxJava2CallAdapterFactory factory = RxJava2CallAdapterFactory.create();

    public CallAdapter<?, ?> createConverter(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return factory.get(returnType, annotations, retrofit);
    }
}
