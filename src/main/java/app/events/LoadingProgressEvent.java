/*
 * Carries loading progress for one native view to JavaScript as topLoadingProgress, passing the
 * constructor's WritableMap through dispatch unchanged.
 */
package app.events;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public final class LoadingProgressEvent extends Event {
    public final WritableMap eventData;

    public LoadingProgressEvent(int viewTag, WritableMap writableMap) {
        super(viewTag);
        this.eventData = writableMap;
    }

    @Override
    public String getEventName() {
        return "topLoadingProgress";
    }

    @Override
    public short getCoalescingKey() {
        return (short) 0;
    }

    @Override
    public boolean canCoalesce() {
        // Because merging is off, JavaScript receives every progress update and not only the
        // newest one in the queue.
        return false;
    }

    @Override
    public void dispatch(RCTEventEmitter rCTEventEmitter) {
        rCTEventEmitter.receiveEvent(getViewTag(), "topLoadingProgress", this.eventData);
    }
}
