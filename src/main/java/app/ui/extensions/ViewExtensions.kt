package app.ui.extensions

import android.view.View
import app.dashboard.handlers.ActivityHelper

/**
 * Turns the view to [degrees], clockwise or counter-clockwise as [direction] says; the view has a
 * transient state while it turns (see isAnimating).
 */
fun View.rotateIcon(degrees: Float, direction: ActivityHelper.Direction = ActivityHelper.Direction.CW) {
    var target = degrees
    if (direction == ActivityHelper.Direction.CW) {
        while (target < rotation) target += 360f
    } else {
        while (target > rotation) target -= 360f
    }
    setHasTransientState(true)
    animate().rotation(target).withEndAction {
        rotation = degrees
        setHasTransientState(false)
    }.start()
}

/** Shows the view (expanded section). */
fun View.showView() {
    visibility = View.VISIBLE
}

/** Hides the view (collapsed section). */
fun View.hideView() {
    visibility = View.GONE
}

/** Whether any of the views is still turning. */
fun isAnimating(vararg views: View): Boolean = views.any { it.hasTransientState() }
