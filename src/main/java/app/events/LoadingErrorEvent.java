/*
 * Reports a loading error for one native view to JavaScript as topLoadingError, carrying the
 * constructor's WritableMap unchanged through dispatch.
 */
package app.events;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public final class LoadingErrorEvent extends Event {
    public final WritableMap eventData;

    public LoadingErrorEvent(int viewTag, WritableMap writableMap) {
        super(viewTag);
        this.eventData = writableMap;
    }

    @Override
    public String getEventName() {
        return "topLoadingError";
    }

    @Override
    public short getCoalescingKey() {
        return (short) 0;
    }

    @Override
    public boolean canCoalesce() {
        // With coalescing off, every error is delivered, even when several queue up before
        // dispatch.
        return false;
    }

    @Override
    public void dispatch(RCTEventEmitter rCTEventEmitter) {
        rCTEventEmitter.receiveEvent(getViewTag(), "topLoadingError", this.eventData);
    }
}
