package api;

import com.mideto.android.data.model.ProfileData;
import com.mideto.android.data.model.UserProfileRequestWrapperData;

import io.reactivex.Completable;
import io.reactivex.Single;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;

/**
 * The signed-in user (the first commit's callers named it UserService): profile and persons in care, photo,
 * password reset, sign-out and account deletion.
 */
public interface UsersService {
    @GET("users/profile")
    Single<ProfileData> getProfile();

    @PUT("users/profile")
    Completable updateProfile(@Body UserProfileRequestWrapperData request);

    @Multipart
    @PUT("users/avatar")
    Completable uploadAvatar(@Part MultipartBody.Part avatar);

    // Sends the restore-password e-mail.
    @FormUrlEncoded
    @POST("users/password")
    Completable submitEmail(@Field("email") String email);

    // Signs out: the auth token stops being valid.
    @DELETE("users/sign_out")
    Completable sendPlainRequest();

    // Deletes the account.
    @DELETE("users")
    Completable sendDefaultRequest();
}
