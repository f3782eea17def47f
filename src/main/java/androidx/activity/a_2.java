/*
 * Wraps the platform BackEvent: a builds an event from touch position, progress and swipe edge,
 * and b to e read those four values back, each checking its argument first.
 */
package androidx.activity;

import android.window.BackEvent;

import checks.ArgumentValidator;

public final class a_2 {

    /**
     * A single shared instance with no state, which BackEventCompat uses directly.
     */
    public static final a_2 a = new a_2();

    public final BackEvent a(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float b(BackEvent backEvent) {
        ArgumentValidator.checkParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int c(BackEvent backEvent) {
        ArgumentValidator.checkParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public final float d(BackEvent backEvent) {
        ArgumentValidator.checkParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float e(BackEvent backEvent) {
        ArgumentValidator.checkParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }

}
