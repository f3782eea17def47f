package app.message;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.state2.StatefulViewModel;

/**
 * State of the message detail screen: bodyData holds the loaded MessageDetail and titleData its
 * Reservation; the flags show or hide parts of the screen.
 */
public final class MessageState extends StatefulViewModel {

    public MutableLiveData dateData = new MutableLiveData();
    public MutableLiveData senderData = new MutableLiveData();
    public MutableLiveData bodyData = new MutableLiveData();
    public MutableLiveData titleData = new MutableLiveData();
    public MediatorLiveData resultData;
    public MediatorLiveData errorData;
    public final MutableLiveData reviewEnabled = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData hideTitle = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData videoCallEnabled = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData hideAttachments = new MutableLiveData(Boolean.TRUE);

}
