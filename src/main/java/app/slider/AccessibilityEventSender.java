/*
 * Timer task that sends one stored accessibility event through the stored manager each time it
 * runs, so an announcement can be scheduled on a Timer.
 */
package app.slider;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import java.util.TimerTask;

public final class AccessibilityEventSender extends TimerTask {
	public final AccessibilityManager manager;
	public final AccessibilityEvent event;
	
	public AccessibilityEventSender(AccessibilityManager manager, AccessibilityEvent event) {
		this.manager = manager;
		this.event = event;
	}
	
	@Override
	public void run() {
		manager.sendAccessibilityEvent(event);
	}
}
