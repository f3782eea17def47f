/*
 * Provider whose get returns a new CloseableRegistry on each call; ActivityComponent wraps it with
 * CachingProvider.of.
 */
package app.di;

import app.viewmodel.CloseableRegistry;

import providers.ValueProvider;

public final class ViewModelStoreProvider implements ValueProvider {
    @Override
    public final Object get() {
        return new CloseableRegistry();
    }
}
