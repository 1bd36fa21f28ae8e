/*
 * Animator listener that gives startView a hardware layer when an animation starts and drops
 * cancelView's layer if it is cancelled. When the animation ends, it posts a PostedViewAction to
 * endView's message queue, tagged 0 or 1 by mode. The three views may be the same view or
 * different ones.
 */
package app.dispatch3

import android.animation.Animator
import android.view.View

class LayerTypeListener(
    private val endView: View,
    private val cancelView: View,
    private val startView: View,
    private val mode: Int
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        when (mode) {
            0 -> startView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            else -> startView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
    }

    override fun onAnimationEnd(animator: Animator) {
        when (mode) {
            // Posting defers the action until after the current end callback returns. The tag is 0
            // only for mode 0, and 1 for every other mode.
            0 -> endView.post(PostedViewAction(0, endView))
            else -> endView.post(PostedViewAction(1, endView))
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
            // A cancelled Animator also gets onAnimationEnd after this, so the end action is still
            // posted.
            0 -> cancelView.setLayerType(View.LAYER_TYPE_NONE, null)
            else -> cancelView.setLayerType(View.LAYER_TYPE_NONE, null)
        }
    }
}
