/*
 * Wraps ValueAnimator's two repeat modes, keeping each platform constant in value.
 */
package animation;

import android.animation.ValueAnimator;

public enum RepeatMode {
    RESTART(ValueAnimator.RESTART),
    REVERSE(ValueAnimator.REVERSE);

    public final int value;

    RepeatMode(int value) {
        this.value = value;
    }
}
