package com.renlavex.ui.dashboard.management.expense

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.expense.ExpenseTab
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.DashboardActivity_New
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.StandIn

/** The Expenses tab of the cardholder's dashboard (ExpenseMgmtFragment and its pages). */
@RunWith(RobolectricTestRunner::class)
class ExpenseTabJobsTest {
    private fun shown(dash: DashboardActivity_New) =
        (dash.supportFragmentManager.findFragmentById(R.id.dashboardNavHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** The Expenses tab of the signed-in cardholder's dashboard, once shown. */
    private fun holderExpenses(): ExpenseMgmtFragment {
        StandIn.start()
        val dash = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("holder@acme.example")).setup().get()
        StandIn.idleUntil { shown(dash)?.view != null }
        dash.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_expenses
        StandIn.idleUntil { (shown(dash) as? ExpenseMgmtFragment)?.view != null }
        return shown(dash) as ExpenseMgmtFragment
    }

    /** The page of [tab], once it lists rows. */
    private fun listed(mgmt: ExpenseMgmtFragment, tab: ExpenseTab): ExpensePendingTabFragment {
        mgmt.viewBinding.viewPager.currentItem = mgmt.tabs.indexOf(tab)
        var page: ExpensePendingTabFragment? = null
        StandIn.idleUntil {
            page = mgmt.childFragmentManager.fragments.filterIsInstance<ExpensePendingTabFragment>().firstOrNull { it.tab == tab }
            (page?.viewBinding?.groupRv?.childCount ?: 0) > 0
        }
        return page!!
    }

    /** The non-empty texts that [v] shows. */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** L1 Browse expenses by tab (receipts, pending, submitted) */
    @Test
    fun l1_holderBrowsesExpensesByTab() {
        val mgmt = holderExpenses()
        val tabs = mgmt.viewBinding.tabs
        assertEquals(listOf("Receipts", "Pending", "Submitted"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // the first row: his latest card expense, coded and ready to submit (merchant, amount, date, stage)
        val row = texts(listed(mgmt, ExpenseTab.Pending).viewBinding.groupRv.getChildAt(0))
        assertEquals(listOf("Quick Fuel", "$49.10", "Ready to submit"), listOf(row[0], row[1], row.last()))
    }
}
