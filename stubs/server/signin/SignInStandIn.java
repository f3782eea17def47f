package signin;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the Google and Facebook sign-in services (test-side code, not part of the app): the
 * answers that Google's sign-in screen and the Facebook login screen hand back to the screen that
 * started them, and Facebook's Graph server, which answers the profile requests that follow a
 * Facebook login with the account a test chose. Nothing leaves the machine.
 */
public final class SignInStandIn {
    private SignInStandIn() {
    }

    /** What Google's sign-in screen returns for an account; a null e-mail leaves it out. */
    public static Intent googleAnswer(String id, String name, String email) throws Exception {
        JSONObject account = new JSONObject().put("id", id).put("displayName", name)
                .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                .put("obfuscatedIdentifier", id).put("grantedScopes", new org.json.JSONArray());
        if (email != null) {
            account.put("email", email);
        }
        return new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa(account.toString()));
    }

    /**
     * What the Facebook login screen returns when the user allows the request it was started with:
     * an access token for the user with the permissions asked for. The profile the Graph server then
     * gives is {@link FacebookGraph#profile}.
     */
    @SuppressWarnings("unchecked")
    public static Intent facebookAnswer(Intent started, String userId) throws Exception {
        // The login's request and result classes are package-private in the SDK.
        Class<?> requestClass = Class.forName("com.facebook.login.LoginClient$Request");
        Parcelable request = started.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        Method permissions = requestClass.getDeclaredMethod("getPermissions");
        permissions.setAccessible(true);
        AccessToken token = new AccessToken("token-" + userId, FacebookSdk.getApplicationId(), userId,
                (Set<String>) permissions.invoke(request), Collections.emptyList(), Collections.emptyList(), null,
                new Date(System.currentTimeMillis() + 3600_000L), new Date(), null);
        Method result = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", requestClass, AccessToken.class);
        result.setAccessible(true);
        return new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) result.invoke(null, request, token));
    }

    /** Facebook's Graph server: every request is answered on the main thread with {@link #profile}. */
    @Implements(GraphRequest.class)
    public static class FacebookGraph {
        /** The signed-in user's profile: id, name and, when the user shares it, email. */
        public static JSONObject profile = new JSONObject();

        @RealObject
        private GraphRequest request;

        @Implementation
        public GraphRequestAsyncTask executeAsync() {
            GraphRequest answered = request;
            new Handler(Looper.getMainLooper()).post(() -> answered.getCallback()
                    .onCompleted(new GraphResponse(answered, null, profile.toString(), profile)));
            return null;
        }
    }
}
