package referral;

import app.message.data.MessageFetchSource;
import app.state2.StatefulViewModel;
import ui.base.BaseViewModel;

/**
 * View model of referrals; it only holds the use case it is built with.
 */
public final class ReferralRepository extends BaseViewModel {
    public final MessageFetchSource messagesUseCase;
    public final StatefulViewModel state = new StatefulViewModel() {
    };

    public ReferralRepository(MessageFetchSource messagesUseCase) {
        this.messagesUseCase = messagesUseCase;
    }

    @Override
    public final StatefulViewModel getNavigator() {
        return this.state;
    }
}
