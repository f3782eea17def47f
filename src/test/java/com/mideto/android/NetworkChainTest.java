package com.mideto.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import api.AuthService;
import app.di.ModuleProvider;
import com.mideto.android.data.model.UserData;
import com.mideto.android.util.CustomRetrofitException;
import com.mideto.android.util.ErrorWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Calls through the REST client as the app's ModuleProvider builds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkChainTest extends AppTestBase {

    private static AuthService auth() {
        return (AuthService) new ModuleProvider(app().appComponent, 19).get();
    }

    @Test
    public void loginAnswersTheUserAfterFetchingAnApiToken() {
        SharedPreferences prefs = app().appComponent.sharedPreferencesProvider.get();
        assertNull(prefs.getString("API_KEY_TOKEN", null));

        UserData user = auth().login("jana.novakova@example.com", "heslo1234").blockingGet();

        assertEquals("Jana", user.getFirstName());
        assertNotNull(user.getAuthToken());
        // The Api-Token interceptor fetched a token for the call and kept it with its expiry.
        assertNotNull(prefs.getString("API_KEY_TOKEN", null));
        assertTrue(prefs.getInt("API_KEY_EXPIRATION_TOKEN", 0) > System.currentTimeMillis() / 1000);
    }

    @Test
    public void refusedLoginReachesTheCallerWithTheServersError() {
        Throwable error = auth().login("jana.novakova@example.com", "wrong").test().errors().get(0);

        // The error body can be read once, so the wrapper is read once.
        ErrorWrapper wrapper = ((CustomRetrofitException) error).getErrorWrapper();
        assertEquals(Integer.valueOf(401), wrapper.getCode());
        assertTrue(wrapper.getErrors().contains("Wrong e-mail or password"));
    }
}
