package app.statements

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evravex.renlavex.databinding.FragmentExpenseMgmtBinding
import com.renlavex.ui.dashboard.management.expense.ExpenseMgmtFragment

/**
 * A pull to refresh, picked by kind: 8, the expense management screen (the indicator stops and the
 * pending tab loads again through ExpenseMgmtFragment.refreshTrigger).
 */
class RefreshCallback(private val kind: Int, private val host: Any) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (kind) {
            8 -> {
                (host as FragmentExpenseMgmtBinding).contentRl.isRefreshing = false
                ExpenseMgmtFragment.refreshTrigger.value = true
            }
        }
    }
}
