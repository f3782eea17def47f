/*
 * Activity-level holder that keeps the app-wide component and one provider, made by
 * CachingProvider.of around ViewModelStoreProvider, whose get returns a new CloseableRegistry.
 */
package app.di;

import providers.CachingProvider;
import providers.ValueProvider;

public final class ActivityComponent implements retained.RetainedComponent, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.e_2, components.ComponentMarker {
    public final ActivityComponent self;
    public final AppComponent module;
    public final ValueProvider provider;

    public ActivityComponent(AppComponent appComponent) {
        this.self = this;
        this.module = appComponent;
        this.provider = CachingProvider.of(new ViewModelStoreProvider());
    }
}
