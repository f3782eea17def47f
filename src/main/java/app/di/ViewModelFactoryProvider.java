package app.di;

import api.ReservationsService;
import api.UsersService;

import app.review.ReviewListViewModel;
import app.review.ReviewUiState;

import app.mapper.JvmSupportHelper;

import app.collections.UserMapper;

import app.account.ConverterFactoryProvider;
import converters.ReservationsProvider;

import oj.ReservationMapper;

import ng.OperationMapper;

import providers.ValueProvider;

import search.SearchMapper;

import storage.SessionStorage;

import users.UsersRepository;

/**
 * Builds a new ReviewListViewModel on every get. Fresh mappers wrap services taken from the app
 * component.
 */
public final class ViewModelFactoryProvider implements ValueProvider {
    public final ViewModelComponent component;

    public ViewModelFactoryProvider(ViewModelComponent viewModelComponent) {
        this.component = viewModelComponent;
    }

    @Override
    public final Object get() {
        // createApiHelper runs three times, so each of the three consumers receives its own helper
        // instance.
        return new ReviewListViewModel(new ReviewUiState(), this.component.createApiHelper(), new SearchMapper(new JvmSupportHelper(new ReservationMapper(8), (ReservationsService) this.component.module.reservationsServiceProvider.get()), 1), new ConverterFactoryProvider(new UsersRepository(new OperationMapper(9), new UserMapper(9), (UsersService) this.component.module.usersServiceProvider.get()), 4), new SessionStorage(this.component.createApiHelper(), 0), new SessionStorage(this.component.createApiHelper(), 1), new ReservationsProvider(new JvmSupportHelper(new ReservationMapper(8), (ReservationsService) this.component.module.reservationsServiceProvider.get())));
    }
}
