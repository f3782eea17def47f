package webpage;

import androidx.lifecycle.d0_2;

import app.state2.StatefulViewModel;

/**
 * State of the provider-terms page shown during booking: the terms as HTML.
 */
public final class PageStateModel extends StatefulViewModel {
    public final d0_2 htmlLiveData = new d0_2();
}
