package com.evravex.renlavex

import app.callbacks3.CurrentSession
import com.renlavex.ui.dashboard.DashboardActivity_New
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class SessionJobsTest {
    /** A3 Load the signed-in session (policies, branding, profile, accounts) and open the dashboard. */
    @Test
    fun a3_sessionIsLoadedAfterThePasscode() {
        StandIn.start()
        val home = StandIn.signIn("admin@acme.example")
        assertEquals(DashboardActivity_New::class.java.name, home.component?.className)
        val session = CurrentSession.context!!
        assertEquals("admin@acme.example", session.getLoggedInUser()?.email)
        // The program admin sees the company's cards (seed.json: 3000-3002, the corporate account among them).
        assertTrue(session.loggedInUsersAccounts.size >= 3)
        assertEquals("1001", session.currentSelectedClient.value?.client?.id)
    }
}
