package com.evravex.renlavex.termsandconditions

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.callbacks3.ResourceCache
import com.evravex.renlavex.AuthTestSupport
import com.evravex.renlavex.AuthTestSupport.idleUntil
import com.evravex.renlavex.AuthTestSupport.started
import com.evravex.renlavex.R
import com.evravex.renlavex.splash.Splashscreen
import com.renlavex.ui.dashboard.DashboardActivity_New
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import start.SandboxResourcesShadow
import testing.StandIn
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SandboxResourcesShadow::class])
class TermsJobsTest {
    /** When the stand-in server holds the signed-in user's consent to the registration terms. */
    private fun registrationConsent() =
        JSONObject(URL(ResourceCache.stagingUrl + "/tnc/consent?type=Registration").readText()).getString("consent")

    /** B14 Accept terms & conditions at first sign-in */
    @Test
    fun b14_userAcceptsTheTermsAndGoesOn() {
        StandIn.start()
        StandIn.signIn("admin@acme.example")
        val before = registrationConsent()
        val app = RuntimeEnvironment.getApplication()
        // The screen as the session chain opens it when the registration consent is missing.
        val screen = Robolectric.buildActivity(TermsConditions::class.java, Intent(app, TermsConditions::class.java)).setup().get()
        idleUntil { screen.viewModel.termsBytes != null }
        assertNotNull("the terms document was not loaded", screen.viewModel.termsBytes)
        screen.viewBinding.btnAgree.performClick()
        assertNotNull(started(screen, DashboardActivity_New::class.java))
        assertNotEquals(before, registrationConsent())
    }

    /** B14: a user who goes back from the terms without agreeing returns to the app's start. */
    @Test
    fun b14_backFromTheTermsReturnsToTheStart() {
        val server = AuthTestSupport.startServer()
        try {
            val app = RuntimeEnvironment.getApplication()
            val screen = Robolectric.buildActivity(TermsConditions::class.java, Intent(app, TermsConditions::class.java)).setup().get()
            screen.onBackPressed()
            assertEquals(Splashscreen::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
            assertTrue(screen.isFinishing)
        } finally {
            server.stop()
        }
    }

    /** The terms page, opened as the profile's "terms" link opens it, once its terms are answered; the server's seed changed by [edit]. */
    private fun openTheTerms(edit: (JSONObject) -> Unit = {}): TermsOfConditionFragment {
        AuthTestSupport.seeded(edit) { StandIn.start() }
        dash = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("holder@acme.example")).setup().get()
        // The id that NavigationResultHandler opens for "terms".
        dash.getNavController().navigate(R.id.navigation_web_settings)
        var page: TermsOfConditionFragment? = null
        StandIn.idleUntil {
            page = (dash.supportFragmentManager.findFragmentById(R.id.dashboardNavHost) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment as? TermsOfConditionFragment
            page?.viewModel?.let { it.termsBytes != null || it.errorState.value == true } == true
        }
        return page!!
    }

    private lateinit var dash: DashboardActivity_New

    /** O3 Read the terms of use */
    @Test
    fun o3_userReadsTheTermsOfUse() {
        val page = openTheTerms()
        // The registration terms that the server holds, handed to the page's PDF view.
        assertTrue(String(page.viewModel.termsBytes!!).contains("By using the card you agree to the cardholder agreement."))
    }

    /** The download icon tapped: the listener that the terms page gives the top bar's icon (the bar does not bind it: gaps/auth.md). */
    private fun tapDownload(page: TermsOfConditionFragment) = page.backAction.downloadIconClick!!.onClick(dash.findViewById<View>(R.id.ivDownload))

    /** O3 rules: with no app to share with, the download icon says so. */
    @Test
    fun o3_downloadWithNoAppToShareSaysSo() {
        tapDownload(openTheTerms())
        assertEquals("No app available to share", ShadowToast.getTextOfLatestToast())
    }

    /** O3 rules: a bank without registration terms gets no document: the page marks the error. */
    @Test
    fun o3_noTermsForTheBankLoadsNoDocument() {
        val page = openTheTerms { seed ->
            val tncs = seed.getJSONArray("tncs")
            seed.put("tncs", JSONArray((0 until tncs.length()).map { tncs.getJSONObject(it) }.filter { it.getString("type") != "Registration" }))
        }
        assertEquals(true, page.viewModel.errorState.value)
        assertNull(page.viewModel.termsBytes)
    }
}
