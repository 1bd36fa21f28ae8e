/*
 * Zero-argument function bound to the details activity. When `destination` is 0 it finishes the
 * activity and returns Unit. Any other value returns a one-element array holding the notifications
 * string.
 */
package app.notification

import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.notification.NotificationDetailsActivity

class ActivityLambda(
    val activity: NotificationDetailsActivity,
    val destination: Int
) : () -> Any {
    override fun invoke(): Any {
        when (this.destination) {
            0 -> {
                this@ActivityLambda.activity.finish()
                return Unit
            }
            else -> return arrayOf(
                activity.getString(R.string.notifications)
            )
        }
    }
}
