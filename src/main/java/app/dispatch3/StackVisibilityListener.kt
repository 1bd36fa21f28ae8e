/*
 * Animator listener that shows startView when the animation starts. At the end, it sets endView to
 * GONE or VISIBLE according to hideOnEnd, but only if the stack view is not expanded by then.
 */
package app.dispatch3

import android.animation.Animator
import android.view.View
import com.renlavex.clearspendviews.expandableview.StackExpandableView

class StackVisibilityListener(
    private val stackView: StackExpandableView,
    private val endView: View,
    private val hideOnEnd: Boolean,
    private val startView: View
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        startView.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animator: Animator) {
        // The expanded state is read at end time, so a stack that expands during the animation
        // leaves endView's visibility as it was.
        if (!stackView.expanded) {
            endView.visibility = if (hideOnEnd) View.GONE else View.VISIBLE
        }
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }
}
