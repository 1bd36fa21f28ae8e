/*
 * Keeps an ActivityResultRegistry's pending state across activity recreation. It restores that
 * state when each activity is created and saves it into the outgoing bundle; all other lifecycle
 * events are ignored.
 */
package app.dashboard.callbacks

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry

class ActivityResultLifecycleCallbacks(
    @JvmField val registry: ActivityResultRegistry,
    @JvmField val kind: Int
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (kind) {
            // Both kinds restore the same way; on a fresh start savedInstanceState is null.
            0 -> registry.onRestoreInstanceState(savedInstanceState)
            else -> registry.onRestoreInstanceState(savedInstanceState)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        when (kind) {
            0 -> registry.onSaveInstanceState(outState)
            else -> registry.onSaveInstanceState(outState)
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

}
