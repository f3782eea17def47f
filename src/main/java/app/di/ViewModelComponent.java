/*
 * Fragment-level component, built for each fragment by ApplicationComponent's builder. It keeps
 * the app module and its parent component, and owns a ViewModelFactoryProvider that calls back
 * into it to build a ReviewListViewModel. View-model factories are delegated to the parent, so
 * fragments use the parent's key list and builder.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import api.ReviewsService;

import app.collections.UserMapper;

import providers.ContextScopedProvider;

public final class ViewModelComponent implements start.FragmentInjector, viewmodel.FragmentInjector, login.FragmentInjector,
        bm.FragmentInjector, app.operation.FragmentInjector, registration.FragmentInjector, hm.FragmentInjector, im.FragmentInjector,
        app.review.FragmentInjector, tabs.OverviewInjector, tabs.DetailInjector, tabs.HistoryInjector,
        tabs.OptionsInjector, nm.FragmentInjector, app.settings.FragmentInjector, qm.FragmentInjector, sm.FragmentInjector,
        app.viewmodel.FragmentFactoryEntryPoint, components.ComponentMarker, slides.SlideFragmentInjector,
        terms.TermsFragmentInjector, registration.RegistrationFragment_GeneratedInjector, app.settings.MyFragComponent,
        FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public final AppComponent module;
    public final ApplicationComponent applicationComponent;
    public final ViewModelFactoryProvider factoryProvider;

    public ViewModelComponent(AppComponent appComponent, ActivityComponent activityComponent, ApplicationComponent applicationComponent) {
        this.module = appComponent;
        this.applicationComponent = applicationComponent;
        // The provider only stores this reference here; it reads module and createApiHelper later,
        // in get, after construction has finished.
        this.factoryProvider = new ViewModelFactoryProvider(this);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Every call builds a new factory through the parent component.
        return applicationComponent.getHiltInternalFactoryFactory();
    }

    public final ContextScopedProvider createApiHelper() {
        // Each call builds a new helper from a new UserMapper and the reviews service supplied by
        // the app component's provider.
        return new ContextScopedProvider(new UserMapper(7), (ReviewsService) this.module.reviewsServiceProvider.get());
    }
}
