package app.observers;

import androidx.lifecycle.MutableLiveData;

import app.state2.LoadState;
import app.state2.StatefulViewModel;

public final class ServiceOrderState extends StatefulViewModel {

    /**
     * Loading starts false until the view model sets it from the session.
     */
    public final MutableLiveData isLoading = new MutableLiveData(false);

    /**
     * Which pane the favourites screen shows: loading, the list, empty or error.
     */
    public final MutableLiveData loadState = new MutableLiveData(LoadState.Idle);

}
