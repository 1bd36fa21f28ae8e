package com.renlavex.ui.dashboard

import androidx.navigation.fragment.NavHostFragment
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.home.HomeFragment_New
import com.renlavex.ui.dashboard.home.PA_DH_DashboardFragment
import com.renlavex.ui.dashboard.home.ViewAllTransactionsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class DashboardJobsTest {
    companion object {
        /** The dashboard's screen as the user sees it: the nav host's current fragment (other dashboard tests use it too). */
        fun shown(dash: DashboardActivity_New) =
            (dash.supportFragmentManager.findFragmentById(R.id.dashboardNavHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment
    }

    /** C1 Open the dashboard and move between sections */
    @Test
    fun c1_holderOpensHomeAndMovesToTransactions() {
        StandIn.start()
        val dash = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("holder@acme.example")).setup().get()
        StandIn.idleUntil { shown(dash) is HomeFragment_New }
        val menu = dash.viewBinding.bottomNavigationView.menu
        // a cardholder's tabs (his company's expense management is activated): Home, Card, Expenses, Transactions, Menu
        assertEquals(listOf(R.id.nav_home, R.id.nav_my_card, R.id.nav_expenses, R.id.nav_transactions, R.id.nav_menu),
            (0 until menu.size()).map { menu.getItem(it).itemId })
        dash.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_transactions
        StandIn.idleUntil { shown(dash) is ViewAllTransactionsFragment }
    }

    /** C3 See the program-admin / manager dashboard */
    @Test
    fun c3_adminSeesTheAdminDashboard() {
        StandIn.start()
        val dash = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("admin@acme.example")).setup().get()
        StandIn.idleUntil { shown(dash) is PA_DH_DashboardFragment && shown(dash)!!.view != null }
        val admin = (shown(dash) as PA_DH_DashboardFragment).viewBinding
        // an admin's tabs (a manager gets no summary), under the company the server names him admin of
        StandIn.idleUntil { admin.tabLayout.tabCount == 3 }
        assertEquals(listOf("Summary and accounts", "Cardholders", "Recent transactions"),
            (0 until 3).map { admin.tabLayout.getTabAt(it)!!.text.toString() })
        assertEquals("Acme Logistics Ltd", admin.companyandcontrolaccountview.binding.thirdOption.text.toString())
    }
}
