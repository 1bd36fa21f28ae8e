package com.renlavex.ui.dashboard

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.NavHostFragment
import app.cardholder.actions.CardholderTabsFragment
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.handlers.BalanceAndPaymentsFragment
import app.dashboard.handlers.CategoryBreakdownFragment
import app.dashboard.handlers.SummaryTransactionsFragment
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.clearspendviews.breakdowncharts.CategoryBreakdownView
import com.renlavex.ui.dashboard.management.CardScreens
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.home.HomeFragment_New
import com.renlavex.ui.dashboard.home.PA_DH_DashboardFragment
import com.renlavex.ui.dashboard.home.ViewAllTransactionsFragment
import com.renlavex.ui.dashboard.home.cardholders.CardholderFragment
import app.dashboard.handlers.RecentTransactionsFragment
import com.evravex.renlavex.data.AccountResponse
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.annotation.GraphicsMode
import com.renlavex.ui.dashboard.notification.NotificationFragment_New
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import ui.dashboard.summary.SummaryFragment

@RunWith(RobolectricTestRunner::class)
class DashboardJobsTest {
    companion object {
        /** The dashboard's screen as the user sees it: the nav host's current fragment (other dashboard tests use it too). */
        fun shown(dash: DashboardActivity_New) =
            (dash.supportFragmentManager.findFragmentById(R.id.dashboardNavHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment
    }

    /** The texts under [view], trimmed. */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull((view as? TextView)?.text?.toString()?.trim())

    /** C1 Open the dashboard and move between sections */
    @Test
    fun c1_holderOpensHomeAndMovesToTransactions() {
        StandIn.start()
        val dash = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("holder@acme.example")).setup().get()
        StandIn.idleUntil { shown(dash) is HomeFragment_New }
        val menu = dash.viewBinding.bottomNavigationView.menu
        // a cardholder's tabs (his company's expense management is activated): Home, Card, Expenses, Transactions, Menu
        assertEquals(listOf(R.id.nav_home, R.id.nav_my_card, R.id.nav_expenses, R.id.nav_transactions, 2),
            (0 until menu.size()).map { menu.getItem(it).itemId })
        CardScreens.tap(dash.viewBinding.bottomNavigationView.findViewById<View>(R.id.nav_transactions)!!)
        StandIn.idleUntil { shown(dash) is ViewAllTransactionsFragment }
        // the Menu tab (item 2) opens the more menu
        CardScreens.tap(dash.viewBinding.bottomNavigationView.findViewById<View>(2)!!)
        StandIn.idleUntil { (dash.supportFragmentManager.findFragmentByTag("moreMenuWindow") as? ContentBottomSheet)?.dialog?.isShowing == true }
    }

    /** C2 See the spending breakdown by category (cardholder, Transactions tab), drawn with the chart's font */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun c2_holderSeesTheSpendingBreakdown() {
        StandIn.start()
        val dash = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("holder@acme.example")).setup().get()
        StandIn.idleUntil { shown(dash) is HomeFragment_New }
        CardScreens.tap(dash.viewBinding.bottomNavigationView.findViewById<View>(R.id.nav_transactions)!!)
        var breakdown: CategoryBreakdownView? = null
        StandIn.idleUntil {
            breakdown = CardScreens.find(dash.supportFragmentManager, CategoryBreakdownFragment::class.java)?.viewBinding?.categoryBreakdownView
            (breakdown?.binding?.categoryList?.adapter?.itemCount ?: 0) > 0
        }
        // his four largest categories in the server's spent summary of his card, largest first
        val rows = breakdown!!.binding.categoryList
        StandIn.idleUntil { rows.childCount == 4 }
        assertEquals(listOf("Travel", "$919.30", "Meals & entertainment", "$432.10", "Fuel", "$394.30", "Software", "$271.00"),
            (0 until rows.childCount).flatMap { texts(rows.getChildAt(it)) })
        // its tab: the chart has its room, whole in the window
        CardScreens.tap((shown(dash) as ViewAllTransactionsFragment).viewBinding.tabLayout.getTabAt(2)!!.view)
        val chart = breakdown!!.binding.pieChart
        StandIn.idleUntil { Rect().let { chart.getGlobalVisibleRect(it) && chart.height > 0 && it.height() == chart.height } }
    }

