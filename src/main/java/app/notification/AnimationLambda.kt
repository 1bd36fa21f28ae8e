/*
 * Runs a list transition on the details screen binding. It starts the animation resource
 * `positionOf` on the recycler view, sets the recycler's visibility to `direction`, stores
 * `alignTo` in the activity's `isDetailsCall` and rotates the back button to `alignTopTo` degrees.
 */
package app.notification

import android.view.animation.AnimationUtils
import com.renlavex.ui.dashboard.notification.NotificationDetailsActivity
import com.evravex.renlavex.databinding.ActivityNotificationDetailsBinding

class AnimationLambda(
    val activity: NotificationDetailsActivity,
    val positionOf: Int,
    val direction: Int,
    val alignTo: Boolean,
    val alignTopTo: Float
) : (Any?) -> Unit {
    override fun invoke(bindingI: Any?) {
        // The argument must be the details binding; any other type throws ClassCastException.
        val detailsActivityBinding = bindingI as ActivityNotificationDetailsBinding
        detailsActivityBinding.recyclerView.startAnimation(
            AnimationUtils.loadAnimation(this@AnimationLambda.activity, this@AnimationLambda.positionOf)
        )
        // `direction` is applied as a View visibility constant, so it must hold one such as
        // `View.VISIBLE` or `View.GONE`.
        detailsActivityBinding.recyclerView.visibility = this@AnimationLambda.direction
        this@AnimationLambda.activity.isDetailsCall = this@AnimationLambda.alignTo
        detailsActivityBinding.backButton.animate().rotation(this@AnimationLambda.alignTopTo).start()
    }
}
