package com.evravex.renlavex.privacy

import androidx.navigation.fragment.NavHostFragment
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.DashboardActivity_New
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyJobsTest {
    /** O2 Read the privacy policy */
    @Test
    fun o2_userReadsThePrivacyPolicy() {
        StandIn.start()
        val dash = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("holder@acme.example")).setup().get()
        // The page that the profile's "privacy" link opens (NavigationResultHandler).
        dash.getNavController().navigate(R.id.navigation_terms_conditions)
        var document: ByteArray? = null
        StandIn.idleUntil {
            val page = (dash.supportFragmentManager.findFragmentById(R.id.dashboardNavHost) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment as? PrivacyPolicyFragment
            document = (page?.viewModel?.pdfState?.value as? Resource.Success)?.value as? ByteArray
            document != null
        }
        // The issuer's privacy document (its privacyContent), handed to the page's PDF view.
        assertTrue(String(document!!).contains("We use your data only to run your company card account."))
    }
}
