/*
 * Runs or builds a screen action chosen by kind. Kind 0 opens the dashboard and finishes the
 * current activity, returning Unit. Kinds 1 and above only return a BaseActivityTask that is not
 * yet run.
 */
package app.callbacks3

import android.content.Intent

import com.renlavex.ui.dashboard.DashboardActivity_New
import com.evravex.renlavex.BaseActivity

class ScreenFactory(
    val activity: BaseActivity,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val intent = Intent(activity, DashboardActivity_New::class.java)
            // The index -1 is the value passed for the current statement period.
            intent.putExtra("ACCOUNT_STATEMENT_INDEX_CURRENT_PERIOD", -1)
            // In the SSO flow the selected account is cleared and the task stack is replaced, so
            // back cannot return to earlier screens.
            if (activity.sessionContext.isSSOFlow) {
                activity.sessionContext.currentSelectedAccount = null
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            activity.startActivity(intent)
            activity.finish()
        }

        // Kind 1 yields the statusCheck task; any other kind yields the task whose kind 2 runs
        // expiredTokenChecker.
        1 -> BaseActivityTask(activity, 1)
        else -> BaseActivityTask(activity, 2)
    }
}
