/*
 * Runnable that, when run, emits the "backgroundTimer.timeout" event with its timeout id to
 * JavaScript through the React device event emitter.
 */
package timer;

import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.ocetnik.timer.BackgroundTimerModule;

public final class TimeoutRunnable implements Runnable {
    public final BackgroundTimerModule module;
    public final int timeoutId;

    public TimeoutRunnable(BackgroundTimerModule backgroundTimerModule, int i) {
        this.module = backgroundTimerModule;
        this.timeoutId = i;
    }

    @Override
    public final void run() {
        int i = this.timeoutId;
        BackgroundTimerModule backgroundTimerModule = this.module;
        // Without an active catalyst instance, the event is dropped silently rather than emitted.
        if (backgroundTimerModule.getReactApplicationContext().hasActiveCatalystInstance()) {
            backgroundTimerModule.getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("backgroundTimer.timeout", Integer.valueOf(i));
        }
    }
}
