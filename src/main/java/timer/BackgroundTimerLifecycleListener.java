/*
 * React Native lifecycle listener that releases the timer module's wake lock when the host is
 * destroyed; pause and resume do nothing.
 */
package timer;

import com.facebook.react.bridge.LifecycleEventListener;
import com.ocetnik.timer.BackgroundTimerModule;

public final class BackgroundTimerLifecycleListener implements LifecycleEventListener {
    public final BackgroundTimerModule module;

    public BackgroundTimerLifecycleListener(BackgroundTimerModule backgroundTimerModule) {
        this.module = backgroundTimerModule;
    }

    @Override
    public final void onHostDestroy() {
        BackgroundTimerModule backgroundTimerModule = this.module;
        // Checked first so release runs only on a lock that is still held.
        if (backgroundTimerModule.wakeLock.isHeld()) {
            backgroundTimerModule.wakeLock.release();
        }
    }

    @Override
    public final void onHostPause() {
    }

    @Override
    public final void onHostResume() {
    }
}
