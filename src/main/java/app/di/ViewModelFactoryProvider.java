/*
 * Builds one ReviewListViewModel on each get call and assembles every collaborator from the owning
 * ViewModelComponent.
 */
package app.di;

import api.ReservationsService;
import api.UsersService;

import app.review.ReviewListViewModel;
import app.review.ReviewUiState;

import providers.ContextScopedProvider;

import app.collections.UserMapper;

import app.account.ConverterFactoryProvider;
import app.account.ReviewFilter;

import oj.ReservationMapper;

import ng.OperationMapper;

import providers.ValueProvider;

import searchmapping.SearchMapper;

import cache.SessionStorage;

import bc.ServiceMapperHolder;

public final class ViewModelFactoryProvider implements ValueProvider {
    public final ViewModelComponent component;

    public ViewModelFactoryProvider(ViewModelComponent viewModelComponent) {
        this.component = viewModelComponent;
    }

    @Override
    public final Object get() {
        // Every argument is created fresh. There are three separate helpers from createApiHelper,
        // one passed directly and two wrapped in SessionStorage with 0 and 1, two separate
        // reservation-service wrappers, and a holder of the providers, categories and favorites
        // services. Whether the services are shared depends on the app component's providers.
        return new ReviewListViewModel(new ReviewUiState(), this.component.createApiHelper(), new SearchMapper(new ContextScopedProvider(new ReservationMapper(8), (ReservationsService) this.component.module.reservationsServiceProvider.get()), 1), new ConverterFactoryProvider(new ServiceMapperHolder(new OperationMapper(9), new UserMapper(9), this.component.module.providersServiceProvider.get(), this.component.module.categoriesServiceProvider.get(), this.component.module.favoritesServiceProvider.get()), 4), new SessionStorage(this.component.createApiHelper(), 0), new SessionStorage(this.component.createApiHelper(), 1), new ReviewFilter(new ContextScopedProvider(new ReservationMapper(8), (ReservationsService) this.component.module.reservationsServiceProvider.get())));
    }
}
