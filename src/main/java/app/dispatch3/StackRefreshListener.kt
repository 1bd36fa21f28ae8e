/*
 * Animator listener that calls refresh on the stack view once the animation ends, but only when
 * refreshOnEnd is true. Start, repeat and cancel do nothing in every mode.
 */
package app.dispatch3

import android.animation.Animator
import com.renlavex.clearspendviews.expandableview.StackExpandableView

class StackRefreshListener(
    private val stackView: StackExpandableView,
    private val refreshOnEnd: Boolean,
    private val mode: Int
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        when (mode) {
            0 -> {
            }
            else -> {
            }
        }
    }

    /**
     * A cancelled animation also reaches here, because Android calls onAnimationEnd after
     * onAnimationCancel, so the stack is refreshed in that case too.
     */
    override fun onAnimationEnd(animator: Animator) {
        when (mode) {
            0 -> {
                if (refreshOnEnd) stackView.refresh()
            }
            else -> {
                if (refreshOnEnd) stackView.refresh()
            }
        }
    }

    override fun onAnimationRepeat(animator: Animator) {
        when (mode) {
            0 -> {
            }
            else -> {
            }
        }
    }

    override fun onAnimationCancel(animator: Animator) {
        when (mode) {
            0 -> {
            }
            else -> {
            }
        }
    }
}
