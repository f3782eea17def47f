package ui.services;

import androidx.lifecycle.MutableLiveData;

import app.state2.StatefulViewModel;

/**
 * State of the services list: its load state (inherited) and the name shown in the toolbar title.
 */
public final class CheckoutInteractor extends StatefulViewModel {
    public final MutableLiveData name = new MutableLiveData("");
}
