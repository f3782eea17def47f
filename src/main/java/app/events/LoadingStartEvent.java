/*
 * Tells JavaScript that loading started in one native view, emitting topLoadingStart with the
 * WritableMap given at construction.
 */
package app.events;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public final class LoadingStartEvent extends Event {
    public final WritableMap eventData;

    public LoadingStartEvent(int viewTag, WritableMap writableMap) {
        super(viewTag);
        this.eventData = writableMap;
    }

    @Override
    public String getEventName() {
        return "topLoadingStart";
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
        // Uses the same literal as getEventName, so a rename has to touch both places.
        rCTEventEmitter.receiveEvent(getViewTag(), "topLoadingStart", this.eventData);
    }
}
