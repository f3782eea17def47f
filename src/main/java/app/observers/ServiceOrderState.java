package app.observers;

import androidx.lifecycle.d0_2;

import app.state2.LoadState;
import app.state2.StatefulViewModel;

public final class ServiceOrderState extends StatefulViewModel {

    /**
     * Loading starts false until the view model sets it from the session.
     */
    public final d0_2 isLoading = new d0_2(false);

    /**
     * Which pane the favourites screen shows: loading, the list, empty or error.
     */
    public final d0_2 loadState = new d0_2(LoadState.Idle);

}
