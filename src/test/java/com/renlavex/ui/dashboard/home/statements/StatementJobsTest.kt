package com.renlavex.ui.dashboard.home.statements

import android.view.View
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.home.HomeFragment_New
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.renlavex.ui.dashboard.DashboardJobsTest.Companion.shown
import testing.StandIn

/** Statements (K1): the statements screen that the menu's "Statements" opens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StatementJobsTest {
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
