/*
 * Takes a snapshot of a platform BackEvent as four immutable fields, read through the shared a_2.a
 * helper at construction, and prints them in toString.
 */
package androidx.activity;

import android.window.BackEvent;

import strings.ResultSink;
import checks.ArgumentValidator;

public final class BackEventCompat {

    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public BackEventCompat(BackEvent backEvent) {
        ArgumentValidator.checkParameter(backEvent, "backEvent");
        // Compat layer
        a_2 backEventInstance = a_2.a;
        // The values are copied once here, and no reference to the event is kept.
        float touchX = backEventInstance.d(backEvent);
        float touchY = backEventInstance.e(backEvent);
        float progress = backEventInstance.b(backEvent);
        int swipeEdge = backEventInstance.c(backEvent);

        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public final String toString() {
        // The output lists touchX, touchY, progress and swipeEdge in field order inside
        // BackEventCompat{...}.
        return ResultSink.appendAndBuild(new StringBuilder("BackEventCompat{touchX=").append(this.touchX).append(", touchY=").append(this.touchY).append(", progress=").append(this.progress).append(", swipeEdge="), this.swipeEdge, '}');
    }
}
