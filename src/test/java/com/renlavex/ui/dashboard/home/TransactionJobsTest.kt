package com.renlavex.ui.dashboard.home

import androidx.navigation.fragment.NavHostFragment
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.DashboardActivity_New
import org.junit.Test
import com.evravex.renlavex.databinding.ExpensesRowItemBinding
import com.github.nitrico.lastadapter.Holder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class TransactionJobsTest {
    /** D1 Browse, search and filter transactions */
    @Test
    fun d1_holderBrowsesTheTransactions() {
        val list = holderTransactions().second
        // the list lays out rows for its items
        StandIn.idleUntil { list.viewBinding.secondRecyclerView.childCount > 0 }
    }

    /** D1 rule: a merchant's name typed in the search field lists that merchant's transactions alone (its name as the rows show it, sentence-cased). */
    @Test
    fun d1_searchListsTheMerchantsTransactions() {
        val list = holderTransactions().second
        list.viewBinding.noteInput.setText("Metro Taxi")
        val rows = list.viewBinding.secondRecyclerView
        StandIn.idleUntil {
            val shown = (0 until rows.childCount).map { ((rows.getChildViewHolder(rows.getChildAt(it)) as Holder).binding as ExpensesRowItemBinding).transPrimary.text.toString() }
            shown.isNotEmpty() && shown.all { it.trim() == "Metro taxi" }
        }
    }

    companion object {
        /** The signed-in holder's dashboard and its Transactions tab, once the tab lists his transactions. */
        fun holderTransactions(): Pair<DashboardActivity_New, ViewTransactionFragment> {
            StandIn.start()
            val dash = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("holder@acme.example")).setup().get()
            StandIn.idleUntil { dash.getNavController().currentDestination != null }
            dash.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_transactions
            var list: ViewTransactionFragment? = null
            StandIn.idleUntil {
                val page = (dash.supportFragmentManager.findFragmentById(R.id.dashboardNavHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment
                list = page?.childFragmentManager?.fragments?.filterIsInstance<ViewTransactionFragment>()?.firstOrNull()
                (list?.viewBinding?.secondRecyclerView?.adapter?.itemCount ?: 0) > 0
            }
            return dash to list!!
        }
    }
}
