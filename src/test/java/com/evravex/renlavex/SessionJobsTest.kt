package com.evravex.renlavex

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callbacks3.ActivityTracker
import app.callbacks3.CurrentSession
import app.dashboard.actions3.ConnectivityReceiver
import app.errors.ErrorHandler
import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.evravex.renlavex.pinsetup.PinAuthenticationActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import testing.StandIn
import com.renlavex.ui.dashboard.management.CardScreens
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

    /** A4: a screen paused and resumed within half a second (a brief dialog over it) stays in the foreground. */
    @Test
    fun a4_briefPauseDoesNotSendTheScreenToTheBackground() {
        StandIn.start()
        StandIn.signIn("holder@acme.example")
        val screen = Robolectric.buildActivity(ActivateAccountFailureActivity::class.java,
            ActivateAccountFailureActivity.newIntent(RuntimeEnvironment.getApplication(), "", 0, null, "")).setup()
        ShadowLog.clear()
        screen.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val events = ShadowLog.getLogsForTag(ActivityTracker.TAG).map { it.msg }
        assertTrue(events.toString(), "OnEvent (Background): ${screen.get()}" !in events)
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

    /**
     * A5 Log out from the user menu (the top bar's card opens it): "Stay" keeps the session;
     * confirmed, the server's session ends, the logged-out screen opens, and its "log in" leads
     * back to the sign-in (the passcode that this phone set up).
     */
    @Test
    fun a5_userLogsOutFromTheUserMenu() {
        StandIn.start()
        val dash = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("holder@acme.example")).setup().get()
        val token = dash.sessionContext.authToken
        // The card shows the menu's shape (the user icon that it holds).
        dash.viewBinding.topbar.userIconLayout.let { assertTrue(it.background != null && it.parent === dash.viewBinding.topbar.card) }
        dash.viewBinding.topbar.card.performClick()
        // The drawer slides in as the phone draws its frames.
        val frame = dash.window.decorView.let { Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)) }
        StandIn.idleUntil { dash.window.decorView.draw(frame); dash.viewBinding.drawerLayout.isDrawerOpen(GravityCompat.END) }
        // Each entry shows the word of the page that it opens.
        val menu = dash.viewBinding.userMenu
        assertEquals(listOf(R.string.menu_share_feedback, R.string.menu_sign_out, R.string.menu_notifications, R.string.menu_profile, R.string.menu_settings, R.string.menu_help).map(dash::getString),
            listOf(menu.menuLabel2, menu.menuLabel3, menu.menuLabel4, menu.menuLabel5, menu.menuLabel6, menu.menuLabel7).map { it.text.toString() })
        CardScreens.tap(menu.menuLabel3)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancel)!!.performClick()
        StandIn.idleUntil { true }
        assertEquals(200, userStatus(token))
        dash.viewBinding.userMenu.menuLabel3.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk)!!.performClick()
        val loggedOut = nextScreen()
        assertEquals(LoggedoutSuccessActivity::class.java.name, loggedOut.component?.className)
        assertNull(dash.sessionContext.authToken)
        assertEquals(401, userStatus(token))
        val screen = Robolectric.buildActivity(LoggedoutSuccessActivity::class.java, loggedOut).setup().get()
        screen.findViewById<View>(R.id.activityLoggedoutSuccessRenlaVexButton)!!.performClick()
        assertEquals(PinAuthenticationActivity::class.java.name, nextScreen().component?.className)
    }

    /** A5: on a phone without a passcode, the logged-out screen's action opens the e-mail sign-in. */
    @Test
    fun a5_loggedOutScreenLeadsBackToTheSignIn() {
        StandIn.start()
        val screen = Robolectric.buildActivity(LoggedoutSuccessActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.activityLoggedoutSuccessRenlaVexButton)!!.performClick()
        assertEquals(LoginScreen::class.java.name, nextScreen().component?.className)
    }
}
