/*
 * Runnable that calls one activity check by kind: 0 runs the static retryPolicies, 1 runs
 * statusCheck, and any other value runs expiredTokenChecker.
 */
package app.callbacks3

import com.evravex.renlavex.BaseActivity

class BaseActivityTask(
    val activity: BaseActivity,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> BaseActivity.retryPolicies(activity)
            1 -> {
                activity.statusCheck()
            }

            else -> {
                activity.expiredTokenChecker()
            }
        }
    }
}
