package app.review;

import androidx.lifecycle.d0_2;

import app.state2.LoadState;
import app.state2.StatefulViewModel;

public final class ReviewUiState extends StatefulViewModel {
    public final d0_2 stateLiveData;

    public final d0_2 reviewsLiveData = new d0_2();
    public final d0_2 loadingLiveData = new d0_2();
    public final d0_2 errorLiveData = new d0_2();
    public final d0_2 emptyLiveData = new d0_2();
    public final d0_2 refreshLiveData = new d0_2();
    public final d0_2 filterLiveData = new d0_2();
    public final d0_2 selectedLiveData = new d0_2();
    public final d0_2 messageLiveData = new d0_2();
    public final d0_2 navigationLiveData = new d0_2();
    public final d0_2 dialogLiveData = new d0_2();

    public ReviewUiState() {
        super();
        // stateLiveData is the only holder given a starting value, LoadState.Empty. The other
        // holders are constructed without one until first set.
        this.stateLiveData = new d0_2(LoadState.Empty);
    }

}
