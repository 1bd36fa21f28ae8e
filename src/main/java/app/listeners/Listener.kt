package app.listeners

import com.renlavex.ui.dashboard.notification.NotificationDetailsActivity

/**
 * The approval or authorization sheet of a notification closed (kind 1): the details screen no
 * longer holds it.
 */
class Listener(
    private val isAuthorization: Boolean,
    private val activity: NotificationDetailsActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(sheet: Any?) {
        activity.bottomSheet = null
    }
}
