/*
 * Robolectric tests that run the app from its launcher much as the device would. splashRoute
 * builds the splash, lets the main looper run once and returns the intent the splash started. Each
 * test then builds the named shell with that intent and calls StartRunner.startProviders before
 * it, so the Play services packages and the manifest's content providers exist. It calls
 * StartRunner.settle after each step, so answers from background threads reach the screens before
 * the assertions. The session is set up before the splash reads it, either through signIn or by
 * writing the preference flags directly.
 */
package com.mideto.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import analytics.AnalyticsBuilder;
import analytics.AnalyticsRepository;
import androidx.navigation.fragment.NavHostFragment;
import app.binding.LoginFragmentBinding;
import app.binding.NavigationBinding;
import app.binding.ReservationFormBinding;
import app.operationcreate.ReservationCreated;
import app.operationcreate.ViewEvent;
import com.mideto.android.model.Reservation;
import com.mideto.android.presentation.screens.operation_create.OperationCreateFragment;
import app.navigation.BaseFragment;
import login.LoginComponent;
import app.mideto.callbacks.FeedScreenViewModel;
import app.splash.SplashEvent;
import com.mideto.android.presentation.screens.main_auth_navigation.MainAuthNavigationActivity;
import com.mideto.android.presentation.screens.main_navigation.MainNavigationActivity;
import com.mideto.android.presentation.screens.splash.SplashActivity;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import profile.ProfileEditRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import session.HttpClient;

