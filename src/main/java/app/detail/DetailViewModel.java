package app.detail;

import androidx.lifecycle.MutableLiveData;

import app.state2.StatefulViewModel;

/**
 * State of the messages list screen: whether its content shows, and whether it is loading.
 */
public final class DetailViewModel extends StatefulViewModel {
    public final MutableLiveData visibleLiveData = new MutableLiveData(Boolean.TRUE);
    public final MutableLiveData loading = new MutableLiveData(Boolean.FALSE);
}
