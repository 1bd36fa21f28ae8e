package app.statements

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dashboard.callbacks.CreditLimitEvents
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentStatementsAndDocumentsBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renlavex.ui.dashboard.home.statements.StatementAndDocumentsFragment

/**
 * Callbacks of the statements screen, picked by kind: 0, the pull to refresh of its list (the
 * statements load again); 1, the title of its tab.
 */
class ExpenseFilters(private val kind: Int, private val host: Any) :
    SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy {

    override fun onRefresh() {
        (host as FragmentStatementsAndDocumentsBinding).contentRefreshLayout.isRefreshing = false
        CreditLimitEvents.showAllAccountsStatements.value = true
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = (host as StatementAndDocumentsFragment).getString(R.string.statements_and_documents)
    }
}
