package com.evravex.renlavex.privacy

import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.navigation.fragment.NavHostFragment
import com.evravex.renlavex.AuthTestSupport
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.DashboardActivity_New
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyJobsTest {
    /** The privacy page, opened as the profile's "privacy" link opens it, for the issuer's config changed by [config]. */
    private fun openThePolicy(config: (JSONObject) -> Unit = {}): PrivacyPolicyFragment {
        AuthTestSupport.seeded({ config(it.getJSONObject("issuerConfig")) }) { StandIn.start() }
        val dash = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("holder@acme.example")).setup().get()
        // The id that NavigationResultHandler opens for "privacy".
        dash.getNavController().navigate(R.id.navigation_terms_conditions)
        var page: PrivacyPolicyFragment? = null
        StandIn.idleUntil {
            page = (dash.supportFragmentManager.findFragmentById(R.id.dashboardNavHost) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment as? PrivacyPolicyFragment
            page?.viewModel?.pdfState?.value != null
        }
        return page!!
    }

    /** The document handed to the page's PDF view. */
    private fun document(page: PrivacyPolicyFragment) =
        String((page.viewModel.pdfState.value as Resource.Success).value as ByteArray)

    /** O2 Read the privacy policy */
    @Test
    fun o2_userReadsThePrivacyPolicy() {
        // The issuer's own privacy document (its config's privacyContent).
        assertTrue(document(openThePolicy()).contains("We use your data only to run your company card account."))
    }

    /** O2 rules: an issuer without a document of its own (privacyPolicyLink off, no privacyContent) gets the server's default one. */
    @Test
    fun o2_withoutTheIssuersDocumentTheDefaultShows() {
        val page = openThePolicy { it.put("privacyPolicyLink", false).put("privacyContent", "") }
        assertTrue(document(page).contains("We use your data only to run your company card account."))
    }

    /** O2 rules: a document that the server does not have shows the failure as a toast, and no document. */
    @Test
    fun o2_missingDocumentShowsTheFailure() {
        val page = openThePolicy { it.put("privacyContent", "asset-server/dynamic-assets/privacy_policy") }
        assertTrue(page.viewModel.pdfState.value is Resource.Failure)
        assertNotNull(ShadowToast.getLatestToast())
    }

    /** O2: on the policy shown as a web page, a tapped PDF link (with its own query) opens whole in the document viewer, in place of the link. */
    @Test
    fun o2_pdfLinkOnThePolicyPageOpensInTheViewer() {
        val page = openThePolicy()
        page.openUrl("https://docs.example/policy")
        val web = shadowOf(page.viewBinding.privacypolicyWebView)
        val link = "https://docs.example/get?id=7&name=terms.pdf"
        val tap = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(page.viewBinding.privacypolicyWebView, tap))
        assertEquals(link, Uri.parse(web.lastLoadedUrl).getQueryParameter("url"))
    }
}
