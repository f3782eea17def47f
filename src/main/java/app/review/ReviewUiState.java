/*
 * Holds the review screen's observable state as LiveData fields. Only stateLiveData starts with a
 * value, LoadState.Empty, so its observers get that at once. The other ten fields have no value
 * until something posts one, and their observers are not called before then.
 */
package app.review;

import androidx.lifecycle.MutableLiveData;

import app.state2.LoadState;
import app.state2.StatefulViewModel;

public final class ReviewUiState extends StatefulViewModel {
    public final MutableLiveData stateLiveData;

    public final MutableLiveData reviewsLiveData = new MutableLiveData();
    public final MutableLiveData loadingLiveData = new MutableLiveData();
    public final MutableLiveData errorLiveData = new MutableLiveData();
    public final MutableLiveData emptyLiveData = new MutableLiveData();
    public final MutableLiveData refreshLiveData = new MutableLiveData();
    public final MutableLiveData filterLiveData = new MutableLiveData();
    public final MutableLiveData selectedLiveData = new MutableLiveData();
    public final MutableLiveData messageLiveData = new MutableLiveData();
    public final MutableLiveData navigationLiveData = new MutableLiveData();
    public final MutableLiveData dialogLiveData = new MutableLiveData();

    public ReviewUiState() {
        super();
        this.stateLiveData = new MutableLiveData(LoadState.Empty);
    }

}
