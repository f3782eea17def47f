/*
 * Implements a `javax.inject` Provider that builds one of 24 kinds of object, chosen by the
 * integer `providerId` given at construction, so one class can serve as many different providers.
 * A provider's id never changes, so it always builds the same kind of object. Each call to `get()`
 * builds a fresh instance and wires its collaborators from two sources: provider fields on
 * `AppComponent` (the HTTP client, the towns service and the settings service) and factory methods
 * on `ServiceModule` (converters, service containers, dispatchers, mapper holders and the
 * saved-state handle). Many collaborators are small wrappers built from a module value plus an
 * integer argument. An id outside 0..23 throws `AssertionError`.
 */
package app.di

import app.account.ApiServiceFactory
import app.account.ConverterFactoryProvider
import app.account.DispatcherProvider
import app.account.RequestFunction
import app.account.TermsLoader
import address.AddressRepository
import address.AddressRepositoryBuilder
import analytics.AnalyticsBuilder
import analytics.AnalyticsRepository
import androidx.lifecycle.MutableLiveData
import cache.CacheProvider
import cache.SessionStorage
import ui.services.CheckoutInteractor
import ui.services.CheckoutViewModel
import com.mideto.android.presentation.screens.terms.TermsType
import app.mideto.callbacks.FeedInteractor
import app.mideto.callbacks.FeedScreenViewModel
import app.message.data.MessageFetchSource
import webpage.PageStateModel
import webpage.SearchHistoryRepository
import messages.WishlistRepository
import app.detail.DetailViewModel
import emailform.LocaleProvider
import emailform.LocaleRepository
import login.LoginComponent
import login.LoginViewModel
import app.message.MessageState
import app.message.MessageViewModel
import app.navigation2.Route
import app.navigation2.RouteHolder
import notifications.ActionHandler
import notifications.NotificationsBuilder
import app.observers.ServiceOrderState
import app.observers.ServiceOrderViewModel
import app.operation.OperationViewModel
import app.operation.ReviewRepositoryBuilder
import app.operationcreate.OperationCreateViewModel
import app.operationcreate.CheckoutState
import ng.OperationMapper
import javax.inject.Provider as c_2
import app.settings.FormViewModel
import app.settings.ProfileViewModel
import app.auth.PushBuilder
import app.auth.PushRepository
import referral.ReferralRepository
import registration.RegistrationController
import registration.RegistrationViewModel
import app.reservation.CombinedReservationTask
import app.reservation.ReservationActionFunction
import app.reservation.ReservationTask
import reservation.detail.ReservationDetailsViewModel
import reservation.detail.ReservationViewModel
import itemadapter.DimensionSpec
import providers.ContextScopedProvider
import app.presentation.search.SearchItem
import app.presentation.search.SearchViewModel
import searchmapping.SearchMapper
import searchmapping.SearchRepositoryFactory
import app.search.SearchCoordinator
import app.search.SearchViewModel as SearchResultsViewModel
import support.SupportRepository
import terms.TermsActionHandler
import terms.TermsBuilder
import viewmodel.ApiServiceProvider
import viewmodel.RetrofitBuilder

/**
 * Builds the dependency selected by [providerId] each time [get] is called.
 */
