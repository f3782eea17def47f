package notifications;

import androidx.lifecycle.d0_2;

import app.state2.StatefulViewModel;

/**
 * State of the reservations list: enabled shows the new-reservation button, visible the loading
 * container, state the list's load state. The screen sets the first two as isLoggedIn and
 * isLoading.
 */
public final class NotificationsBuilder extends StatefulViewModel {
    public final d0_2 enabled = new d0_2(false);
    public final d0_2 visible = new d0_2(false);
    public final d0_2 state = stateLiveData;

    public final d0_2 getIsLoggedIn() {
        return enabled;
    }

    public final d0_2 getIsLoading() {
        return visible;
    }
}
