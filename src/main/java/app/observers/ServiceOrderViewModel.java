/*
 * Holds a ServiceOrderState and a navigation LiveData. Construction sets the loading flag from the
 * session and, for non-anonymous sessions, starts one request: it hands ServiceOrderCallback tag 0
 * to the request's subscribe hook and tags 1 and 2 to RxUtils.subscribe.
 */
package app.observers;

import androidx.lifecycle.MutableLiveData;

import app.account.ConverterFactoryProvider;
import ui.base.BaseViewModel;
import app.booking.CallbackAdapter;
import checks.ArgumentValidator;
import session.HttpClient;
import kotlin.Unit;
import io.reactivex.Observable;
import app.rx.RxUtils;
import app.state2.StatefulViewModel;
import io.reactivex.disposables.Disposable;

public final class ServiceOrderViewModel extends BaseViewModel {
    public final ServiceOrderState state;

    public final MutableLiveData navigationLiveData;


    @Override
    public final StatefulViewModel getNavigator() {
        // The shared state object also serves as the navigator.
        return this.state;
    }


    /**
     * Loading is shown only when the session is not a guest one. A request is only made for a user.
     */
    public ServiceOrderViewModel(ServiceOrderState state, HttpClient session, ConverterFactoryProvider converterFactoryProvider) {
        ArgumentValidator.checkNotNullParameter(session, "session");
        this.state = state;
        this.navigationLiveData = new MutableLiveData();
        // The flag is set before subscribing, so it is already in place when the doOnSubscribe
        // hook runs.
        state.isLoading.setValue(!session.isAnonymous());
        if (!session.isAnonymous()) {
            Observable source = converterFactoryProvider.request(Unit.INSTANCE);
            ServiceOrderCallback callback = new ServiceOrderCallback(this, 0);
            // singleOrError makes the stream fail unless the request emits exactly one item before
            // completing.
            Disposable subscription = RxUtils.subscribe(
                    source.doOnSubscribe(new CallbackAdapter(0, callback)).singleOrError(),
                    new ServiceOrderCallback(this, 1),
                    new ServiceOrderCallback(this, 2));
            // The subscription is kept in disposables, so the base view model owns it.
            disposables.add(subscription);
        }

    }
}
