package support;

import androidx.lifecycle.MutableLiveData;

import app.message.data.MessageFetchSource;
import app.state2.StatefulViewModel;
import ui.base.BaseViewModel;

/**
 * View model of the watchdogs list, built with the use case that loads the user's messages.
 */
public final class SupportRepository extends BaseViewModel {
    public final MessageFetchSource messagesUseCase;
    public final StatefulViewModel state = new StatefulViewModel() {
    };
    public final MutableLiveData watchDogs = new MutableLiveData();

    public SupportRepository(MessageFetchSource messagesUseCase) {
        this.messagesUseCase = messagesUseCase;
    }

    @Override
    public final StatefulViewModel getNavigator() {
        return this.state;
    }
}
