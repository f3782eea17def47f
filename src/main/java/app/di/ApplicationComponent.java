/*
 * Per-activity component that builds fragment components and the fragments' view-model factory.
 * fragmentComponentBuilder returns a builder whose build creates a ViewModelComponent sharing this
 * component's app module and activity component. buildViewModelFactory pairs 24 class-name keys
 * with a ViewModelComponentBuilder, and getHiltInternalFactoryFactory hands those, with the
 * Application, to Hilt's InternalFactoryFactory. It holds no mutable state, and each call creates
 * new objects.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import java.util.Set;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import appcontext.ApplicationModules;

import app.viewmodel.ViewModelFactorySource;

import checks.SizeChecks;

import mapbuilder.MapBuilder;

import providers.KeyMap;

public final class ApplicationComponent implements start.ActivityInjector, app.mideto.callbacks.ActivityInjector, app.navigation2.ActivityInjector,
        entry.ActivityInjector, rm.ActivityInjector, tm.ActivityInjector, um.ActivityInjector,
        app.viewmodel.ActivityFactoryEntryPoint, dagger.hilt.android.internal.managers.h_2, watchdogdetail.WatchDogsDetailInjector,
        components.ComponentMarker, FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public final ApplicationComponent self;
    public final AppComponent module;
    public final ActivityComponent activityComponent;

    public ApplicationComponent(AppComponent appComponent, ActivityComponent activityComponent) {
        this.self = this;
        this.module = appComponent;
        this.activityComponent = activityComponent;
    }

    /** The component of each of this activity's fragments. */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment argument is not kept: build does not depend on it, and returning
                // this lets the calls chain.
                return this;
            }

            @Override
            public FragmentComponent build() {
                // Each build makes a new ViewModelComponent; ApplicationComponent.this names the
                // enclosing component, not the anonymous builder.
                return new ViewModelComponent(module, activityComponent, ApplicationComponent.this);
            }
        };
    }

    /** The fragments' view-model factory: the same view models, with the fragment's saved state. */
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        ViewModelFactorySource source = buildViewModelFactory();
        // Only the map's key set is passed on; the double cast re-types those keys as strings,
        // which matches buildViewModelFactory, where every key put is a string.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ApplicationModules.application(module.applicationContextModule), (Set<String>) (Set<?>) source.keys.keySet(), source.builder);
    }

    public final ViewModelFactorySource buildViewModelFactory() {
        // The expected size is checked before it becomes the map's capacity; 24 equals the number
        // of put calls below, so keep the two in step when adding a view model.
        SizeChecks.checkNonNegative(24, "expectedSize");
        // Class names of the view models this component can create, in SwitchingProvider's id order.
        MapBuilder keysBuilder = new MapBuilder(24);
        // Only the keys matter; each one maps to the same TRUE marker.
        Boolean present = Boolean.TRUE;
        keysBuilder.put("viewmodel.ApiServiceProvider", present);
        keysBuilder.put("app.observers.ServiceOrderViewModel", present);
        keysBuilder.put("login.LoginComponent", present);
        keysBuilder.put("app.mideto.callbacks.FeedScreenViewModel", present);
        keysBuilder.put("app.navigation2.RouteHolder", present);
        keysBuilder.put("address.AddressRepository", present);
        keysBuilder.put("app.message.MessageViewModel", present);
        keysBuilder.put("messages.WishlistRepository", present);
        keysBuilder.put("app.operationcreate.OperationCreateViewModel", present);
        keysBuilder.put("app.operation.OperationViewModel", present);
        keysBuilder.put("registration.RegistrationController", present);
        keysBuilder.put("reservation.detail.ReservationViewModel", present);
        keysBuilder.put("notifications.ActionHandler", present);
        keysBuilder.put("emailform.LocaleRepository", present);
        keysBuilder.put("app.presentation.search.SearchViewModel", present);
        keysBuilder.put("app.search.SearchViewModel", present);
        keysBuilder.put("webpage.SearchHistoryRepository", present);
        keysBuilder.put("ui.services.CheckoutViewModel", present);
        keysBuilder.put("app.settings.ProfileViewModel", present);
        keysBuilder.put("app.auth.PushRepository", present);
        keysBuilder.put("analytics.AnalyticsRepository", present);
        keysBuilder.put("terms.TermsActionHandler", present);
        keysBuilder.put("referral.ReferralRepository", present);
        keysBuilder.put("support.SupportRepository", present);
        // Each call returns a fresh source with a fresh key map and a fresh
        // ViewModelComponentBuilder tied to this component's module and activity component.
        return new ViewModelFactorySource(new KeyMap(keysBuilder.build()), new ViewModelComponentBuilder(this.module, this.activityComponent));
    }
}
