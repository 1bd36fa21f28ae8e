/*
 * Lazy-value source for a fragment. Id 0 yields its host activity cast to DashboardActivity_New,
 * and any other id begins a new fragment transaction on the host.
 */
package app.dashboard.actions3

import com.renlavex.ui.dashboard.BaseFragment
import com.renlavex.ui.dashboard.DashboardActivity_New

class BaseFragmentLazyProvider(
    private val instance: BaseFragment,
    private val id: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (id) {
        0 -> instance.activity as DashboardActivity_New
        else -> instance.requireActivity().supportFragmentManager.beginTransaction()
    }
}
