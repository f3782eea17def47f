package app.mideto.callbacks;

import androidx.lifecycle.d0_2;

import app.state2.StatefulViewModel;

/**
 * State of the logged-in shell's shared view model: the user's name and avatar shown in the
 * toolbar. A null name shows the anonymous_user text.
 */
public final class FeedInteractor extends StatefulViewModel {
    public final d0_2<String> displayName = new d0_2<>();
    public final d0_2<String> avatarUrl = new d0_2<>();
}
