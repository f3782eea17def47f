package cache;

import api.NotificationsService;
import app.message.ReadResult;
import app.message.data.MessageId;
import io.reactivex.Single;
import providers.ContextScopedProvider;
import usecase.SingleUseCase;

/**
 * Marks a message read on the backend; answers ReadResult.Whitespace once the request went through.
 */
public final class SessionStorage extends SingleUseCase {
    public final ContextScopedProvider repository;

    public SessionStorage(ContextScopedProvider repository) {
        this.repository = repository;
    }

    @Override
    public Single execute(Object params) {
        MessageId id = (MessageId) params;
        return ((NotificationsService) repository.source).markRead(id.id).toSingleDefault(new ReadResult.Whitespace());
    }

    public Single markRead(MessageId id) {
        return schedule(id);
    }
}
