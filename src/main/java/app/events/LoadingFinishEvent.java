/*
 * Tells JavaScript that loading finished in one native view, emitting topLoadingFinish with the
 * WritableMap supplied at construction as its payload.
 */
package app.events;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public final class LoadingFinishEvent extends Event {
    public final WritableMap eventData;

    public LoadingFinishEvent(int viewTag, WritableMap writableMap) {
        super(viewTag);
        this.eventData = writableMap;
    }

    @Override
    public String getEventName() {
        return "topLoadingFinish";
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
        // Repeats the event name rather than calling getEventName, so both literals have to change
        // together.
        rCTEventEmitter.receiveEvent(getViewTag(), "topLoadingFinish", this.eventData);
    }
}
