package base

import com.evravex.renlavex.BaseActivity

/** The work that BaseActivity posts for later, by [kind]: 0 asks for the policies again. */
class DelayedTask(private val activity: BaseActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> BaseActivity.retryPolicies(activity)
        }
    }
}
