package app.detail;

import androidx.lifecycle.d0_2;

import app.state2.StatefulViewModel;

/**
 * State of the messages list screen: whether its content shows, and whether it is loading.
 */
public final class DetailViewModel extends StatefulViewModel {
    public final d0_2 visibleLiveData = new d0_2(Boolean.TRUE);
    public final d0_2 loading = new d0_2(Boolean.FALSE);
}
