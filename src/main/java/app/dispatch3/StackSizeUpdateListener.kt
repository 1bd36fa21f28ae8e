/*
 * On each frame, copies the held animator's current Int value into the view's FrameLayout width or
 * height, then reassigns the params so the view is laid out again. Modes 0 and 2 animate the
 * width. Mode 1 and every other value animate the height.
 */
package app.dispatch3

import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout

class StackSizeUpdateListener(
    private val animator: ValueAnimator,
    private val view: View,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (mode) {
            0 -> {
                // The value comes from the animator given to the constructor, which must produce
                // Int values. The view's params must be FrameLayout.LayoutParams, or the casts
                // throw.
                val animatedValue = animator.animatedValue as Int
                val layoutParams = view.layoutParams as FrameLayout.LayoutParams
                layoutParams.width = animatedValue
                // Reassigning the params is what triggers a new layout; mutating the width alone
                // would not redraw the view.
                view.layoutParams = layoutParams
            }
            // For example, a value of 120 on this frame sets the height to 120 pixels.
            1 -> {
                val animatedValue = animator.animatedValue as Int
                val layoutParams = view.layoutParams as FrameLayout.LayoutParams
                layoutParams.height = animatedValue
                view.layoutParams = layoutParams
            }
            // Does the same work as mode 0: width.
            2 -> {
                val animatedValue = animator.animatedValue as Int
                val layoutParams = view.layoutParams as FrameLayout.LayoutParams
                layoutParams.width = animatedValue
                view.layoutParams = layoutParams
            }
            else -> {
                val animatedValue = animator.animatedValue as Int
                val layoutParams = view.layoutParams as FrameLayout.LayoutParams
                layoutParams.height = animatedValue
                view.layoutParams = layoutParams
            }
        }
    }
}
