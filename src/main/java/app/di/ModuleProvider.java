/*
 * Creates one of 24 app-wide objects, chosen by the id the provider was built with, and reads its
 * dependencies back from the AppComponent's other providers. The ids form a graph: 6 makes Gson
 * and 8 the disk cache, 9 and 10 the header and token interceptors, 7 the OkHttp client from
 * those, 5 the Retrofit-backed RestClient from Gson and OkHttp, and 4 and 11 to 23 one API service
 * each from that client. Ids 0 to 3 give the session object, the default preferences, the
 * analytics tracker and the Google sign-in client. Every get call builds a new object, so any
 * reuse depends on how AppComponent wraps these providers.
 */
package app.di;

import android.accounts.Account;
import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mideto.android.MidetoApp;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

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

import appcontext.ApplicationModules;

import providers.ValueProvider;

import restclient.RestClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import providers.ContextScopedProvider;

import session.HttpClient;

import tracking.AnalyticsTracker;
import tracking.TrackerConfig;
import tracking.TrackingService;

public final class ModuleProvider implements ValueProvider {
    public final AppComponent module;
    /**
     * Selects what get builds; an id outside 0 to 23 reaches the default branch and throws
     * AssertionError.
     */
    public final int providerId;

    public ModuleProvider(AppComponent appComponent, int providerId) {
        this.module = appComponent;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = this.module;
        int id = this.providerId;
        switch (id) {
            case 0:
                // Case 0: the preferences come through the component's provider rather than being
                // built here, so the session sees whatever that provider returns.
                SharedPreferences sharedPreferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
                return new HttpClient(sharedPreferences);
            case 1:
                // Case 1: the application's default shared preferences, looked up from the
                // Application held by the context module.
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(ApplicationModules.application(appComponent.applicationContextModule));
                return defaultSharedPreferences;
            case 2:
                Application application = ApplicationModules.application(appComponent.applicationContextModule);
                // The site id is read from a static field on the application class, so whatever
                // value it holds when this case runs is the one used.
                int matomoSiteId = MidetoApp.trackerSiteId;
                TrackerConfig matomoBuilder = new TrackerConfig();

                try {
                    // The URL is parsed only to validate the constant; a MalformedURLException is
                    // rethrown unchecked and the parsed object is discarded.
                    new URL("https://tracker.example/matomo.php");
                } catch (MalformedURLException e) {
                    throw new RuntimeException(e);
                }

                matomoBuilder.apiUrl = "https://tracker.example/matomo.php";
                matomoBuilder.siteId = matomoSiteId;
                matomoBuilder.trackerName = "Default Tracker";
                TrackingService matomoInstance = TrackingService.getInstance(application);
                // The config is new, so this fills the base URL unless the TrackerConfig
                // constructor already set one; the value is the https scheme, the package name and
                // a trailing slash.
                if (matomoBuilder.applicationBaseUrl == null) {
                    matomoBuilder.applicationBaseUrl = String.format("https://%s/", matomoInstance.context.getPackageName());
                }

                // The tracker pairs the per-application TrackingService instance with the config
                // filled in above.
                return new AnalyticsTracker(
                       matomoInstance, matomoBuilder);
            case 3:
                Application application1 = ApplicationModules.application(appComponent.applicationContextModule);
                // The default sign-in options: the user's id and basic profile.
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build();
                // Each call makes a new sign-in client bound to the Application context.
                return GoogleSignIn.getClient(application1, options);
            case 4:
                // Cases 4 and 11 to 23 all follow this pattern: take the RestClient from its
                // provider and let it create an implementation of one service interface.
                RestClient reviewsClient = (RestClient) appComponent.restClientProvider.get();
                Object reviewsService = reviewsClient.create(ReviewsService.class);
                return (ReviewsService) reviewsService;
            case 5:
                Gson gsonInstance = (Gson) appComponent.gsonProvider.get();
                OkHttpClient okhttpInstance = (OkHttpClient) appComponent.okHttpClientProvider.get();
                boolean isDebugBuild = MidetoApp.debugMode;
                HttpUrl baseUrlHttp = HttpUrl.get("https://booking.example/api/mobile/v2/");
                // A setting read at start (MidetoApp.apiUrl) points the app at another server.
                if (MidetoApp.apiUrl != null) {
                    // HttpUrl.get throws IllegalArgumentException on a malformed setting, so a bad
                    // value fails here, when the client is built, rather than at the first
                    // request.
                    baseUrlHttp = HttpUrl.get(MidetoApp.apiUrl);
                }
                Objects.requireNonNull(baseUrlHttp, "baseUrl == null");

                List<String> pathSegments = baseUrlHttp.pathSegments();
                // Retrofit needs the base URL to end in a slash, which leaves an empty last path
                // segment: the path /api/mobile/v2/ gives segments api, mobile, v2 and an empty
                // one and passes, while /api/mobile/v2 ends in v2 and throws.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + baseUrlHttp);
                }

                // Retrofit's builder adds its built-in converters and call adapters around these.
                return new RestClient(new Retrofit.Builder().client(okhttpInstance).baseUrl(baseUrlHttp)
                       .addConverterFactory(GsonConverterFactory.create(gsonInstance))
                       .addCallAdapterFactory(new app.CallAdapterFactory()).build());
            case 6:
                GsonBuilder gsonBuilder = new GsonBuilder();
                // Camel-case field names map to snake-case JSON keys, so a field expiresAt is read
                // from and written as expires_at.
                gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
                return gsonBuilder.create();
            case 7:
                // The cache and both interceptors are taken from the component's providers, not
                // built here.
                Cache cache = (Cache) appComponent.cacheProvider.get();
                app.HeadersInterceptor headersInterceptor = (app.HeadersInterceptor) appComponent.headersInterceptorProvider.get();
                app.AuthTokenInterceptor authInterceptor = (app.AuthTokenInterceptor) appComponent.apiKeyInterceptorProvider.get();
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                // Level NONE keeps the logging interceptor in the chain but logs nothing.
                interceptor.level(HttpLoggingInterceptor.Level.NONE);
                // Application interceptors run in the order they are added: token first, then
                // headers, then logging. The Stetho interceptor sits at network level and sees
                // requests as sent. All four timeouts are 100 seconds.
                OkHttpClient okhttp = new OkHttpClient.Builder().connectTimeout(100L, TimeUnit.SECONDS).callTimeout(100L, TimeUnit.SECONDS).writeTimeout(100L, TimeUnit.SECONDS).readTimeout(100L, TimeUnit.SECONDS).addInterceptor(authInterceptor).addInterceptor(headersInterceptor).addInterceptor(interceptor).addNetworkInterceptor(new StethoInterceptor()).cache(cache).build();
                if (okhttp == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return okhttp;
            case 8:
                File cacheDir = ApplicationModules.application(appComponent.applicationContextModule).getCacheDir();
                // The HTTP response cache lives in the app's cache directory and is capped at
                // 10485760 bytes, which is 10 × 1024 × 1024, or 10 MiB.
                Object httpCache = new Cache(cacheDir, 10485760L);
                return httpCache;
            case 9:
                SharedPreferences prefs = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
                HttpClient session = (HttpClient) appComponent.sessionProvider.get();
                // Each call gets its own context-scoped provider from
                // AppComponent.createContextScopedProvider.
                ContextScopedProvider headersContextProvider = AppComponent.createContextScopedProvider(appComponent);
                return new app.HeadersInterceptor(prefs, session, headersContextProvider);
            case 10:
                ContextScopedProvider contextScopedProvider = AppComponent.createContextScopedProvider(appComponent);
                // The preferences are resolved although the interceptor does not take them.
                appComponent.sharedPreferencesProvider.get();
                app.AuthTokenInterceptor apiKeyInterceptor = new app.AuthTokenInterceptor();
                // The token interceptor receives its provider through this field after
                // construction, not through the constructor.
                apiKeyInterceptor.tokenProvider = contextScopedProvider;
                return apiKeyInterceptor;
            case 11:
                RestClient reservationsClient = (RestClient) appComponent.restClientProvider.get();
                Object reservationsService = reservationsClient.create(ReservationsService.class);
                return (ReservationsService) reservationsService;
            case 12:
                RestClient usersClient = (RestClient) appComponent.restClientProvider.get();
                Object usersService = usersClient.create(UsersService.class);
                return (UsersService) usersService;
            case 13:
                RestClient providersClient = (RestClient) appComponent.restClientProvider.get();
                Object providersService = providersClient.create(ProvidersService.class);
                return (ProvidersService) providersService;
            case 14:
                RestClient notificationsClient = (RestClient) appComponent.restClientProvider.get();
                Object notificationsService = notificationsClient.create(NotificationsService.class);
                return (NotificationsService) notificationsService;
            case 15:
                RestClient categoriesClient = (RestClient) appComponent.restClientProvider.get();
                Object categoriesService = categoriesClient.create(CategoriesService.class);
                return (CategoriesService) categoriesService;
            case 16:
                RestClient bookingsClient = (RestClient) appComponent.restClientProvider.get();
                Object bookingsService = bookingsClient.create(BookingsService.class);
                return (BookingsService) bookingsService;
            case 17:
                RestClient paymentsClient = (RestClient) appComponent.restClientProvider.get();
                Object paymentsService = paymentsClient.create(PaymentsService.class);
                return (PaymentsService) paymentsService;
            case 18:
                RestClient favoritesClient = (RestClient) appComponent.restClientProvider.get();
                Object favoritesService = favoritesClient.create(FavoritesService.class);
                return (FavoritesService) favoritesService;
            case 19:
                RestClient authClient = (RestClient) appComponent.restClientProvider.get();
                Object authService = authClient.create(AuthService.class);
                return (AuthService) authService;
            case 20:
                RestClient accountClient = (RestClient) appComponent.restClientProvider.get();
                Object accountService = accountClient.create(AccountService.class);
                return (AccountService) accountService;
            case 21:
                RestClient calendarClient = (RestClient) appComponent.restClientProvider.get();
                Object calendarService = calendarClient.create(CalendarService.class);
                return (CalendarService) calendarService;
            case 22:
                RestClient townsClient = (RestClient) appComponent.restClientProvider.get();
                Object townsService = townsClient.create(TownsService.class);
                return (TownsService) townsService;
            case 23:
                RestClient settingsClient = (RestClient) appComponent.restClientProvider.get();
                Object settingsService = settingsClient.create(SettingsService.class);
                return (SettingsService) settingsService;
            default:
                // Only an id with no matching case reaches here, and the id becomes the error's
                // message.
                throw new AssertionError(id);
        }
    }
}
