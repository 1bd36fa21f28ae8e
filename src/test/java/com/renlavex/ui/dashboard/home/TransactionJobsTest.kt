package com.renlavex.ui.dashboard.home

import androidx.navigation.fragment.NavHostFragment
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.DashboardActivity_New
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import com.evravex.renlavex.databinding.ExpensesRowItemBinding
import com.github.nitrico.lastadapter.Holder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.CardScreens
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class TransactionJobsTest {
    /** D1 Browse, search and filter transactions: drawn on a phone, the rows; the period picker opens the periods, the filter button the filter sheet */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun d1_holderBrowsesTheTransactions() {
        val (dash, list) = holderTransactions()
        // the list lays out rows for its items, with no empty-list message over them
        StandIn.idleUntil { list.viewBinding.secondRecyclerView.childCount > 0 }
        assertFalse(list.viewBinding.titleText.isShown)
        CardScreens.tap((list.parentFragment as ViewAllTransactionsFragment).viewBinding.totalText)
        var periods: ContentBottomSheet? = null
        StandIn.idleUntil { periods = dash.supportFragmentManager.findFragmentByTag("showDateSelection") as? ContentBottomSheet; periods?.dialog?.isShowing == true }
        periods!!.dismiss()
        CardScreens.tap(list.viewBinding.firstLayout)
        StandIn.idleUntil { (list.childFragmentManager.findFragmentByTag("FilterFragment") as? ContentBottomSheet)?.dialog?.isShowing == true }
    }

    /** D1 rule: a search that matches no transaction shows the list's empty state, and no row of the earlier list stays. */
    @Test
    fun d1_searchWithNoMatchShowsTheEmptyState() {
        val list = holderTransactions().second
        list.viewBinding.noteInput.setText("zzqx")
        val message = list.viewBinding.titleText
        StandIn.idleUntil { message.isShown && message.text.toString() == list.getString(R.string.no_transactions_filter) }
        assertEquals(0, list.viewBinding.secondRecyclerView.adapter!!.itemCount)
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
