/*
 * React Native event for the start or end of a slider drag, sent with the view tag and the slider
 * value at that moment.
 */
package app.slider;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

public final class SlidingEvent extends Event {
	public final int action;
	public final double progressValue;
	
	public SlidingEvent(int viewId, int action, double progressValue) {
		super(viewId);
		this.action = action;
		this.progressValue = progressValue;
	}
	
	@Override
	public boolean canCoalesce() {
		// Not coalesced, so a start and its matching completion are both delivered even when
		// queued together.
		return false;
	}
	
	@Override
	public String getEventName() {
		// Action 0 marks completion, and every other action, such as 1 from onStartTrackingTouch,
		// counts as a start.
		switch (action) {
			case 0:
				return "topSlidingComplete";
			default:
				return "topSlidingStart";
		}
	}
	
	@Override
	public WritableMap getEventData() {
		switch (action) {
			case 0: {
				WritableMap event = Arguments.createMap();
				event.putInt("target", getViewTag());
				event.putDouble("value", progressValue);
				return event;
			}
			default: {
				WritableMap event = Arguments.createMap();
				event.putInt("target", getViewTag());
				event.putDouble("value", progressValue);
				return event;
			}
		}
	}
	
	@Override
	public short getCoalescingKey() {
		return 0;
	}
}
