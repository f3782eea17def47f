package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import app.account.DispatcherProvider;
import app.collections.UserMapper;
import app.mapper.ServiceContainer;
import bc.ServiceMapperHolder;
import itemadapter.DimensionSpec;
import ng.OperationMapper;
import oj.ReservationMapper;
import providers.ContextScopedProvider;
import repository.MapperHolder;
import reservation.ButtonClickListener;
import reservation.MessageDataMapper;
import tracking.AnalyticsTracker;

/**
 * The component of one view model: its saved state and the view models SwitchingProvider builds,
 * under their class names (ApplicationComponent lists them in SwitchingProvider's id order).
 */
public final class ServiceModule implements dagger.hilt.android.components.ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;
    public final SavedStateHandle savedStateHandle;

    public ServiceModule(AppComponent appComponent, ActivityComponent activityComponent, SavedStateHandle savedStateHandle) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        Map<String, Provider<ViewModel>> map = new LinkedHashMap<>();
        int id = 0;
        // The names in the order ApplicationComponent lists them, which is SwitchingProvider's.
        for (Object name : new ApplicationComponent(appComponent, activityComponent).buildViewModelFactory().keys.keySet()) {
            int providerId = id++;
            map.put((String) name, () -> (ViewModel) new SwitchingProvider<Object>(appComponent, this, providerId).get());
        }
        return map;
    }

    /** The account's services with the mappers of users and profiles. */
    public ServiceContainer serviceContainer() {
        return new ServiceContainer(appComponent.sessionProvider.get(), new ButtonClickListener(0, null), null, new UserMapper(9),
                null, appComponent.authServiceProvider.get(), appComponent.usersServiceProvider.get(), appComponent.accountServiceProvider.get());
    }

    /** The services' search, detail and favourites with their mappers. */
    public ServiceMapperHolder jsonConverter() {
        return new ServiceMapperHolder(new OperationMapper(9), new UserMapper(9), appComponent.providersServiceProvider.get(),
                appComponent.categoriesServiceProvider.get(), appComponent.favoritesServiceProvider.get());
    }

    /** Reservations and the waiting list. */
    public MapperHolder mapperHolder() {
        return new MapperHolder(new DimensionSpec(0, 0), appComponent.reservationsServiceProvider.get(), appComponent.bookingsServiceProvider.get());
    }

    /** The operations' calendar (free dates, times and workers). */
    public api.CalendarService supportHelper() {
        return appComponent.calendarServiceProvider.get();
    }

    /** The messages with their mapper. */
    public ContextScopedProvider contextScopedProvider() {
        return new ContextScopedProvider(new MessageDataMapper(new ReservationMapper(9)), appComponent.notificationsServiceProvider.get());
    }

    public ContextScopedProvider mapperSupportHelper() {
        return contextScopedProvider();
    }

    /** The three option lists of the profile and booking forms: countries, insurers, phone codes. */
    public DispatcherProvider ioDispatcher() {
        return new DispatcherProvider(appComponent.settingsServiceProvider.get(), 1);
    }

    public DispatcherProvider defaultDispatcher() {
        return new DispatcherProvider(appComponent.settingsServiceProvider.get(), 2);
    }

    public DispatcherProvider mainDispatcher() {
        return new DispatcherProvider(appComponent.settingsServiceProvider.get(), 3);
    }

    /** The analytics tracker the view models keep. */
    public static AnalyticsTracker sharedJsonConverter(ServiceModule module) {
        return module.appComponent.analyticsTrackerProvider.get();
    }
}