    /** C2 The summary page (Transactions, Summary tab) lists the transactions since the latest statement and those of that statement, as the server holds them */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun c2_holderSeesTheSummaryPagesTwoLists() {
        StandIn.start()
        val dash = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("holder@acme.example")).setup().get()
        StandIn.idleUntil { shown(dash) is HomeFragment_New }
        CardScreens.tap(dash.viewBinding.bottomNavigationView.findViewById<View>(R.id.nav_transactions)!!)
        StandIn.idleUntil { (shown(dash) as? ViewAllTransactionsFragment)?.tabMediator != null }
        // its Summary tab
        CardScreens.tap((shown(dash) as ViewAllTransactionsFragment).viewBinding.tabLayout.getTabAt(1)!!.view)
        var page: SummaryTransactionsFragment? = null
        StandIn.idleUntil { page = CardScreens.find(dash.supportFragmentManager, SummaryTransactionsFragment::class.java); page?.viewModel?.statementLoaded?.value == true && page?.viewModel?.summaryLoaded?.value == true }
        // no "No transactions" over the lists
        assertFalse(page!!.viewBinding.txtMessage.isShown)
        // the page scrolled down to its lists, as the user does; the texts of their rows that lie whole in the window
        val lists = page!!.viewBinding.rootView.getChildAt(0) as NestedScrollView
        fun rows(list: RecyclerView): List<String> = (0 until list.childCount).map { list.getChildAt(it) }
            .filter { row -> Rect().let { row.getGlobalVisibleRect(it) && it.height() == row.height } }.flatMap { texts(it) }
        StandIn.idleUntil {
            lists.scrollTo(0, Rect().also { lists.offsetDescendantRectToMyCoords(page!!.viewBinding.revTransactionsSummary, it) }.top)
            rows(page!!.viewBinding.revTransactionsStatement.binding.recyclerView).size == 10
        }
        // his group's transactions after the latest statement date (18 days ago), then those of the statement that closed on it
        assertEquals(listOf("Quick Fuel", "49.1", "Metro Taxi", "86.2"), rows(page!!.viewBinding.revTransactionsSummary.binding.recyclerView))
        assertEquals(listOf("Harbor Hotel", "$123.30", "Paper & Co", "$160.40", "Green Cafe", "$197.50", "Corner Bistro", "$234.60", "Payment received", "$500.00"),
            rows(page!!.viewBinding.revTransactionsStatement.binding.recyclerView))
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
        // the company's figures: its corporation account (3000) as the server answers it
        var summary: BalanceAndPaymentsFragment? = null
        StandIn.idleUntil { summary = CardScreens.find(dash.supportFragmentManager, BalanceAndPaymentsFragment::class.java); summary?.viewModel?.isBalanceLoaded?.value == true }
        val shown = texts(summary!!.view!!)
        assertTrue(shown.toString(), shown.containsAll(listOf("$6,320.55", "Available $43,679.45", "$50,000.00", "$316.03", "$3,792.33")))
        // its buttons carry the words of what they do
        assertTrue(shown.toString(), shown.containsAll(listOf("Add bank account", "Make a payment")) && "First" !in shown)
    }

    /** C5 The rewards action of the admin's balance page opens the rewards site at the link that the server gives */
    @Test
    fun c5_adminOpensTheRewardsSite() {
        StandIn.start()
        val dash = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("admin@acme.example")).setup().get()
        var summary: BalanceAndPaymentsFragment? = null
        StandIn.idleUntil { summary = CardScreens.find(dash.supportFragmentManager, BalanceAndPaymentsFragment::class.java); summary?.ssoLink != null }
        // he scrolls the page to it
        StandIn.idleUntil { scrollTo(summary!!.viewBinding.summaryHighlight.actionView) }
        CardScreens.tap(summary!!.viewBinding.summaryHighlight.actionView)
        val link = org.json.JSONObject(StandIn.call("POST", "/rewards/ssoDetails", org.json.JSONObject()).inputStream.reader().readText()).getString("ssoUrl")
        assertEquals(link, shadowOf(dash).nextStartedActivity.dataString)
    }

    /** C5 The rewards action of the holder's summary opens the rewards site at the link that the server gives */
    @Test
    fun c5_holderOpensTheRewardsSite() {
        StandIn.start()
        val dash = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("holder@acme.example")).setup().get()
        var summary: SummaryFragment? = null
        StandIn.idleUntil { summary = CardScreens.find(dash.supportFragmentManager, SummaryFragment::class.java); summary?.ssoLink != null }
        // he scrolls the page to it
        StandIn.idleUntil { scrollTo(summary!!.viewBinding.highlight.actionView) }
        CardScreens.tap(summary!!.viewBinding.highlight.actionView)
        val link = org.json.JSONObject(StandIn.call("POST", "/rewards/ssoDetails", org.json.JSONObject()).inputStream.reader().readText()).getString("ssoUrl")
        assertEquals(link, shadowOf(dash).nextStartedActivity.dataString)
    }

    /** C3 The admin's Menu (Companies) sheet shows its entries and opens them */
    @Test
    fun c3_adminOpensNotificationsFromTheMenuSheet() {
        StandIn.start()
        val dash = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("admin@acme.example")).setup().get()
        StandIn.idleUntil { shown(dash) is PA_DH_DashboardFragment }
        CardScreens.tap(dash.viewBinding.bottomNavigationView.findViewById<View>(2)!!)
        var sheet: ContentBottomSheet? = null
        StandIn.idleUntil { sheet = dash.supportFragmentManager.findFragmentByTag("moreMenuWindow") as? ContentBottomSheet; sheet?.view != null }
        assertTrue(texts(sheet!!.view!!).containsAll(listOf("Cards", "Notifications")))
        CardScreens.tap(labelled(sheet!!.view!!, "Notifications")!!)
        StandIn.idleUntil { shown(dash) is NotificationFragment_New }
    }

    /** C6 Switch company: the admin picks his second company; the session and its data are that company's, as the server holds them */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun c6_adminSwitchesToHisSecondCompany() {
        StandIn.start()
        val dash = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("admin@acme.example")).setup().get()
        var admin: PA_DH_DashboardFragment? = null
        // his dashboard has loaded (the bank's message is shown over it; he closes it)
        StandIn.idleUntil { admin = shown(dash) as? PA_DH_DashboardFragment; admin?.systemMessageAdapter?.view != null }
        admin!!.contentBottomSheet.dismiss()
        val session = admin!!.sessionContext
        assertEquals(listOf("Acme Logistics Ltd", "Acme Freight Inc"), session.onBoardedCompanyList.map { it.client.name })
        CardScreens.tap(admin!!.viewBinding.companyandcontrolaccountview.binding.companyName)
        var list: RecyclerView? = null
        StandIn.idleUntil { list = (admin!!.childFragmentManager.findFragmentByTag("sheet") as? ContentBottomSheet)?.view?.let { findList(it) }; (list?.adapter?.itemCount ?: 0) == 2 }
        CardScreens.tap(labelled(CardScreens.rowOf(list!!, "Acme Freight Inc"), "Acme Freight Inc")!!)
        // the company's data is loaded again: the accounts that the server lists for him there
        val held = org.json.JSONArray(StandIn.call("GET", "/1002/users/2001/accounts").inputStream.reader().readText())
        StandIn.idleUntil { session.loggedInUsersAccounts.map { it.id } == (0 until held.length()).map { held.getJSONObject(it).getString("id") } }
        assertEquals("1002", session.currentSelectedClient.value?.client?.id)
        assertTrue(session.isAdminInSelectedComp())
        // the dashboard is that company's: its title and its corporation account's figures (3100)
        var summary: BalanceAndPaymentsFragment? = null
        StandIn.idleUntil {
            admin = shown(dash) as? PA_DH_DashboardFragment
            summary = admin?.view?.let { CardScreens.find(dash.supportFragmentManager, BalanceAndPaymentsFragment::class.java) }
            summary?.view?.let { "$1,840.40" in texts(it) } == true
        }
        assertEquals("Acme Freight Inc", admin!!.viewBinding.companyandcontrolaccountview.binding.thirdOption.text.toString())
        // no "view by" list (it holds no control account beside its corporation account); its cardholders under Cardholders
        assertEquals(View.GONE, admin!!.viewBinding.companyandcontrolaccountview.binding.customSelectBox.visibility)
        StandIn.idleUntil { CardScreens.find(dash.supportFragmentManager, CardholderFragment::class.java)?.takeIf { it.view != null }?.adapter?.accounts?.map { it.cardholderName } == listOf("Freight corporate account", "Dora Driver") }
    }

    /** C6 "View by": the admin picks a control account; the recent transactions are that account's */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun c6_adminViewsByAControlAccount() {
        // he closes the bank's message and opens Recent transactions: the company's (its group's)
        val (dash, admin) = adminDashboard()
        var recent: RecentTransactionsFragment? = null
        CardScreens.tap(admin.viewBinding.tabLayout.getTabAt(2)!!.view)
        StandIn.idleUntil {
            recent = CardScreens.find(dash.supportFragmentManager, RecentTransactionsFragment::class.java)
            (recent?.viewModel?.listState?.value?.second as? List<*>)?.isNotEmpty() == true
        }
        val before = recent!!.viewModel.listState.value
        CardScreens.tap(admin.viewBinding.companyandcontrolaccountview.binding.secondOption)
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(dash.getString(R.string.select_company), sheet.findViewById<TextView>(R.id.tvPaymentAccountHeader)!!.text.toString())
        CardScreens.tap(labelled(CardScreens.rowOf(sheet.findViewById<RecyclerView>(2131363576)!!, "Acme cash control"), "Acme cash control")!!)
        // the list is the server's transactions of the cash control account (3003) in the company's group
        StandIn.idleUntil { recent!!.viewModel.listState.value !== before }
        val held = org.json.JSONObject(StandIn.call("GET", "/txn?filter=data.clientId_EQ_1001_AND_meta.groups.id_EQ_4001_AND_controlAccountId_EQ_3003_AND_isExpense_EQ_false&pageFrom=0&pageSize=8").inputStream.reader().readText()).getJSONArray("transactions")
        assertEquals((0 until held.length()).map { held.getJSONObject(it).getJSONObject("data").getString("id") },
            (recent!!.viewModel.listState.value!!.second as List<*>).mapNotNull { (it as com.evravex.renlavex.data.Transaction).data?.id?.takeIf { id -> id.isNotEmpty() } })
        assertTrue((before!!.second as List<*>).size > held.length())
        assertEquals("3003", (admin.sessionContext.dashboardSelectedViewBy.value as AccountResponse).id)
        // he opens "view by" again: the picked row's text stands on a fill of its own, apart from the other row
        CardScreens.tap(admin.viewBinding.companyandcontrolaccountview.binding.secondOption)
        val options = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(2131363576)!!
        val picked = CardScreens.rowOf(options, "Acme cash control")
        val fill = (picked.background as ColorDrawable).color
        assertTrue(texts(picked).toString(), labelledAll(picked, texts(picked)).all { (it as TextView).currentTextColor != fill })
        val company = CardScreens.rowOf(options, "Acme Logistics Ltd ( Control account )")
        assertTrue(company.background == null)
        // the company's row shows the company's balance
        assertTrue(texts(company).toString(), texts(company).any { it.startsWith("$") })
    }

    /**
     * C3 The admin's Home drawn on a phone: his figures, the tabs, a cardholder row and the bottom
     * navigation lie in the window, none on another, and its Cards tab opens his cardholders' cards
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun c3_adminsHomeShowsItsPartsAndItsNavigation() {
        val (dash, admin) = adminDashboard()
        val wanted = listOf("$6,320.55", "Available $43,679.45", "$316.03")
        var figures = emptyList<View>()
        StandIn.idleUntil { figures = CardScreens.find(dash.supportFragmentManager, BalanceAndPaymentsFragment::class.java)?.view?.let { page -> labelledAll(page, wanted) }.orEmpty(); figures.size == 4 }
        // he scrolls the summary to its figures, then the Cardholders tab to Carl Holder's row
        StandIn.idleUntil { scrollTo(figures.first()) }
        val window = dash.window.decorView
        fun seen(v: View) = Rect().also { assertTrue("$v: $it of ${v.width}x${v.height}", v.getGlobalVisibleRect(it) && v.height > 0 && it.width() == v.width && it.height() == v.height && it.bottom <= window.height) }
        val bars = (0 until 3).map { seen(admin.viewBinding.tabLayout.getTabAt(it)!!.view) } +
            dash.viewBinding.bottomNavigationView.menu.let { m -> (0 until m.size()).map { seen(dash.viewBinding.bottomNavigationView.findViewById<View>(m.getItem(it).itemId)!!) } }
        fun apart(parts: List<Rect>) = assertTrue(parts.toString(), parts.indices.all { i -> (i + 1 until parts.size).none { Rect.intersects(parts[i], parts[it]) } })
        apart(figures.map(::seen) + bars)
        // the top bar (the user menu's and profile's entries) lies at the top, above the tabs and apart from the bottom navigation
        val top = seen(dash.viewBinding.topbar.root)
        assertTrue("$top above $bars", bars.all { top.bottom <= it.top })
        CardScreens.tap(admin.viewBinding.tabLayout.getTabAt(1)!!.view)
        // (the list may bind its rows again as its answers come: the row is looked up again until it shows whole)
        var row: View? = null
        StandIn.idleUntil { row = CardScreens.carlsRow(dash); scrollTo(row!!) && Rect().let { row!!.getGlobalVisibleRect(it) && it.height() == row!!.height } }
        apart(listOf(seen(row!!)) + bars)
        // the bottom navigation's Cards tab
        CardScreens.tap(dash.viewBinding.bottomNavigationView.findViewById<View>(R.id.nav_card_grid)!!)
        StandIn.idleUntil { (shown(dash) as? CardholderTabsFragment)?.view?.isShown == true }
    }

    /** C3 The admin's dashboard hears the company's summary while it shows: not once he has moved to his Cards tab, and again when he is back on Home */
    @Test
    fun c3_adminsDashboardHearsTheSummaryWhileItShows() {
        val (dash, admin) = adminDashboard()
        val summary = admin.groupNetworkUtils.summaryData
        CardScreens.tap(dash.viewBinding.bottomNavigationView.findViewById<View>(R.id.nav_card_grid)!!)
        StandIn.idleUntil { (shown(dash) as? CardholderTabsFragment)?.view?.isShown == true }
        assertFalse(summary.hasObservers())
        CardScreens.tap(dash.viewBinding.bottomNavigationView.findViewById<View>(R.id.nav_home_manager_spender)!!)
        StandIn.idleUntil { (shown(dash) as? PA_DH_DashboardFragment)?.view != null && summary.hasObservers() }
    }

    /** The admin's dashboard once it has loaded, with the bank's message that is shown over it closed. */
    private fun adminDashboard(): Pair<DashboardActivity_New, PA_DH_DashboardFragment> {
        StandIn.start()
        val dash = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("admin@acme.example")).setup().get()
        var admin: PA_DH_DashboardFragment? = null
        StandIn.idleUntil { admin = shown(dash) as? PA_DH_DashboardFragment; admin?.systemMessageAdapter?.view != null }
        admin!!.contentBottomSheet.dismiss()
        return dash to admin!!
    }

    /** Scrolls the scroll view that holds [view] to it, as the user's swipe does, for a frame; whether it then shows. */
    private fun scrollTo(view: View): Boolean {
        val scroll = generateSequence(view.parent) { it.parent }.filterIsInstance<ViewGroup>().firstOrNull { it is NestedScrollView || it is ScrollView } ?: return false
        val at = Rect().also { scroll.offsetDescendantRectToMyCoords(view, it) }
        scroll.scrollTo(0, at.top)
        StandIn.idleUntil { true }
        return view.getGlobalVisibleRect(Rect())
    }

    /** The text views under [view] that show one of [labels]. */
    private fun labelledAll(view: View, labels: List<String>): List<View> =
        if (view is TextView) listOfNotNull(view.takeIf { it.text.toString() in labels })
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { labelledAll(g.getChildAt(it), labels) } }.orEmpty()

    private fun findList(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findList(g.getChildAt(it)) } }

    /** The text view under [view] that shows [label]. */
    private fun labelled(view: View, label: String): View? =
        if (view is TextView && view.text.toString() == label) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { labelled(g.getChildAt(it), label) } }
}
