/*
 * Builds one provider for each app-wide dependency by pairing ModuleProvider with a fixed id from
 * 0 to 23, and wraps each one in CachingProvider. The session provider is also published under two
 * more field names. injectMembers fills a screen's @Inject fields by reflection. provide looks
 * among these public provider fields for the one whose type argument equals the field's type, and
 * if none matches it uses a public no-argument @Inject constructor. createContextScopedProvider
 * combines two of these providers for the token store that the interceptors share.
 */
package app.di;

import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.gson.Gson;

import api.AccountService;
import api.AuthService;
import api.BookingsService;
import api.CalendarService;
import api.CategoriesService;
import api.FavoritesService;
import api.NotificationsService;
import api.PaymentsService;
import api.ProvidersService;
import api.ReservationsService;
import api.ReviewsService;
import api.SettingsService;
import api.TownsService;
import api.UsersService;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import providers.CachingProvider;
import providers.ContextScopedProvider;
import providers.ValueProvider;
import restclient.RestClient;
import com.facebook.CallbackManager;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import javax.inject.Inject;
import session.HttpClient;
import tracking.AnalyticsTracker;

/**
 * The application-wide component: one provider per app-wide dependency, each built once by
 * ModuleProvider under its id.
 */
public final class AppComponent implements components.ComponentMarker {
    public final ApplicationContextModule applicationContextModule;
    /**
     * Each field's type has to agree with the id it is given below, because single cannot check
     * that.
     */
    public final ValueProvider<HttpClient> sessionProvider;
    public final ValueProvider<SharedPreferences> sharedPreferencesProvider;
    public final ValueProvider<AnalyticsTracker> analyticsTrackerProvider;
    public final ValueProvider<GoogleSignInClient> signInClientProvider;
    public final ValueProvider<ReviewsService> reviewsServiceProvider;
    public final ValueProvider<RestClient> restClientProvider;
    public final ValueProvider<Gson> gsonProvider;
    public final ValueProvider<OkHttpClient> okHttpClientProvider;
    public final ValueProvider<Cache> cacheProvider;
    public final ValueProvider<app.HeadersInterceptor> headersInterceptorProvider;
    public final ValueProvider<app.AuthTokenInterceptor> apiKeyInterceptorProvider;
    public final ValueProvider<ReservationsService> reservationsServiceProvider;
    public final ValueProvider<UsersService> usersServiceProvider;
    public final ValueProvider<ProvidersService> providersServiceProvider;
    public final ValueProvider<NotificationsService> notificationsServiceProvider;
    public final ValueProvider<CategoriesService> categoriesServiceProvider;
    public final ValueProvider<BookingsService> bookingsServiceProvider;
    public final ValueProvider<PaymentsService> paymentsServiceProvider;
    public final ValueProvider<FavoritesService> favoritesServiceProvider;
    public final ValueProvider<AuthService> authServiceProvider;
    public final ValueProvider<AccountService> accountServiceProvider;
    public final ValueProvider<CalendarService> calendarServiceProvider;
    public final ValueProvider<TownsService> townsServiceProvider;
    public final ValueProvider<SettingsService> settingsServiceProvider;
    /**
     * The session under the names the view models and fragments read it by.
     */
    public final ValueProvider<HttpClient> httpClientProvider;
    /**
     * This field and httpClientProvider are the same object as sessionProvider, so all three hand
     * out one session. Because provide takes the first field it finds for a type, this also means
     * the order in which reflection lists these three fields does not matter.
     */
    public final ValueProvider<HttpClient> sessionManagerProvider;

