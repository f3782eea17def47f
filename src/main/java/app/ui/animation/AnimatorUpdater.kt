/*
 * Applies each frame's animated value to a target chosen by kind. Kind 0 sets the alpha of a
 * FadingDrawable's inner drawable, 1 the background color of a VideoBufferingIndicator, 2 a Float
 * on a DefaultTimeBar, and any other kind a Window's status bar color.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View
import android.view.Window
import com.giphy.sdk.ui.views.VideoBufferingIndicator
import com.google.android.exoplayer2.ui.DefaultTimeBar
import graphics.FadingDrawable

// Each kind applies the animated value to a different property of the target.
class AnimatorUpdater(val kind: Int, val target: Any) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            // The target and animated value must match the kind's types, or the casts throw
            // ClassCastException. Drawable alpha expects 0 to 255.
            0 -> {
                val drawable = (target as FadingDrawable).drawable as Drawable
                drawable.alpha = animator.animatedValue as Int
            }

            1 -> {
                val view: View = target as VideoBufferingIndicator
                view.setBackgroundColor(animator.animatedValue as Int)
            }

            2 -> {
                val timeBar = target as DefaultTimeBar
                timeBar.V = animator.animatedValue as Float
                timeBar.invalidate(timeBar.g)
            }

            else -> {
                val window = target as Window
                window.statusBarColor = animator.animatedValue as Int
            }
        }
    }
}
