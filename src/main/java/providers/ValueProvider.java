package providers;

import javax.inject.Provider;

/**
 * Supplies a value on each get; the injection components hand these to one another.
 */
public interface ValueProvider<T> extends Provider<T> {
    @Override
    T get();
}
