package providers;

/**
 * Asks its delegate once, on the first get, and returns that value from then on.
 */
public final class CachingProvider<T> implements ValueProvider<T> {
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance = UNINITIALIZED;
    public volatile ValueProvider<T> delegate;

    /** Wraps the provider unless it already caches. */
    public static <T> ValueProvider<T> of(ValueProvider<T> provider) {
        if (provider instanceof CachingProvider) {
            return provider;
        }
        CachingProvider<T> cachingProvider = new CachingProvider<>();
        cachingProvider.delegate = provider;
        return cachingProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    instance = result;
                    // The value is kept, so the delegate is no longer needed.
                    delegate = null;
                }
            }
        }
        return (T) result;
    }
}
