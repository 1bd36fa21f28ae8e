package app.jobs

import android.app.Activity
import app.callbacks3.ActivityTracker
import app.callbacks3.LifecycleEvent

/**
 * The check that ActivityTracker posts when an activity stops: unless the activity was resumed
 * again meanwhile, its listeners are told it stopped. kind is the tag that the tracker gives it.
 */
class StopCheckTask(
    private val tracker: ActivityTracker,
    val kind: Int,
    private val activity: Activity,
) : Runnable {
    override fun run() {
        if (!ActivityTracker.resumedActivityHashes.contains(activity.hashCode())) {
            tracker.dispatchEvent(activity, LifecycleEvent.Stop, null)
        }
    }
}
