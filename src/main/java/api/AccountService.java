package api;

import com.mideto.android.data.model.RegistrationRequestData;
import com.mideto.android.data.model.UserData;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Creating an account with e-mail and password (the first commit's callers named it
 * RegistrationService).
 */
public interface AccountService {
    @POST("users")
    Single<UserData> register(@Body RegistrationRequestData request);
}
