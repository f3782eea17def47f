/*
 * Reports to JavaScript that the render process behind one native view is gone, emitting
 * topRenderProcessGone with the constructor's WritableMap unchanged.
 */
package app.events;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public final class RenderProcessGoneEvent extends Event {
    public final WritableMap eventData;

    public RenderProcessGoneEvent(int viewTag, WritableMap writableMap) {
        super(viewTag);
        this.eventData = writableMap;
    }

    @Override
    public String getEventName() {
        return "topRenderProcessGone";
    }

    @Override
    public short getCoalescingKey() {
        return (short) 0;
    }

    @Override
    public boolean canCoalesce() {
        // Never merged, so each such report reaches JavaScript even if another is already queued.
        return false;
    }

    @Override
    public void dispatch(RCTEventEmitter rCTEventEmitter) {
        rCTEventEmitter.receiveEvent(getViewTag(), "topRenderProcessGone", this.eventData);
    }
}
