package webpage;

import androidx.lifecycle.MutableLiveData;

import app.state2.StatefulViewModel;

/**
 * State of the provider-terms page shown during booking: the terms as HTML.
 */
public final class PageStateModel extends StatefulViewModel {
    public final MutableLiveData htmlLiveData = new MutableLiveData();
}
