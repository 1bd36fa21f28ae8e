/*
 * Handles an activity pause after the fact. If the paused activity is again among the tracker's
 * resumed entries, it stops. Otherwise it drops the result key from the resumed set and brings the
 * foreground activity's NOT_TOUCHABLE window flag into line with the loader state. It then
 * dispatches Pause, plus Background when the key had been present. The instance and data arguments
 * are cast to Activity and ActivityTracker, so other types throw ClassCastException.
 */
package app.foreground

import android.app.Activity
import android.util.Log
import android.view.WindowManager
import app.callbacks3.ActivityStateMapper
import app.callbacks3.ActivityTracker
import app.callbacks3.LifecycleEvent
import app.dashboard.callbacks.AppStateHolder
import com.evravex.renlavex.Foreground

class ForegroundPauseTask(
    private val instance: Any,
    private val result: Int,
    private val data: Any,
    private val type: Int
) : Runnable {

    override fun run() {
        // The type argument is never branched on, so every value takes the same path.
        when (type) {
            else -> {
                val x = instance as Activity
                val tracker = data as ActivityTracker
                val refs = ActivityTracker.resumedActivityHashes
                // The activity was resumed again in the meantime
                val resumedAgain = refs.toList().asSequence()
                    .filter(ActivityStateMapper.KEEP_ENTRY)
                    .map(ActivityStateMapper.TO_REFERENCE)
                    .any { it.get() == x }
                // An entry still referring to this activity means the pause was brief, so no pause
                // or background event is sent and the resumed set is left unchanged.
                if (resumedAgain) {
                    Log.i(ActivityTracker.TAG, "Brief pause, but resumed. No further onPause action: $x")
                    return
                }
                // Read before removing, since Background is dispatched only when the key was in
                // the set.
                val contains = refs.contains(result)
                refs.remove(result)
                val activity = Foreground.getForegroundActivityReference().get()
                activity?.run {
                    val touchFlagShouldBeFreed = window.attributes.flags
                        .and(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    val pair = AppStateHolder.loaderState.value
                    val loaderOnTheScreen = pair?.first ?: false

                    // Example: with the loader shown (true) and the flag absent (false),
                    // NOT_TOUCHABLE is set; with the loader hidden and the flag present, it is
                    // cleared; equal states leave the window alone.
                    if (loaderOnTheScreen != touchFlagShouldBeFreed) {
                        Log.i(
                            ActivityTracker.TAG,
                            String.format(
                                "Loader: %b, NOT_TOUCHABLE: %b. Syncing states to %s",
                                loaderOnTheScreen,
                                touchFlagShouldBeFreed,
                                this::class.simpleName
                            )
                        )
                        val reason =
                            AppStateHolder.recentContributors.joinToString { ActivityStateMapper.FIND_STATE_KEY(it) as CharSequence }
                        Log.i(
                            ActivityTracker.TAG,
                            "+ Most recent contributors to the state: $reason"
                        )
                        if (touchFlagShouldBeFreed) window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        else
                            window.setFlags(
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            )
                    }
                }
                tracker.dispatchEvent(x, LifecycleEvent.Pause, null)
                if (contains) tracker.dispatchEvent(x, LifecycleEvent.Background, null)
            }
        }
    }
}