    public AppComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // ModuleProvider picks what to build from the id. If ids are swapped here, a provider
        // hands out a value of another type, and nothing fails until that value is used as its
        // declared type.
        this.sessionProvider = single(0);
        this.sharedPreferencesProvider = single(1);
        this.analyticsTrackerProvider = single(2);
        this.signInClientProvider = single(3);
        this.reviewsServiceProvider = single(4);
        this.restClientProvider = single(5);
        this.gsonProvider = single(6);
        this.okHttpClientProvider = single(7);
        this.cacheProvider = single(8);
        this.headersInterceptorProvider = single(9);
        this.apiKeyInterceptorProvider = single(10);
        this.reservationsServiceProvider = single(11);
        this.usersServiceProvider = single(12);
        this.providersServiceProvider = single(13);
        this.notificationsServiceProvider = single(14);
        this.categoriesServiceProvider = single(15);
        this.bookingsServiceProvider = single(16);
        this.paymentsServiceProvider = single(17);
        this.favoritesServiceProvider = single(18);
        this.authServiceProvider = single(19);
        this.accountServiceProvider = single(20);
        this.calendarServiceProvider = single(21);
        this.townsServiceProvider = single(22);
        this.settingsServiceProvider = single(23);
        this.httpClientProvider = sessionProvider;
        this.sessionManagerProvider = sessionProvider;
    }

    @SuppressWarnings("unchecked")
    private <T> ValueProvider<T> single(int id) {
        // The cast is unchecked because one ModuleProvider class serves every id, so Java cannot
        // see T. Any type mismatch only shows up later as a ClassCastException where the value is
        // used.
        return CachingProvider.of((ValueProvider<T>) new ModuleProvider(this, id));
    }

    /**
     * The Api-Token store the interceptors share: the preferences and the REST client, asked for
     * only when a token is fetched, since the client itself is built with these interceptors.
     */
    public static ContextScopedProvider createContextScopedProvider(AppComponent appComponent) {
        return new ContextScopedProvider(appComponent.sharedPreferencesProvider.get(), 10, appComponent.restClientProvider);
    }

    /**
     * Fills a screen's @Inject fields, as Hilt's generated injectors do: each from the provider of
     * its type, a Facebook CallbackManager new for each screen, a class with an @Inject
     * constructor and no dependencies new through that constructor.
     */
    public void injectMembers(Object target) {
        // The loop walks up through the superclasses to Object, so @Inject fields declared in a
        // base screen class are filled as well, starting with the subclass's own fields.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!field.isAnnotationPresent(Inject.class)) {
                    continue;
                }
                // getDeclaredFields also returns private fields, and those can only be written
                // after this call.
                field.setAccessible(true);
                try {
                    // A CallbackManager never comes from a provider. Each injected field gets a
                    // fresh one, so two screens never share the same one.
                    field.set(target, field.getType() == CallbackManager.class ? CallbackManager.Factory.create() : provide(field.getType()));
                } catch (ReflectiveOperationException e) {
                    // The exception message names the field whose assignment failed.
                    throw new IllegalStateException(field.toString(), e);
                }
            }
        }
    }

    private Object provide(Class<?> type) throws ReflectiveOperationException {
        // getFields returns only public fields. applicationContextModule has no type argument, so
        // the instanceof test skips it. The type match is exact: a field declared as
        // AnalyticsTracker finds analyticsTrackerProvider, while a field declared as a supertype
        // or an interface of a provided type finds nothing.
        for (Field provider : AppComponent.class.getFields()) {
            if (provider.getGenericType() instanceof ParameterizedType
                    && ((ParameterizedType) provider.getGenericType()).getActualTypeArguments()[0] == type) {
                return ((ValueProvider<?>) provider.get(this)).get();
            }
        }
        // getConstructors returns only public constructors, and any constructor with parameters is
        // skipped. A class whose @Inject constructor needs dependencies therefore ends up at the
        // throw below.
        for (java.lang.reflect.Constructor<?> constructor : type.getConstructors()) {
            if (constructor.isAnnotationPresent(Inject.class) && constructor.getParameterCount() == 0) {
                return constructor.newInstance();
            }
        }
        // This exception is not a ReflectiveOperationException, so it passes through
        // injectMembers' catch unchanged.
        throw new IllegalStateException("nothing provides " + type);
    }
}
