/*
 * Forwards a message from one native view to JavaScript as topMessage, with the constructor's
 * WritableMap as the unchanged payload.
 */
package app.events;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public final class MessageEvent extends Event {
    public final WritableMap eventData;

    public MessageEvent(int viewTag, WritableMap writableMap) {
        super(viewTag);
        this.eventData = writableMap;
    }

    @Override
    public String getEventName() {
        return "topMessage";
    }

    @Override
    public short getCoalescingKey() {
        return (short) 0;
    }

    @Override
    public boolean canCoalesce() {
        // Each message is delivered on its own; none replaces an earlier one still in the queue.
        return false;
    }

    @Override
    public void dispatch(RCTEventEmitter rCTEventEmitter) {
        rCTEventEmitter.receiveEvent(getViewTag(), "topMessage", this.eventData);
    }
}
