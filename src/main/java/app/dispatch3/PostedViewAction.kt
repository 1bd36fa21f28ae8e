package app.dispatch3

import android.view.View

/**
 * Posted when an animation ends: the view drops the hardware layer it had for the animation's
 * length (both kinds do the same).
 */
class PostedViewAction(private val kind: Int, private val view: View) : Runnable {
    override fun run() {
        view.setLayerType(View.LAYER_TYPE_NONE, null)
    }
}
