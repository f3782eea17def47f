/*
 * Loads one message detail by the id found in saved state and then marks it as read. The
 * constructor starts the load when the id is zero or more. A successful load posts the detail to
 * messageData and only then calls markRead, while a failed load posts an error state there
 * instead. markRead sends a read event on a Whitespace result, or a ShowLoading event with loading
 * false on failure. Each subscription is added to disposables.
 */
package app.message;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import ui.base.BaseViewModel;
import com.mideto.android.model.MessageDetail;

import app.message.data.MessageDetailId;
import app.message.data.MessageFetchSource;
import app.message.data.MessageId;
import session.HttpClient;
import app.reservation.ReservationActionFunction;
import app.rx.RxUtils;
import searchmapping.SearchMapper;
import searchmapping.SearchRepositoryFactory;
import app.state2.StatefulViewModel;
import cache.SessionStorage;
import checks.ArgumentValidator;

public final class MessageViewModel extends BaseViewModel {

    public final MessageState state;
    public final HttpClient session;
    public final MessageFetchSource loadMessageUseCase;
    public final SessionStorage markReadUseCase;
    public final ReservationActionFunction deleteUseCase;
    public final SearchMapper sendReplyUseCase;
    public final MutableLiveData messageData = new MutableLiveData();
    public final MutableLiveData positionData = new MutableLiveData();

    /**
     * -1 means no position or no id, and no load is started for an id of -1.
     */
    public int position = -1;
    public int messageId = -1;

    public MessageViewModel(
        SavedStateHandle savedStateHandle,
        MessageState state,
        HttpClient session,
        MessageFetchSource loadMessageUseCase,
        SessionStorage markReadUseCase,
        ReservationActionFunction deleteUseCase,
        SearchMapper sendReplyUseCase,
        SearchRepositoryFactory searchRepositoryFactory,
        SearchRepositoryFactory secondSearchRepositoryFactory
    ) {
        super();
        ArgumentValidator.checkParameter(savedStateHandle, "savedStateHandle");

        ArgumentValidator.checkParameter(session, "session");
        this.state = state;
        this.session = session;
        this.loadMessageUseCase = loadMessageUseCase;
        this.markReadUseCase = markReadUseCase;
        this.deleteUseCase = deleteUseCase;
        this.sendReplyUseCase = sendReplyUseCase;

        // A missing message_id leaves the id at -1 and skips loading. An id of 0 or more starts
        // loading at once, before the position is read.
        Integer messageId = (Integer) savedStateHandle.get("message_id");
        this.messageId = messageId != null ? messageId : -1;
        if (this.messageId > -1) {
            this.loadMessage(this.messageId);
        }
        Boolean messageRead = (Boolean) savedStateHandle.get("message_read");
        if (messageRead != null) {
            messageRead.booleanValue();
        }
        // message_position is required: it goes through checkNotNull and is then unboxed through
        // Number, so either an Integer or a Long is accepted.
        Object position = savedStateHandle.get("message_position");
        ArgumentValidator.checkNotNull(position);
        this.position = ((Number) position).intValue();
    }

    @Override
    public final StatefulViewModel getNavigator() {
        return this.state;
    }

    public final void markRead() {
        // The id is passed to the use case as a string, so 42 becomes "42".
        MessageId id = new MessageId(String.valueOf(this.messageId));
        disposables.addAll(
            RxUtils.subscribeForResult(
                this.markReadUseCase.markRead(id),
                result -> {
                    // Any other result type sends no event.
                    if (result instanceof ReadResult.Whitespace) {
                        this.sendEvent(new EventWrapper(new MessageReadEvent()));
                    }
                    return null;
                },
                error -> {
                    // On failure, the loading event is sent with false.
                    postRead(this, false);
                    return null;
                }
            )
        );
    }

    public static final void postRead(MessageViewModel viewModel, boolean read) {
        ShowLoading data = new ShowLoading();
        data.loading = read;
        viewModel.sendEvent(new EventWrapper(data));
    }

    public final void loadMessage(int id) {
        MessageDetailId messageDetailPar = new MessageDetailId(String.valueOf(id));
        disposables.addAll(RxUtils.subscribeForResult(
            this.loadMessageUseCase.schedule(messageDetailPar).firstOrError(),
            result -> {
                MessageDetailState data = new MessageDetailState((MessageDetail) result, false);
                MutableLiveData messageData = this.messageData;
                // postValue may be called off the main thread. If several values are posted before
                // the main thread handles them, only the latest is delivered.
                messageData.postValue(new EventWrapper(data));
                // Marking as read happens only after a successful load, and it uses the field
                // messageId rather than the id argument.
                this.markRead();
                return null;
            },
            error -> {
                // The error goes to the same messageData as the success state, so observers tell
                // the two apart by their type.
                ErrorState data = new ErrorState((Throwable) error, false);
                MutableLiveData messageData = this.messageData;
                messageData.postValue(new EventWrapper(data));
                return null;
            }
        ));
    }

}
