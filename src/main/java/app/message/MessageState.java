package app.message;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;

import app.state2.StatefulViewModel;

/**
 * No field is assigned here, so each is null until set.
 */
public final class MessageState extends StatefulViewModel {

    public d0_2 dateData;
    public d0_2 senderData;
    public d0_2 bodyData;
    public d0_2 titleData;
    public c0_2 resultData;
    public c0_2 errorData;

}
