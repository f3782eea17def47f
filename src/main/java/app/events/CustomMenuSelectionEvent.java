/*
 * Sends a custom menu selection from one native view to JavaScript. The constructor stores the
 * view tag and a ready WritableMap, and dispatch passes that map unchanged to
 * RCTEventEmitter.receiveEvent as topCustomMenuSelection.
 */
package app.events;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public final class CustomMenuSelectionEvent extends Event {
    public final WritableMap eventData;

    public CustomMenuSelectionEvent(int viewTag, WritableMap writableMap) {
        super(viewTag);
        this.eventData = writableMap;
    }

    @Override
    public String getEventName() {
        return "topCustomMenuSelection";
    }

    @Override
    public short getCoalescingKey() {
        return (short) 0;
    }

    @Override
    public boolean canCoalesce() {
        // False means each selection is delivered on its own and is never merged with a queued
        // one.
        return false;
    }

    @Override
    public void dispatch(RCTEventEmitter rCTEventEmitter) {
        rCTEventEmitter.receiveEvent(getViewTag(), "topCustomMenuSelection", this.eventData);
    }
}