class SwitchingProvider<T : Any>(
        val container: AppComponent,
        val module: ServiceModule,
        val providerId: Int
) : c_2<T> {
    /**
     * Every branch casts to T without a check, because erasure removes the type at runtime. If
     * `providerId` and T do not match, no error occurs here; a `ClassCastException` appears only
     * where the caller uses the result as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (providerId) {
        // This is the only branch that uses neither `container` nor `module`.
        0 -> ApiServiceProvider(RetrofitBuilder()) as T
        // The HTTP client comes from `container`, while the converter wrapper comes from
        // `module.jsonConverter()` with argument 3.
        1 -> ServiceOrderViewModel(
                ServiceOrderState(),
                container.httpClientProvider.get(),
                ConverterFactoryProvider(module.jsonConverter(), 3)
        ) as T
        // The two `ApiServiceFactory` arguments each call `serviceContainer()` separately and
        // differ only in their second argument, 0 then 1. Constructor parameters are positional,
        // so swapping them changes the wiring.
        2 -> LoginComponent(
                LoginViewModel(),
                container.httpClientProvider.get(),
                ApiServiceFactory(module.serviceContainer(), 0),
                ApiServiceFactory(module.serviceContainer(), 1),
                ServiceModule.sharedJsonConverter(module)
        ) as T
        // This branch takes the same kinds of collaborators as branch 5, but in a different
        // argument order.
        3 -> FeedScreenViewModel(
                FeedInteractor(),
                container.httpClientProvider.get(),
                ServiceModule.sharedJsonConverter(module),
                RequestFunction(module.serviceContainer(), 2),
                ApiServiceFactory(module.serviceContainer(), 2)
        ) as T
        4 -> {
            // The route is the only value passed to `RouteHolder`, and the block's last expression
            // is what `get()` returns.
            val route = Route()
            // Created and discarded, as in the generated factory
            MutableLiveData<Any>()
            MutableLiveData<Any>()
            RouteHolder(route) as T
        }
        // These are the same wrapper types as in branch 3, reordered to match this constructor.
        5 -> AddressRepository(
                AddressRepositoryBuilder(),
                RequestFunction(module.serviceContainer(), 2),
                container.httpClientProvider.get(),
                ServiceModule.sharedJsonConverter(module),
                ApiServiceFactory(module.serviceContainer(), 2)
        ) as T
        6 -> {
            // The state is kept in a local only so it can be passed as the second constructor
            // argument.
            val state = MessageState()
            // MessageState creates its holders itself.
            MessageViewModel(
                    module.savedStateHandle,
                    state,
                    container.httpClientProvider.get(),
                    MessageFetchSource(module.contextScopedProvider(), 1),
                    SessionStorage(module.contextScopedProvider()),
                    ReservationActionFunction(module.mapperHolder(), 0),
                    SearchMapper(module.mapperSupportHelper(), 0),
                    SearchRepositoryFactory(module.mapperSupportHelper(), 0),
                    SearchRepositoryFactory(module.mapperSupportHelper(), 1)
            ) as T
        }
        // Branches 7, 22 and 23 each build a new `MessageFetchSource` with argument 0, so they
        // never share one instance.
        7 -> WishlistRepository(
                DetailViewModel(),
                MessageFetchSource(module.contextScopedProvider(), 0)
        ) as T
        // This is the largest graph. `ioDispatcher()`, `defaultDispatcher()` and
        // `mainDispatcher()` are each called several times. Both `CombinedReservationTask` objects
        // receive all three dispatchers, while the view model also takes the io, default and main
        // dispatchers directly, at separate positions.
        8 -> OperationCreateViewModel(
                CheckoutState(),
                module.savedStateHandle,
                container.httpClientProvider.get(),
                CombinedReservationTask(
                        ApiServiceFactory(module.serviceContainer(), 2),
                        module.ioDispatcher(),
                        module.defaultDispatcher(),
                        module.mainDispatcher()
                ),
                module.ioDispatcher(),
                ReservationTask(module.mapperHolder(), 2),
                ReservationActionFunction(module.mapperHolder(), 2),
                ReservationActionFunction(module.mapperHolder(), 1),
                ReservationTask(module.mapperHolder(), 4),
                module.defaultDispatcher(),
                CombinedReservationTask(
                        ReservationTask(module.mapperHolder(), 3),
                        module.ioDispatcher(),
                        module.defaultDispatcher(),
                        module.mainDispatcher()
                ),
                TermsLoader(ContextScopedProvider(
                        DimensionSpec(9, 0),
                        module.appComponent.settingsServiceProvider.get()
                ), 0),
                ReservationTask(module.mapperHolder(), 1),
                module.mainDispatcher(),
                ReservationTask(module.mapperHolder(), 0)
        ) as T
        // The four `CacheProvider` arguments differ only in their integer, passed in the order 3,
        // 2, 0, 1. Each position binds to a different constructor parameter.
        9 -> OperationViewModel(
                ReviewRepositoryBuilder(),
                module.savedStateHandle,
                CacheProvider(module.supportHelper(), 3),
                CacheProvider(module.supportHelper(), 2),
                CacheProvider(module.supportHelper(), 0),
                CacheProvider(module.supportHelper(), 1),
                ConverterFactoryProvider(module.jsonConverter(), 4)
        ) as T
        // The HTTP client is passed last here, unlike most branches, where it follows the first
        // argument.
        10 -> RegistrationController(
                RegistrationViewModel(),
                ApiServiceFactory(module.serviceContainer(), 1),
                ServiceModule.sharedJsonConverter(module),
                container.httpClientProvider.get()
        ) as T
        // `ReservationTask` appears three times, with arguments 3, 6 and 0, at distinct positions.
        11 -> ReservationViewModel(
                ReservationDetailsViewModel(),
                module.savedStateHandle,
                container.httpClientProvider.get(),
                ReservationTask(module.mapperHolder(), 3),
                ReservationActionFunction(module.mapperHolder(), 0),
                ReservationTask(module.mapperHolder(), 6),
                ReservationTask(module.mapperHolder(), 0)
        ) as T
        // This wraps a `NotificationsBuilder` and the `ReservationTask` variant with argument 5.
        12 -> ActionHandler(NotificationsBuilder(), ReservationTask(module.mapperHolder(), 5)) as T
        // `LocaleRepository` takes the request function with argument 0 first and the locale
        // provider second.
        13 -> LocaleRepository(RequestFunction(module.serviceContainer(), 0), LocaleProvider()) as T
        14 -> {
            val item = SearchItem()
            // The city search asks the towns service directly.
            val townsService = module.appComponent.townsServiceProvider.get()
            // The towns service is fetched from the app component on every call and wrapped with
            // argument 0.
            SearchViewModel(item, DispatcherProvider(townsService, 0)) as T
        }
        // The two converter wrappers are passed as 1 then 0, and the order is significant.
        15 -> SearchResultsViewModel(SearchCoordinator(), ConverterFactoryProvider(module.jsonConverter(), 1), ConverterFactoryProvider(module.jsonConverter(), 0)) as T
        // This branch needs only a new page-state model and the module's saved-state handle.
        16 -> SearchHistoryRepository(PageStateModel(), module.savedStateHandle) as T
        // `OperationMapper` is always built with the constant 9, and the towns service is taken
        // directly, not wrapped.
        17 -> CheckoutViewModel(
                CheckoutInteractor(),
                module.savedStateHandle,
                OperationMapper(9),
                ConverterFactoryProvider(module.jsonConverter(), 1),
                module.appComponent.townsServiceProvider.get()
        ) as T
        // The request functions use arguments 1, 4 and 3, and the service factory uses 3. These
        // pairings decide which variant each parameter receives.
        18 -> ProfileViewModel(
                FormViewModel(),
                container.httpClientProvider.get(),
                CombinedReservationTask(
                        ApiServiceFactory(module.serviceContainer(), 2),
                        module.ioDispatcher(),
                        module.defaultDispatcher(),
                        module.mainDispatcher()
                ),
                RequestFunction(module.serviceContainer(), 1),
                ApiServiceFactory(module.serviceContainer(), 3),
                RequestFunction(module.serviceContainer(), 4),
                RequestFunction(module.serviceContainer(), 3),
                ServiceModule.sharedJsonConverter(module)
        ) as T
        // This branch builds its object from a new `PushBuilder` only.
        19 -> PushRepository(PushBuilder()) as T
        // The context-scoped provider is created through the static
        // `AppComponent.createContextScopedProvider` and given `module.appComponent`, not
        // `container`.
        20 -> AnalyticsRepository(
                container.httpClientProvider.get(),
                DispatcherProvider(AppComponent.createContextScopedProvider(module.appComponent)),
                AnalyticsBuilder()
        ) as T
        21 -> TermsActionHandler(
                TermsBuilder().apply {
                    termsData = MutableLiveData()
                    termsTypeData = MutableLiveData(TermsType.TERMS_GLOBAL)
                },
                module.savedStateHandle,
                TermsLoader(ContextScopedProvider(
                        DimensionSpec(9, 0),
                        module.appComponent.settingsServiceProvider.get()
                ), 1),
                TermsLoader(ContextScopedProvider(
                        DimensionSpec(9, 0),
                        module.appComponent.settingsServiceProvider.get()
                ), 0)
        ) as T
        // Branches 22 and 23 are built the same way and differ only in the repository class.
        22 -> ReferralRepository(MessageFetchSource(module.contextScopedProvider(), 0)) as T
        // This branch builds a `SupportRepository` with a new `MessageFetchSource` using argument
        // 0.
        23 -> SupportRepository(MessageFetchSource(module.contextScopedProvider(), 0)) as T
        else -> throw AssertionError(providerId)
    }
}
