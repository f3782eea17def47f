package app.message;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;

import app.state2.StatefulViewModel;

/**
 * State of the message detail screen: bodyData holds the loaded MessageDetail and titleData its
 * Reservation; the flags show or hide parts of the screen.
 */
public final class MessageState extends StatefulViewModel {

    public d0_2 dateData = new d0_2();
    public d0_2 senderData = new d0_2();
    public d0_2 bodyData = new d0_2();
    public d0_2 titleData = new d0_2();
    public c0_2 resultData;
    public c0_2 errorData;
    public final d0_2 reviewEnabled = new d0_2(Boolean.FALSE);
    public final d0_2 hideTitle = new d0_2(Boolean.FALSE);
    public final d0_2 videoCallEnabled = new d0_2(Boolean.FALSE);
    public final d0_2 hideAttachments = new d0_2(Boolean.TRUE);

}
