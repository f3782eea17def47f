/*
 * Runs Retrofit call callbacks on the given executor, as Retrofit's executor call adapter does,
 * but ignores the factory argument.
 */
package io.sentry.config;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stand-in for Retrofit's package-private executor call adapter, which the decompile placed under
 * this name: it hands a Call's callbacks to the callback executor, or returns the Call as it is
 * when there is none.
 */
public final class b_2 implements CallAdapter<Object, Call<?>> {
    private final Type responseType;
    private final Executor executor;

    public b_2(CallAdapter.Factory factory, Type responseType, Executor executor) {
        this.responseType = responseType;
        this.executor = executor;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Call<?> adapt(Call<Object> call) {
        return executor == null ? call : new ExecutorCall(executor, call);
    }

    static final class ExecutorCall implements Call<Object> {
        final Executor executor;
        final Call<Object> delegate;

        ExecutorCall(Executor executor, Call<Object> delegate) {
            this.executor = executor;
            this.delegate = delegate;
        }

        @Override
        public void enqueue(Callback<Object> callback) {
            // Retrofit rejects a null callback here at once; this stub does not check it.
            delegate.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    executor.execute(() -> {
                        if (delegate.isCanceled()) {
                            callback.onFailure(ExecutorCall.this, new IOException("Canceled"));
                        } else {
                            callback.onResponse(ExecutorCall.this, response);
                        }
                    });
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    executor.execute(() -> callback.onFailure(ExecutorCall.this, t));
                }
            });
        }

        @Override
        public Response<Object> execute() throws IOException {
            return delegate.execute();
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<Object> clone() {
            return new ExecutorCall(executor, delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }
    }
}