/** J01 to J03: the splash's routing and the two shells it opens, from the launcher, and the screens, login and booking they lead to. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    /**
     * setup takes the splash through create, start and resume; one idle of the main looper then
     * runs its routing. The finishing check fails the test if the splash stayed open, and the
     * result is null if it started nothing.
     */
    private static Intent splashRoute() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withoutSessionTheSplashOpensTheLoggedOutShellOnItsSlides() throws Exception {
        Intent next = splashRoute();
        // Only the class name of the intent's component tells which shell the splash chose.
        assertEquals(MainNavigationActivity.class.getName(), next.getComponent().getClassName());
        StartRunner.startProviders();
        // The shell gets the splash's own intent, so whatever extras the splash put on it reach
        // the shell as on a device.
        MainNavigationActivity shell = Robolectric.buildActivity(MainNavigationActivity.class, next).setup().get();
        // settle idles the main looper 21 times with 50 ms sleeps between them, about one second
        // in all, so network answers arriving on other threads get delivered.
        StartRunner.settle();

        NavHostFragment host = (NavHostFragment) shell.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // With no session, the logged-out graph opens on its slides.
        assertEquals(R.id.slides_fragment, host.getNavController().getCurrentDestination().getId());
        // The shell also hosts the login, the registration and the password restore.
        for (int screen : new int[] {R.id.loginFragment, R.id.registration_fragment, R.id.restore_password_fragment}) {
            host.getNavController().navigate(screen);
            // Settling before the assertion lets each screen's fragment be created and finish its
            // loading before the next navigate call.
            StartRunner.settle();
            assertEquals(screen, host.getNavController().getCurrentDestination().getId());
        }
    }

    @Test
    public void withStoredUserTheSplashOpensTheLoggedInShellWithItsBottomNavigation() throws Exception {
        // The user is signed in before the splash is built, because the splash reads the stored
        // session while it is being set up.
        signIn();

        Intent next = splashRoute();
        assertEquals(MainAuthNavigationActivity.class.getName(), next.getComponent().getClassName());
        StartRunner.startProviders();
        MainAuthNavigationActivity shell = Robolectric.buildActivity(MainAuthNavigationActivity.class, next).setup().get();
        StartRunner.settle();

        // The bottom bar is taken from the shell's data binding, so the test sees the same view
        // the layout inflates.
        View bar = ((NavigationBinding) shell.binding).navigationBar;
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The bar has 4 items, while the loop below selects 3 of them.
        assertEquals(4, ((com.google.android.material.bottomnavigation.BottomNavigationView) bar).getMenu().size());
        // The shell's view model loaded the signed-in user's profile from the stand-in.
        assertEquals("Jana Novakova", ((FeedScreenViewModel) shell.getViewModel()).interactor.displayName.getValue());

        // Each item of the bottom navigation opens its screen.
        NavHostFragment host = (NavHostFragment) shell.getSupportFragmentManager().findFragmentById(R.id.nav_auth_host_fragment);
        for (int item : new int[] {R.id.reservations_fragment, R.id.messages_fragment, R.id.dashboard_fragment}) {
            ((com.google.android.material.bottomnavigation.BottomNavigationView) bar).setSelectedItemId(item);
            StartRunner.settle();
            assertEquals(item, host.getNavController().getCurrentDestination().getId());
        }

        // The toolbar's profile shortcut opens the profile on the settings screen.
        ((FeedScreenViewModel) shell.getViewModel()).dispatch(new ProfileEditRequest());
        // The request is dispatched straight to the shell's view model, so the test does not
        // depend on the toolbar's view.
        StartRunner.settle();
        assertEquals(R.id.settings_fragment, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void everyScreenOfTheLoggedInGraphOpensWithTheArgumentsItsCallersGive() throws Exception {
        MainAuthNavigationActivity shell = signedInShell();
        NavHostFragment host = (NavHostFragment) shell.getSupportFragmentManager().findFragmentById(R.id.nav_auth_host_fragment);
        // The date is always a week ahead at 09:00, so the screens never receive a start time in
        // the past.
        Bundle service = arguments("service_id", "10", "operation_id", "1", "operation_stars_at", LocalDate.now().plusDays(7) + "T09:00", "search_type", "1");
        // reservation_change is read as a boolean, so it is put with putBoolean rather than passed
        // as a string to arguments.
        service.putBoolean("reservation_change", false);
        Bundle message = new Bundle();
        message.putInt("message_id", 1);
        message.putInt("message_position", 0);
        Bundle reservation = new Bundle();
        reservation.putInt("reservation_id", 1);
        // Each row pairs a destination id with its Bundle, and null where the screen takes no
        // arguments.
        Object[][] screens = {{R.id.search_service_fragment, null}, {R.id.search_city_fragment, null}, {R.id.services_fragment, service},
            {R.id.favorite_services_fragment, null}, {R.id.service_order_fragment, service}, {R.id.operation_fragment, service},
            {R.id.operation_create_fragment, service}, {R.id.service_terms_fragment, arguments("service_terms", "Terms")},
            {R.id.reservation_detail_fragment, reservation}, {R.id.message_detail_fragment, message}};
        for (Object[] screen : screens) {
            host.getNavController().navigate((Integer) screen[0], (Bundle) screen[1]);
            StartRunner.settle();
            // Comparing resource entry names rather than raw ids makes a failure report readable
            // names such as services_fragment.
            assertEquals(shell.getResources().getResourceEntryName((Integer) screen[0]),
                    shell.getResources().getResourceEntryName(host.getNavController().getCurrentDestination().getId()));
        }
    }

    @Test
    public void theBookingFormCreatesTheReservationAndReturnsToTheDashboard() throws Exception {
        MainAuthNavigationActivity shell = signedInShell();
        NavHostFragment host = (NavHostFragment) shell.getSupportFragmentManager().findFragmentById(R.id.nav_auth_host_fragment);
        // A slot within the seeded surgery's opening hours (weekdays from 08:00), always ahead.
        String slot = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)) + "T09:00";
        // The form gets the slot twice, as the start and as the operation time, together with the
        // seeded ids of the service, operation and place.
        Bundle booking = arguments("service_id", "10", "operation_id", "1000", "place_id", "100", "operation_stars_at", slot, "operation_time", slot);
        booking.putBoolean("reservation_change", false);
        host.getNavController().navigate(R.id.operation_create_fragment, booking);
        StartRunner.settle();
        // The child fragment manager's primary navigation fragment is the screen the host shows
        // now.
        OperationCreateFragment form = (OperationCreateFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        List<Object> events = new ArrayList<>();
        // The observer is registered before the click, using Object's Kotlin class so that every
        // event type is collected; an event sent before this line would be missed.
        form.getViewModel().observe(form, JvmClassMappingKt.getKotlinClass(Object.class), events::add);

        // The form's submit button.
        ((ReservationFormBinding) form.binding).backButton.performClick();
        StartRunner.settle();

        // Only the last event is read. The casts throw if it is not a ViewEvent that wraps
        // ReservationCreated, which fails the test.
        Reservation created = ((ReservationCreated) ((ViewEvent) events.get(events.size() - 1)).event).reservation;
        // The id goes through String.valueOf, so the check holds whatever numeric type
        // getOperationId returns.
        assertEquals("1000", String.valueOf(created.getOperationId()));
        // After the reservation is created, the form navigates back to the dashboard.
        assertEquals(R.id.dashboard_fragment, host.getNavController().getCurrentDestination().getId());
    }


    @Test
    public void aLoginInTheLoggedOutShellStoresTheSessionAndRestartsTheApp() throws Exception {
        MainNavigationActivity shell = loggedOutShell();
        NavHostFragment host = (NavHostFragment) shell.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        host.getNavController().navigate(R.id.loginFragment);
        StartRunner.settle();
        BaseFragment login = (BaseFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        LoginComponent viewModel = (LoginComponent) login.getViewModel();
        // The form's e-mail and password fields, as the login layout binds them.
        viewModel.state.loading.setValue("jana.novakova@example.com");
        viewModel.state.error.setValue("heslo1234");
        ((LoginFragmentBinding) login.binding)._internalCallbackOnClick(4);
        StartRunner.settle();

        // The stored session must report logged in once the login request has answered.
        assertTrue(app().appComponent.sessionProvider.get().isLoggedIn());
        // After a login the shell starts the splash again rather than opening the logged-in shell
        // itself.
        assertEquals(SplashActivity.class.getName(), shadowOf(shell).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGuestSessionAlsoRoutesToTheLoggedInShell() {
        SharedPreferences prefs = app().appComponent.sharedPreferencesProvider.get();
        // The auth token is cleared at the same time, so the routing can only come from the
        // anonymous flag.
        prefs.edit().putBoolean("SESSION_LOGIN_ANONYMOUS", true).putString("SESSION_AUTH_TOKEN_STRING", null).apply();
        List<Object> events = new ArrayList<>();
        // The view model is built directly on the same preferences, so the test sees the events it
        // emits without the splash's own routing.
        AnalyticsRepository viewModel = new AnalyticsRepository(new HttpClient(prefs), null, new AnalyticsBuilder());
        // The splash serves only as the lifecycle owner for the observer.
        SplashActivity owner = Robolectric.buildActivity(SplashActivity.class).setup().get();
        viewModel.observe(owner, JvmClassMappingKt.getKotlinClass(SplashEvent.class), events::add);
        shadowOf(Looper.getMainLooper()).idle();

        // The first event is checked because it carries the routing decision.
        assertEquals(SplashEvent.Type.AUTH_NAVIGATION, ((SplashEvent) events.get(0)).getType());
    }
}
