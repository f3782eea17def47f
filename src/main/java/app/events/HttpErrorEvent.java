/*
 * Reports an HTTP error for one native view to JavaScript as topHttpError, with the WritableMap
 * given to the constructor passed through dispatch unchanged.
 */
package app.events;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public final class HttpErrorEvent extends Event {
    public final WritableMap eventData;

    public HttpErrorEvent(int viewTag, WritableMap writableMap) {
        super(viewTag);
        this.eventData = writableMap;
    }

    @Override
    public String getEventName() {
        return "topHttpError";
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
        // This name literal must stay equal to the one getEventName returns, since both identify
        // the event to React Native.
        rCTEventEmitter.receiveEvent(getViewTag(), "topHttpError", this.eventData);
    }
}
