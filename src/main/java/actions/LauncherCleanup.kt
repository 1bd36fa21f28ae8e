package actions

import android.app.Application
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher

/**
 * Undoes one launch's registration once its result has come: the launcher leaves the activity's
 * registry and, from API 29, the lifecycle callbacks leave the activity. Kinds 2 (a started
 * activity) and 3 (any contract) clean up alike.
 */
class LauncherCleanup(
    private val activity: ComponentActivity,
    private val callbacks: Application.ActivityLifecycleCallbacks,
    private val launcher: ActivityResultLauncher<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        launcher.unregister()
        if (Build.VERSION.SDK_INT >= 29) {
            activity.unregisterActivityLifecycleCallbacks(callbacks)
        }
    }
}
