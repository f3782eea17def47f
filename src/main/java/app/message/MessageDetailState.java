package app.message;

import com.mideto.android.model.MessageDetail;

import events.ScreenEvent;

/**
 * Screen event carrying a loaded message and whether the screen still shows loading.
 */
public final class MessageDetailState extends ScreenEvent {
    public final MessageDetail message;
    public final boolean loading;

    public MessageDetailState(MessageDetail message, boolean loading) {
        this.message = message;
        this.loading = loading;
    }
}
