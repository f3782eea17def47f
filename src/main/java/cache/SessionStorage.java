package cache;

import api.NotificationsService;
import api.ReviewsService;
import app.message.ReadResult;
import app.message.data.MessageId;
import favorites.AddFavoriteParams;
import favorites.RemoveFavoriteParams;
import io.reactivex.Single;
import kotlin.Unit;
import providers.ContextScopedProvider;
import usecase.SingleUseCase;

/**
 * Marks a message read on the backend; answers ReadResult.Whitespace once the request went through.
 * Built with a helper and a kind, it toggles a favourite operation instead, through the service
 * that the view model holding it puts in favorites: kind 0 adds an AddFavoriteParams, kind 1
 * removes a RemoveFavoriteParams; both answer Unit once the request went through.
 */
public final class SessionStorage extends SingleUseCase {
    public final ContextScopedProvider repository;
    public final Object helper;
    public final int kind;
    public ReviewsService favorites;

    public SessionStorage(ContextScopedProvider repository) {
        this.repository = repository;
        this.helper = null;
        this.kind = -1;
    }

    public SessionStorage(Object helper, int kind) {
        this.repository = null;
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public Single execute(Object params) {
        if (kind == 0) {
            AddFavoriteParams add = (AddFavoriteParams) params;
            return favorites.addFavorite(add.getServiceId(), add.getOperationId()).toSingleDefault(Unit.INSTANCE);
        }
        if (kind == 1) {
            RemoveFavoriteParams remove = (RemoveFavoriteParams) params;
            return favorites.removeFavorite(remove.getServiceId(), remove.getOperationId()).toSingleDefault(Unit.INSTANCE);
        }
        MessageId id = (MessageId) params;
        return ((NotificationsService) repository.source).markRead(id.id).toSingleDefault(new ReadResult.Whitespace());
    }

    public Single markRead(MessageId id) {
        return schedule(id);
    }
}
