/*
 * Animator listener that makes its view visible as soon as the animation starts and leaves it
 * unchanged on end, cancel and repeat.
 */
package app.dispatch3

import android.animation.Animator
import android.view.View

class ShowOnStartListener(private val view: View) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
