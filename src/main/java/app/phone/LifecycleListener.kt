/*
 * One class serves as both the registration callback and the background handler, with mode
 * choosing the role. AppInitializer creates it in mode 1. That instance puts a ForegroundListener
 * and a new mode-0 instance into the map's listeners. The mode-0 instance then clears per-screen
 * state each time an activity goes to the background.
 */
package app.phone

import android.app.Activity
import app.callbacks3.LifecycleEvent
import app.callbacks3.NamedValueMap
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.ValidateUserForWebLoginActivity

/** Mode 0 handles an activity going to the background; any other mode registers the lifecycle listeners. */
internal class LifecycleListener(
    private val initializer: AppInitializer,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> onBackground(p1 as Activity)
            else -> addListeners(p1 as NamedValueMap<LifecycleEvent, Any>)
        }
    }

    private fun addListeners(p1: NamedValueMap<LifecycleEvent, Any>) {
       ForegroundListener(initializer).run {
            p1.listeners[LifecycleEvent.Foreground] = this
        }
        LifecycleListener(initializer, 0).run {
            p1.listeners[LifecycleEvent.Background] = this
        }
    }

    private fun onBackground(activity: Activity) {
        // Only the first matching branch runs. If a LoginScreen or ValidateUserForWebLoginActivity
        // is also a BaseActivity, its session timer is not reset here.
        when (activity) {
            is ValidateUserForWebLoginActivity -> {
                // Clearing REQUEST_ID makes ForegroundListener's requestId false the next time
                // this screen returns.
                PreferenceUtils.putPreference(
                initializer.appContext,
                PreferenceKey.REQUEST_ID,
                "",
                )
            }
            is LoginScreen -> {
                // With the data dropped, ForegroundListener treats the login screen as having no
                // intent data, so its null-token restart check applies.
                activity.intent.data = null
            }
            is BaseActivity -> {
                activity.resetSessionTimerHandler()
            }
        }
    }
}
