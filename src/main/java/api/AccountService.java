package api;

import com.mideto.android.data.model.RegistrationRequestData;
import com.mideto.android.data.model.UserData;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Creating an account with e-mail and password (called RegistrationService at its call sites).
 */
public interface AccountService {
    @POST("users")
    Single<UserData> register(@Body RegistrationRequestData request);
}
