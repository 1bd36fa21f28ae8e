package com.renlavex.ui.dashboard.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.CardScreens
import androidx.navigation.fragment.NavHostFragment
import com.evravex.renlavex.R
import app.stack.StackPosition
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.dashboard.DashboardActivity_New
import app.dashboard.handlers.TransactionTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.json.JSONArray
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.StandIn
import ui.dashboard.summary.SummaryFragment

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /** The texts that [view] shows. */
    private fun texts(view: View?): List<String> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /** The dashboard of the latest [holderHome], to move it through its lifecycle as a phone does. */
        lateinit var dashboard: ActivityController<DashboardActivity_New>

        /** The cardholder's Home, once it is shown (SystemMessageJobsTest uses it too). */
        fun holderHome(): HomeFragment_New {
            StandIn.start()
            dashboard = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("holder@acme.example")).setup()
            val dash = dashboard.get()
            var home: HomeFragment_New? = null
            StandIn.idleUntil {
                home = (dash.supportFragmentManager.findFragmentById(R.id.dashboardNavHost) as NavHostFragment)
                    .childFragmentManager.primaryNavigationFragment as? HomeFragment_New
                home?.view != null
            }
            return home!!
        }
    }

    /** The text views of [view] that show one of [wanted]. */
    private fun showing(view: View?, wanted: List<String>): List<TextView> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> if (view.text.toString() in wanted) listOf(view) else emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { showing(view.getChildAt(it), wanted) }
        else -> emptyList()
    }

    /** C2 See my card summary on Home (cardholder): drawn on a phone, the card, balance and limit lie in the window. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun c2_holderSeesCardSummary() {
        val home = holderHome()
        StandIn.idleUntil { texts(home.view).contains("$1,245.30") }
        val shown = texts(home.view)
        val wanted = listOf("Card ....4821", "$1,245.30", "Credit limit: $5,000.00")
        assertTrue(shown.toString(), shown.containsAll(wanted + "CARL HOLDER"))
        val window = home.requireActivity().window.decorView
        for (text in showing(home.view, wanted)) {
            // the part of it that its containers let show, in the window
            val seen = Rect()
            assertTrue("${text.text}: $seen of ${text.width}x${text.height}", text.getGlobalVisibleRect(seen) &&
                seen.width() == text.width && seen.height() == text.height && text.height > 0 && seen.bottom <= window.height)
        }
    }

    /** C2 Home's Transactions tab, its Breakdown: the card's spend by category, as the Transactions page shows it for the same card */
    @Test
    fun c2_holderSeesTheBreakdownOnHome() {
        val home = holderHome()
        StandIn.idleUntil { home.viewBinding.tabLayout.tabCount == 3 }
        CardScreens.tap(home.viewBinding.tabLayout.getTabAt(2)!!.view)
        var tab: TransactionTabFragment? = null
        StandIn.idleUntil { tab = home.childFragmentManager.fragments.filterIsInstance<TransactionTabFragment>().firstOrNull(); tab?.view != null }
        CardScreens.tap(tab!!.viewBinding.tabLayout.getTabAt(1)!!.view)
        val rows = tab!!.statementFragment!!.viewBinding.categoryBreakdownView.binding.categoryList
        StandIn.idleUntil { texts(rows).map { it.trim() } == listOf("Travel", "$919.30", "Meals & entertainment", "$432.10", "Fuel", "$394.30", "Software", "$271.00") }
    }

    /** C2 Pick a statement period on Home: the period's summary shows */
    @Test
    fun c2_holderPicksAStatementPeriod() {
        val home = holderHome()
        val period = home.viewBinding.selectedPeriodText
        StandIn.idleUntil { home.statementDateSelections.size > 1 && period.isClickable }
        CardScreens.tap(period)
        var list: RecyclerView? = null
        StandIn.idleUntil {
            val sheet = home.requireActivity().supportFragmentManager.findFragmentByTag("showDateSelection") as? ContentBottomSheet
            list = sheet?.view?.let { findList(it) }
            (list?.adapter?.itemCount ?: 0) == home.statementDateSelections.size
        }
        // the latest statement date (the periods list the newest first)
        val label = home.statementDateSelections.entries.first { (it.value ?: 0L) > 0L }.key as String
        CardScreens.tap(CardScreens.rowOf(list!!, label))
        var summary: SummaryFragment? = null
        StandIn.idleUntil { summary = home.childFragmentManager.fragments.filterIsInstance<SummaryFragment>().firstOrNull(); summary?.viewModel?.statementLoaded?.value == true }
        // that statement as the server holds it: its ending balance, and the one before it as brought forward
        val day = java.time.format.DateTimeFormatter.ISO_LOCAL_DATE.withZone(java.time.ZoneOffset.UTC)
        val dates = home.sessionContext.currentSelectedAccountStatementDateList
        val held = JSONArray(StandIn.call("GET", "/api/v1/1001/users/2002/accounts/3001/statement?fromDate=" +
            day.format(java.time.Instant.ofEpochMilli(dates[1])) + "&toDate=" + day.format(java.time.Instant.ofEpochMilli(dates[0]))).inputStream.reader().readText())
        assertEquals(label, period.text.toString())
        val highlight = summary!!.viewBinding.highlight
        assertEquals("$%,.2f".format(held.getJSONObject(0).getDouble("endingBalanceAmt")), highlight.subAmountText.text.toString())
        assertEquals("$%,.2f".format(held.getJSONObject(1).getDouble("endingBalanceAmt")), highlight.quaternaryLabel.text.toString())
    }

    private fun findList(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findList(g.getChildAt(it)) } }

    /** C5 Check reward points and open the rewards site */
    @Test
    fun c5_holderSeesRewardPoints() {
        val home = holderHome()
        var summary: SummaryFragment? = null
        StandIn.idleUntil { summary = home.childFragmentManager.fragments.filterIsInstance<SummaryFragment>().firstOrNull(); summary?.view != null }
        // the points the server counts for the card's spending in its data
        StandIn.idleUntil { summary!!.viewModel.rewardPoints.value == "2177" }
        // named by the issuer's reward program
        StandIn.idleUntil { texts(summary!!.view).containsAll(listOf("2177", "Acme Rewards")) }
    }

    /** The top bar shows the title of the page that the user menu opens (the back stack's top entry's title). */
    @Test
    fun topBarShowsThePagesTitle() {
        val dash = holderHome().requireActivity() as DashboardActivity_New
        // the top bar's card opens the user menu; the drawer slides in as the phone draws its frames
        CardScreens.tap(dash.viewBinding.topbar.card)
        val frame = dash.window.decorView.let { Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)) }
        StandIn.idleUntil { dash.window.decorView.draw(frame); dash.viewBinding.drawerLayout.isDrawerOpen(GravityCompat.END) }
        CardScreens.tap(dash.viewBinding.userMenu.menuLabel5)
        // the entry closes the drawer: it slides out
        StandIn.idleUntil { dash.window.decorView.draw(frame); !dash.viewBinding.drawerLayout.isDrawerVisible(GravityCompat.END) }
        val title = dash.viewBinding.topbar.tvTitle
        StandIn.idleUntil {
            val top = (DashboardActivity_New.backActionStack.peek(StackPosition.TOP) as? BackAction_Dashboard)?.title
            top != null && title.text.toString() == top
        }
        assertTrue(title.isShown)
    }
}
