/*
 * Every subclass starts with stateLiveData set to Loading, not Idle.
 */
package app.state2;

import androidx.lifecycle.MutableLiveData;

public abstract class StatefulViewModel {
    public final MutableLiveData stateLiveData = new MutableLiveData(LoadState.Loading);
}
