package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import backend.BackendServer;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mideto.android.data.model.UserData;
import com.mideto.android.util.ErrorWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Signing in through the AuthService interface against the backend stand-in. */
public class AuthServiceTest {
    private BackendServer server;
    private AuthService auth;

    @Before
    public void setUp() {
        server = BackendServer.start();
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        auth = new Retrofit.Builder()
                .baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AuthService.class);
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void seededUserSignsInAndWrongPasswordIsRefused() throws Exception {
        UserData user = auth.login("jana.novakova@example.com", "heslo1234").blockingGet();
        assertEquals("Jana", user.getFirstName());
        assertNotNull(user.getAuthToken());

        try {
            auth.login("jana.novakova@example.com", "wrong").blockingGet();
            fail("a wrong password must be refused");
        } catch (HttpException e) {
            assertEquals(401, e.code());
            ErrorWrapper error = new Gson().fromJson(e.response().errorBody().string(), ErrorWrapper.class);
            assertEquals("invalid_credentials", error.getError_type());
            assertTrue(error.getErrors().contains("Wrong e-mail or password"));
        }
    }
}
