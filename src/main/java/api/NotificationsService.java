package api;

import com.mideto.android.data.model.MessageDetailData;
import com.mideto.android.data.model.MessageItemData;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The user's messages (the first commit's callers named it MessageRepository): list, detail,
 * mark read.
 */
public interface NotificationsService {
    @GET("messages")
    Observable<List<MessageItemData>> getMessages();

    @GET("messages/{id}")
    Observable<MessageDetailData> getMessageDetail(@Path("id") String id);

    @PUT("messages/{id}/read")
    Completable markRead(@Path("id") String id);
}
