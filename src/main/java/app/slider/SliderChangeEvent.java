/*
 * React Native event named topChange that carries a slider's view tag, its value and whether the
 * user caused the change.
 */
package app.slider;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

public final class SliderChangeEvent extends Event {
	public final double value;
	public final boolean fromUser;
	
	public SliderChangeEvent(int viewId, double value, boolean fromUser) {
		super(viewId);
		this.value = value;
		this.fromUser = fromUser;
	}
	
	@Override
	public String getEventName() {
		return "topChange";
	}
	
	@Override
	public WritableMap getEventData() {
		WritableMap event = Arguments.createMap();
		event.putInt("target", getViewTag());
		event.putDouble("value", value);
		event.putBoolean("fromUser", fromUser);
		return event;
	}
	
	@Override
	public short getCoalescingKey() {
		// All change events share key 0, so when the dispatcher coalesces, a pending one for the
		// same view is replaced by the newer one.
		return 0;
	}
}
