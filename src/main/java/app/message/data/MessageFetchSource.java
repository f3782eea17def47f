/*
 * A use case whose invoke result depends on the type given at construction. Type 0 takes a Unit
 * and returns the message list from NotificationsService.getMessages. Any other type takes a
 * MessageDetailId and returns that message's detail from getMessageDetail. Each branch maps the
 * raw Observable through a CallbackAdapter that wraps a MessageMapper built with the same
 * provider.
 */
package app.message.data;

import com.mideto.android.data.model.MessageDetailData;
import com.mideto.android.data.model.MessageItemData;

import app.booking.CallbackAdapter;

import app.mapper.MessageMapper;

import java.util.List;

import api.NotificationsService;

import kotlin.Unit;

import providers.ContextScopedProvider;

import io.reactivex.Observable;

import usecase.ObservableUseCase;

import checks.ArgumentValidator;

public final class MessageFetchSource extends ObservableUseCase {
    /**
     * Chooses the branch in invoke; only 0 selects the list fetch, and every other value selects
     * the detail fetch.
     */
    public final int type;
    public final ContextScopedProvider repository;

    public MessageFetchSource(ContextScopedProvider contextScopedProvider, int type) {
        super();
        this.type = type;
        this.repository = contextScopedProvider;
    }

    @Override
    public final Observable invoke(Object obj) {
        int type = this.type;
        ContextScopedProvider contextScopedProvider = this.repository;
        switch (type) {
            case 0:
                // The cast makes a non-Unit argument fail with ClassCastException for the list
                // fetch.
                Unit params = (Unit) obj;
                Observable<List<MessageItemData>> messages = ((NotificationsService) contextScopedProvider.source).getMessages();
                MessageMapper mapper = new MessageMapper(contextScopedProvider, 0);
                CallbackAdapter adapter = new CallbackAdapter(3, mapper);
                // Calling getClass() on the Observable throws NullPointerException at this point
                // if the service returned null, before map is called.
                messages.getClass();
                return messages.map(adapter);
            default:
                // For the detail fetch, the argument must be a MessageDetailId, or this cast
                // throws ClassCastException.
                MessageDetailId messageDetailId = (MessageDetailId) obj;
                // This getClass() call throws NullPointerException here if the provider is null.
                contextScopedProvider.getClass();
                String id = messageDetailId.id;
                ArgumentValidator.checkNotNull(id, "id");
                Observable<MessageDetailData> detail = ((NotificationsService) contextScopedProvider.source).getMessageDetail(id);
                MessageMapper mapper2 = new MessageMapper(contextScopedProvider, 1);
                CallbackAdapter adapter2 = new CallbackAdapter(4, mapper2);
                detail.getClass();
                return detail.map(adapter2);
        }
    }
}
