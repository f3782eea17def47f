package notifications;

import androidx.lifecycle.MutableLiveData;

import app.state2.StatefulViewModel;

/**
 * State of the reservations list: enabled shows the new-reservation button, visible the loading
 * container, state the list's load state. The screen sets the first two as isLoggedIn and
 * isLoading.
 */
public final class NotificationsBuilder extends StatefulViewModel {
    public final MutableLiveData enabled = new MutableLiveData(false);
    public final MutableLiveData visible = new MutableLiveData(false);
    public final MutableLiveData state = stateLiveData;

    public final MutableLiveData getIsLoggedIn() {
        return enabled;
    }

    public final MutableLiveData getIsLoading() {
        return visible;
    }
}
