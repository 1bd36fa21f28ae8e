package com.evravex.renlavex

import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callbacks3.CurrentSession
import app.dashboard.actions3.ConnectivityReceiver
import app.errors.ErrorHandler
import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.renlavex.ui.dashboard.DashboardActivity_New
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SessionJobsTest {
    /** Runs the main looper until the app starts an activity; returns its intent. */
    private fun nextScreen(): Intent {
        var next: Intent? = null
        StandIn.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** The server's status for /user with [token]: 200 while the session lives, 401 after. */
    private fun userStatus(token: String?): Int = StandIn.call("GET", "/user", token = token).responseCode

    /**
     * A screen of the signed-in app that runs BaseActivity's session code (the dashboard itself
     * does not open yet: its home fragment throws, dash's HomeFragmentCallback 10).
     */
    private fun signedInScreen(): BaseActivity =
        Robolectric.buildActivity(ActivateAccountFailureActivity::class.java,
            ActivateAccountFailureActivity.newIntent(RuntimeEnvironment.getApplication(), "", 0, null, "")).setup().get()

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

    /** A4 Stay signed in: 30 s before the token expires, the refresh replaces it with the server's new one. */
    @Test
    fun a4_tokenRefreshRenewsTheSessionToken() {
        StandIn.start()
        StandIn.signIn("holder@acme.example")
        val screen = signedInScreen()
        val old = screen.sessionContext.authToken
        // The screen's start scheduled the renewal for 30 s before the token's 5 minutes end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(271))
        StandIn.idleUntil { screen.sessionContext.authToken != old }
        assertEquals(200, userStatus(screen.sessionContext.authToken))
    }

    /** A4: a 401 answer logs the user out (app.errors.ErrorHandler's logout broadcast, the logout flag of every screen). */
    @Test
    fun a4_unauthorizedAnswerLogsOut() {
        StandIn.start()
        StandIn.signIn("holder@acme.example")
        val screen = signedInScreen()
        // The dashboard's receiver of the logout broadcast, registered as its onStart does.
        LocalBroadcastManager.getInstance(screen).registerReceiver(ConnectivityReceiver(), IntentFilter("com.evravex.renlavex.action.logout"))
        val c = StandIn.call("GET", "/user", token = "stale-token")
        val unauthorized = AuthFailureError(NetworkResponse(c.responseCode, c.errorStream.readBytes(), false, 0L, emptyList()))
        ErrorHandler(screen).onErrorResponse(unauthorized)
        assertEquals(LoggedoutSuccessActivity::class.java.name, nextScreen().component?.className)
        assertNull(screen.sessionContext.authToken)
    }

    /** A5 Log out: the server's session ends, the token is dropped and the logged-out screen opens. */
    @Test
    fun a5_logoutEndsTheSessionAndOpensTheLoggedOutScreen() {
        StandIn.start()
        StandIn.signIn("holder@acme.example")
        val screen = signedInScreen()
        val token = screen.sessionContext.authToken
        screen.logout()
        assertEquals(LoggedoutSuccessActivity::class.java.name, nextScreen().component?.className)
        assertNull(screen.sessionContext.authToken)
        assertEquals(401, userStatus(token))
    }

    /** A5 ... and log back in: the logged-out screen's action opens the email sign-in on a phone without a passcode. */
    @Test
    fun a5_loggedOutScreenLeadsBackToTheSignIn() {
        StandIn.start()
        val screen = Robolectric.buildActivity(LoggedoutSuccessActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.activityLoggedoutSuccessRenlaVexButton)!!.performClick()
        assertEquals(LoginScreen::class.java.name, nextScreen().component?.className)
    }
}
