package messages;

import androidx.lifecycle.MutableLiveData;

import app.detail.DetailViewModel;
import app.message.data.MessageFetchSource;
import app.state2.StatefulViewModel;
import ui.base.BaseViewModel;

/**
 * View model of the messages list: its state and the use case that loads the list.
 */
public final class WishlistRepository extends BaseViewModel {
    public final DetailViewModel state;
    public final MessageFetchSource messagesUseCase;
    public final MutableLiveData messagesData = new MutableLiveData();

    public WishlistRepository(DetailViewModel state, MessageFetchSource messagesUseCase) {
        this.state = state;
        this.messagesUseCase = messagesUseCase;
    }

    @Override
    public final StatefulViewModel getNavigator() {
        return this.state;
    }
}
