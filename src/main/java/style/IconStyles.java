package style;

import app.mapper.PagingMapper;

import com.mideto.android.R;

/**
 * Styles of the message-type icons on the message detail screen: the same size and colour that the
 * messages list gives a read message of that type.
 */
public final class IconStyles {
    public static final PagingMapper normalStyle = new PagingMapper(R.color.colorMessagesItemTextRead, 2);
    public static final PagingMapper changeReservationStyle = new PagingMapper(R.color.colorMessagesItemTextRead, 3);
    public static final PagingMapper actionStyle = new PagingMapper(R.color.colorMessagesItemTextRead, 4);
    public static final PagingMapper videoCallStyle = new PagingMapper(R.color.colorMessagesItemTextRead, 5);
    public static final PagingMapper reviewStyle = new PagingMapper(R.color.colorMessagesItemTextRead, 6);
    public static final PagingMapper watchdogStyle = new PagingMapper(R.color.colorMessagesItemTextRead, 7);

    private IconStyles() {
    }
}
