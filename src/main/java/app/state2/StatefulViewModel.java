package app.state2;

import androidx.lifecycle.d0_2;

/**
 * The state holder is built with Loading as its first value, not Idle.
 */
public abstract class StatefulViewModel {
    public final d0_2 stateLiveData = new d0_2(LoadState.Loading);
}
