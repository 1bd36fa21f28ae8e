/*
 * Waits 500 ms, then sends an empty result through the fragment unless the activity is a
 * NotificationDetailsActivity.
 */
package app.cardflow

import androidx.fragment.app.FragmentActivity
import com.renlavex.ui.dashboard.notification.NotificationDetailsActivity
import kotlinx.coroutines.delay

suspend fun delayedDismiss(activity: FragmentActivity, fragment: CreateVirtualCardFragment) {
    delay(500)
    if (activity !is NotificationDetailsActivity) {
        fragment.onResult("")
    }
}
