/*
 * On each frame, copies the held animator's current Int value into the view's FrameLayout margin.
 * It writes the top margin when the stack's orientation is 0 and the start margin otherwise, then
 * reassigns the layout params so the view is laid out again. Both modes run the same steps.
 */
package app.dispatch3

import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout
import com.renlavex.clearspendviews.expandableview.StackExpandableView

class StackMarginUpdateListener(
    private val animator: ValueAnimator,
    private val view: View,
    private val stackView: StackExpandableView,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (mode) {
            0 -> {
                // Reads from the animator given to the constructor, not the callback argument, so
                // that animator must produce Int values or the cast throws.
                val animatedValue = animator.animatedValue as Int
                // The view must sit in a FrameLayout, or this cast throws on the first frame.
                val layoutParams =
                    view.layoutParams as FrameLayout.LayoutParams
                when (stackView.orientation) {
                    0 -> layoutParams.topMargin = animatedValue
                    else -> layoutParams.marginStart = animatedValue
                }
                // Changing the params object alone requests no layout; setting it back on the view
                // is what moves the view.
                view.layoutParams = layoutParams
            }
            else -> {
                val animatedValueB = animator.animatedValue as Int
                val layoutParamsB =
                    view.layoutParams as FrameLayout.LayoutParams
                when (stackView.orientation) {
                    0 -> layoutParamsB.topMargin = animatedValueB
                    else -> layoutParamsB.marginStart = animatedValueB
                }
                view.layoutParams = layoutParamsB
            }
        }
    }
}
