/*
 * Slides a dialog attribution view sideways as a ValueAnimator runs: type 0 moves attributionView,
 * any other type moves videoAttributionView, each to the animated Float value.
 */
package app.util3

import android.animation.ValueAnimator

internal class AttributionAnimatorListener(
    val dialogView: GiphyDialogView,
    val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                dialogView.attributionView?.translationX = animation.animatedValue as Float}
            else -> {
                dialogView.videoAttributionView?.translationX = animation.animatedValue as Float
            }

        }
    }
}
