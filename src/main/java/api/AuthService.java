package api;

import com.google.gson.JsonObject;
import com.mideto.android.data.model.RegistrationRequestData;
import com.mideto.android.data.model.UserData;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Signing in (the first commit's callers named it SessionService): e-mail and password, a Google or
 * Facebook account, and the Api-Token the app sends with every request.
 */
public interface AuthService {
    // The answer's auth_token is what the app then sends as the auth-token header.
    @FormUrlEncoded
    @POST("users/sign_in")
    Single<UserData> login(@Field("email") String email, @Field("password") String password);

    // Sign-in (and first sign-up) with a Google or Facebook account: provider and uid are set.
    @POST("users/social_sign_in")
    Single<UserData> signUp(@Body RegistrationRequestData request);

    // {"api_token": "...", "expires_at": seconds since 1970}
    @POST("api_token")
    Observable<JsonObject> fetchApiToken();
}
