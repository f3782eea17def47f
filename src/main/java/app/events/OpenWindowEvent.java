/*
 * Asks JavaScript to handle a window-open request from one native view, sent as topOpenWindow with
 * the WritableMap given at construction.
 */
package app.events;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public final class OpenWindowEvent extends Event {
    public final WritableMap eventData;

    public OpenWindowEvent(int viewTag, WritableMap writableMap) {
        super(viewTag);
        this.eventData = writableMap;
    }

    @Override
    public String getEventName() {
        return "topOpenWindow";
    }

    @Override
    public short getCoalescingKey() {
        return (short) 0;
    }

    @Override
    public boolean canCoalesce() {
        return false;
    }

    @Override
    public void dispatch(RCTEventEmitter rCTEventEmitter) {
        // The view tag from the constructor routes the event to the matching JavaScript component.
        rCTEventEmitter.receiveEvent(getViewTag(), "topOpenWindow", this.eventData);
    }
}
