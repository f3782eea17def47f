/*
 * Runs the account and service use cases end to end through providers taken from the app's
 * component, against the BackendServer that AppTestBase starts for the class. account() assembles
 * a ServiceContainer from the component's session and service providers, and logIn() signs in and
 * stores the returned user in the session. Each test runs its use case synchronously with
 * blockingGet and checks the model it maps to. The profile test calls logIn() first, so the
 * session holds the user before either profile call runs.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.collections.UserMapper;
import app.di.AppComponent;
import app.mapper.ServiceContainer;
import app.params.UpdateProfileParams;
import bc.ServiceMapperHolder;
import com.mideto.android.MidetoApp;
import com.mideto.android.model.Profile;
import com.mideto.android.model.ProfileRequest;
import com.mideto.android.model.ServiceCategory;
import com.mideto.android.model.ServiceItem;
import com.mideto.android.model.ServicesQueryObject;
import com.mideto.android.model.User;
import java.util.List;
import login.UserSession;
import ng.OperationMapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import reservation.ButtonClickListener;

/**
 * The account and services use cases over the app's REST chain against the backend stand-in: the
 * answers come back mapped into the app's models (login J05, profile edit J37, search J12).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountAndServicesUseCasesTest extends com.mideto.android.AppTestBase {

    /**
     * Reads the component from the Robolectric application, so each call returns the graph of the
     * app instance built for the current test.
     */
    private static AppComponent component() {
        return ((MidetoApp) RuntimeEnvironment.getApplication()).appComponent;
    }

    // As ServiceModule.serviceContainer() builds it.
    private static ServiceContainer account() {
        AppComponent c = component();
        // A new container is built on each call, but its session comes from the component's
        // provider; the isLoggedIn check in the login test relies on that provider handing back
        // the session logIn() stored.
        return new ServiceContainer(c.sessionProvider.get(), new ButtonClickListener(0, null), null, new UserMapper(9), null,
                c.authServiceProvider.get(), c.usersServiceProvider.get(), c.accountServiceProvider.get());
    }

    private static User logIn() {
        // blockingGet waits on the test thread for the single answer, so the user exists before
        // the session is stored; the cast is needed because the use case's result is untyped.
        User user = (User) new ApiServiceFactory(account(), 0).login(new Credentials("jana.novakova@example.com", "heslo1234")).blockingGet();
        // Without this step the isLoggedIn assertion fails.
        UserSession.store(component().sessionProvider.get(), user);
        return user;
    }

    @Test
    public void loginMapsTheAnswerIntoAUserWithItsToken() {
        User user = logIn();
        assertEquals("jana.novakova@example.com", user.getEmail());
        assertNotNull(user.getAuthToken());
        assertTrue(component().sessionProvider.get().isLoggedIn());
    }

    @Test
    public void aSavedProfileComesBackAsStored() {
        logIn();
        ProfileRequest request = new ProfileRequest();
        request.setFirstName("Janka");
        request.setLastName("Novakova");
        request.setCity("Brno");
        UpdateProfileParams params = new UpdateProfileParams();
        params.request = request;

        // The first check reads the update call's own answer; the last assertion fetches the
        // profile again with no parameters, so the name must also be kept by the server.
        Profile profile = (Profile) new ApiServiceFactory(account(), 3).execute(params).blockingGet();

        assertEquals("Janka", profile.getFirstName());
        assertEquals("Brno", profile.getCity());
        assertEquals("Janka", ((Profile) new ApiServiceFactory(account(), 2).execute(null).blockingGet()).getFirstName());
    }

    @Test
    public void theSearchAnswersTheMatchingServicesAndTheCategories() {
        AppComponent c = component();
        ServiceMapperHolder services = new ServiceMapperHolder(new OperationMapper(9), new UserMapper(9), c.providersServiceProvider.get(),
                c.categoriesServiceProvider.get(), c.favoritesServiceProvider.get());
        ServicesQueryObject query = new ServicesQueryObject();
        query.setTerm("practitioner");

        // The same holder serves both calls: here the term query goes in, and for the categories
        // nothing is passed.
        List<?> found = (List<?>) new ConverterFactoryProvider(services, 1).execute(query).blockingGet();
        List<?> categories = (List<?>) new ConverterFactoryProvider(services, 0).execute(null).blockingGet();

        assertFalse(found.isEmpty());
        // Each returned item must contain the term, so a search that ignored the term would fail
        // on the first name that lacks it.
        for (Object item : found) {
            assertTrue(((ServiceItem) item).getName().contains("practitioner"));
        }
        // Only the first category is checked, so the order the server returns the categories in
        // matters.
        assertEquals("Health care", ((ServiceCategory) categories.get(0)).getName());
    }
}
