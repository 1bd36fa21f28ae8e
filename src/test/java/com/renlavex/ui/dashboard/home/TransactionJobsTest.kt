package com.renlavex.ui.dashboard.home

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.DashboardActivity_New
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandIn
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TransactionJobsTest {
    /** One display frame: the clock moves on, so layout passes run as on a device. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))

    /** D1 Browse, search and filter transactions */
    @Test
    fun d1_holderBrowsesTheTransactions() {
        StandIn.start()
        val dash = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("holder@acme.example")).setup().get()
        StandIn.idleUntil { frame(); dash.getNavController().currentDestination != null }
        dash.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_transactions
        var list: ViewTransactionFragment? = null
        StandIn.idleUntil {
            frame()
            val page = (dash.supportFragmentManager.findFragmentById(R.id.dashboardNavHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment
            list = page?.childFragmentManager?.fragments?.filterIsInstance<ViewTransactionFragment>()?.firstOrNull()
            (list?.viewBinding?.secondRecyclerView?.adapter?.itemCount ?: 0) > 0
        }
    }
}
