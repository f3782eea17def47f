package app.mideto.callbacks;

import androidx.lifecycle.MutableLiveData;

import app.state2.StatefulViewModel;

/**
 * State of the logged-in shell's shared view model: the user's name and avatar shown in the
 * toolbar. A null name shows the anonymous_user text.
 */
public final class FeedInteractor extends StatefulViewModel {
    public final MutableLiveData<String> displayName = new MutableLiveData<>();
    public final MutableLiveData<String> avatarUrl = new MutableLiveData<>();
}
