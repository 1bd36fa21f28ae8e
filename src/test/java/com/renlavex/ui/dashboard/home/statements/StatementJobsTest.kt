package com.renlavex.ui.dashboard.home.statements

import android.view.View
import com.evravex.renlavex.R
import app.callbacks3.ResourceCache
import app.statements.StatementsAdapter
import com.renlavex.ui.dashboard.home.HomeJobsTest
import org.json.JSONObject
import java.net.URL
import ui.dashboard.summary.SummaryFragment
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.home.HomeFragment_New
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.renlavex.ui.dashboard.DashboardJobsTest.Companion.shown
import testing.StandIn

/** Statements (K1): the statements screen (Home's summary card, the menu's "Statements") against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StatementJobsTest {
    /** K1 List statements: Home's summary card opens the statements of the holder's card account, as the server holds them, newest first. */
    @Test
    fun k1_summaryCardListsTheAccountsStatements() {
        val home = HomeJobsTest.holderHome()
        val dash = home.requireActivity() as DashboardActivity_New
        var summary: SummaryFragment? = null
        StandIn.idleUntil { summary = home.childFragmentManager.fragments.filterIsInstance<SummaryFragment>().firstOrNull(); summary?.view != null && summary!!.viewBinding.summaryCard.hasOnClickListeners() }
        summary!!.viewBinding.summaryCard.performClick()
        var page: StatementFragment? = null
        StandIn.idleUntil { page = (shown(dash) as? StatementAndDocumentsFragment)?.statementFragment; (page?.viewBinding?.secondRecyclerView?.adapter?.itemCount ?: 0) > 0 }
        val held = JSONObject(URL(ResourceCache.stagingUrl + "/1001/accounts/3001/estatement").readText()).getJSONArray("eStatements")
        val listed = (page!!.viewBinding.secondRecyclerView.adapter as StatementsAdapter).statements
        assertEquals((0 until held.length()).map { held.getJSONObject(it).let { s -> s.getString("statementId") + " " + s.getString("statementDate") } },
            listed.map { it.statementId + " " + it.statementDate })
    }

    /** K1 rule: statements that cannot be loaded (the server is unreachable) show the page's error line and empty view. */
    @Test
    fun k1_statementsThatFailToLoadShowTheError() {
        val server = StandIn.start()
        val dash = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("holder@acme.example")).setup().get()
        StandIn.idleUntil { shown(dash) is HomeFragment_New }
        server.stop()
        dash.navigateToMenuItem(R.id.statementsFragment, false)
        var page: StatementFragment? = null
        StandIn.idleUntil { page = (shown(dash) as? StatementAndDocumentsFragment)?.statementFragment; page?.view != null }
        page!!.viewBinding.run {
            StandIn.idleUntil { errorText.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, contentLayout.visibility)
        }
    }
}
