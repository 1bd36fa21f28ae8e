/*
 * Checks that both dashboard navigation graphs contain every id the dashboard screens navigate to,
 * and that each destination's class has a source file in the app. A bare AppCompatActivity with
 * the app theme hosts a NavHostFragment so its NavController's inflater can build each graph.
 * targets mixes raw integers and R.id names, and failures are reported as entry names or class
 * names rather than numbers.
 */
package com.evravex.renlavex

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ActivityNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardNavTest {
    /** What the dashboard's screens navigate to, by number and by name. */
    private val targets = listOf(
        // DashboardActivity_New.navigateToMenuItem
        2131362431, 2131362423, 2131362451, 2131362422, 2131362420, 2131362435, 2131362428, 2131363733,
        2131362433, 2131362442, 2131362443, 2131362436, 2131362426, 2131362437,
        // SettingFragment, ViewClickDispatcher, HomeClickListener2, ManageCardFragment, CardholderMoreMenuClickListener
        2131362421, 2131363218, 2131363219, 2131363220, 2131363217, 2131362438, 2131362439, 2131362441,
        2131363205, 2131363216, 2131363201, 2131362170, 2131362171, 2131362169, 2131362168,
        R.id.here_tab, R.id.GenericDashboardFragment, R.id.admin_dashboard, R.id.dashboardFragment_home,
        R.id.bottom_navigation_dashboard, R.id.itemTransactionSearch, R.id.statementsFragment, R.id.navigation_statements,
        R.id.action_statement_documents, R.id.cardsFragment, R.id.PosTabRowView, R.id.nav_clicked_statement,
        R.id.paEditProfile, R.id.action_card_controls_by_account, R.id.myCardLimitsSetupFragment,
        R.id.merchantCategoryGroupsFragment, R.id.myMerchantCategoryGroupCardLimitFragment, R.id.action_paperless_settings,
        R.id.action_cardProfileFragment_pop, R.id.action_cardProfileFragment_to_editCardProfileFragment,
        R.id.action_cardProfileFragment_to_editAlternateAddressFragment, R.id.navigation_otp,
        R.id.action_contactInfoChangeRequestFragment_to_contactInfoVerifyFragment, R.id.action_bottom_nav_to_cardholder_detail,
        R.id.navigate_virtual_card_transactions, R.id.cardHolderCreateExpenseFragment, R.id.userstemenu,
        R.id.updateUserInformation, R.id.action_nav_to_settings, R.id.navigation_web_settings,
        R.id.navigation_terms_conditions, R.id.action_companySettingFragment_to_enablePaperlessFragment,
    )

    /** Both graph names inflate in the dashboard's nav host and hold each target; each screen is a class of the app. */
    @Test
    fun dashboardGraphHoldsWhatTheScreensNavigateTo() {
        // The theme is set before setup(), because setup() runs onCreate and AppCompat refuses an
        // activity without an AppCompat theme.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val host = NavHostFragment()
        // commitNow attaches the host at once, so navController is ready on the lines below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        for (name in listOf(R.navigation.nav_graph_dash, R.navigation.dashboard_nav)) {
            val graph = host.navController.navInflater.inflate(name)
            // An id passes if it is either a destination node or an action of the graph itself.
            val missing = targets.filter { graph.findNode(it) == null && graph.getAction(it) == null }
            // Mapping ids to entry names makes a failure list readable names; the expected value
            // is the empty list.
            assertEquals(emptyList<String>(), missing.map { activity.resources.getResourceEntryName(it) })
            // Each direct destination must be a fragment or an activity, since any other kind
            // fails the cast. Its class name becomes a path, e.g. a.b.Home →
            // src/main/java/a/b/Home.kt or .java, and it is kept only when neither file exists.
            val notInApp = graph.map { (it as? FragmentNavigator.Destination)?.className
                ?: (it as ActivityNavigator.Destination).component!!.className }
                .filter { c -> listOf(".kt", ".java").none { File("src/main/java/" + c.replace('.', '/') + it).exists() } }
            assertEquals(emptyList<String>(), notInApp)
        }
    }
}
