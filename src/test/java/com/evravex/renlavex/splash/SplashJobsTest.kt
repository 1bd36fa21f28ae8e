package com.evravex.renlavex.splash

import android.content.Intent
import android.widget.TextView
import app.callbacks3.CurrentSession
import app.callbacks3.ResourceCache
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.DashboardActivity_New
import org.robolectric.shadows.ShadowDialog
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.data.enums.UafOperation
import com.evravex.renlavex.pinsetup.PinAuthenticationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class SplashJobsTest {
    /** Runs the main looper until the app starts an activity; returns its intent. */
    private fun nextScreen(): Intent {
        var next: Intent? = null
        StandIn.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** A1 Launch the app and get routed: a first launch asks for the app config, then opens the email sign-in. */
    @Test
    fun a1_firstLaunchOpensTheSignIn() {
        StandIn.start()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(Splashscreen::class.java, launch).setup().get()
        assertEquals(LoginScreen::class.java.name, nextScreen().component?.className)
        assertEquals(true, splash.isFinishing)
    }

    /** A1 routing: a phone whose passcode is set up opens the passcode sign-in (after the branding images). */
    @Test
    fun a1_phoneWithAPasscodeOpensThePasscodeSignIn() {
        StandIn.start()
        // The first sign-in on this phone set up its passcode.
        StandIn.signIn("holder@acme.example")
        Robolectric.buildActivity(Splashscreen::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val next = nextScreen()
        assertEquals(PinAuthenticationActivity::class.java.name, next.component?.className)
        assertEquals(UafOperation.Login, next.getSerializableExtra("FLOW_TYPE"))
    }

    /** A2 Sign in through an SSO link: its redirect names the server and the session, which the app loads before the dashboard. */
    @Test
    fun a2_ssoLinkSignsInAndOpensTheDashboard() {
        StandIn.start()
        val link = ResourceCache.stagingUrl + "/sso/start?user=holder@acme.example"
        Robolectric.buildActivity(Splashscreen::class.java, Intent(Intent.ACTION_MAIN).putExtra("SSO_URL", link)).setup()
        var next: Intent? = null
        StandIn.idleUntil {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { next = it }
            next?.component?.className == DashboardActivity_New::class.java.name
        }
        val session = CurrentSession.context!!
        assertEquals("holder@acme.example", session.getLoggedInUser()?.email)
        // The session id is the sid cookie of the /user answer.
        assertEquals(session.ssoRequestId, session.authSessionId)
    }

    /** A2: a link that does not redirect is refused with the invalid-link dialog. */
    @Test
    fun a2_linkWithoutRedirectIsRefused() {
        StandIn.start()
        val link = ResourceCache.stagingUrl + "/dynamic-assets/compliance-disclosure.txt"
        Robolectric.buildActivity(Splashscreen::class.java, Intent(Intent.ACTION_MAIN).putExtra("SSO_URL", link)).setup()
        StandIn.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("SSO link is not valid", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMessage)!!.text.toString())
    }

    /** A2: a link without its scheme is refused with the invalid-link dialog too. */
    @Test
    fun a2_linkWithoutSchemeIsRefused() {
        StandIn.start()
        val link = "localhost:8089/sso/start?user=holder@acme.example"
        Robolectric.buildActivity(Splashscreen::class.java, Intent(Intent.ACTION_MAIN).putExtra("SSO_URL", link)).setup()
        StandIn.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("SSO link is not valid", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMessage)!!.text.toString())
    }
}
