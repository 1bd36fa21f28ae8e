/*
 * Takes a card holder and a program admin through a bank system message on their dashboards. Each
 * test checks the text shown and waits until the server records the message as shown to the user.
 * It then ticks "don't show this again", presses the bottom sheet's button and waits until the
 * server stops listing the message. serverMessages reads the list for whoever CurrentSession
 * names, so a user must be signed in first or its !! throws. buttons collects every Button in a
 * view tree, so the sheet's action is found without its id.
 */
package app.dashboard.handlers

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.callbacks3.CurrentSession
import app.callbacks3.ResourceCache
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.DashboardJobsTest
import com.renlavex.ui.dashboard.home.HomeJobsTest
import com.renlavex.ui.dashboard.home.PA_DH_DashboardFragment
import org.robolectric.Robolectric
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StandIn
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SystemMessageJobsTest {
    /** The bank's messages that the server still lists for the signed-in user. */
    private fun serverMessages(): JSONArray {
        val userId = CurrentSession.context!!.currentSelectedUserRoleMapping.userId
        // The fetch blocks on the test thread through URL.readText. The user id in the path ties
        // the list to the signed-in user.
        return JSONArray(URL(ResourceCache.stagingUrl + "/api/v1/bank/b-01/appmessages/client/1001/user/$userId").readText())
    }

    /** The buttons under [view]. */
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** C4 Read and dismiss bank/system messages */
    @Test
    fun c4_holderReadsTheBankMessageAndTurnsItOff() {
        val home = HomeJobsTest.holderHome()
        // The binding is read only once the adapter's view exists; reading it earlier would find
        // no view.
        StandIn.idleUntil { home.headerAdapter?.view != null }
        val message = home.headerAdapter.viewBinding
        assertEquals("Scheduled maintenance", message.actionText.text.toString())
        // the server has it as shown to him
        StandIn.idleUntil { serverMessages().getJSONObject(0).optJSONArray("shownTo")?.length() == 1 }
        // "don't show this again", then the sheet's button
        message.checkBox.isChecked = true
        // single() fails the test unless the action container holds exactly one button.
        buttons(home.contentBottomSheet!!.binding.actionContainer).single().performClick()
        // Waiting for an empty list checks that the opt-out reached the server, not just that the
        // sheet reacted.
        StandIn.idleUntil { serverMessages().length() == 0 }
    }

    /** C3/C4 The program admin's dashboard shows the bank's message; "don't show again" opts him out */
    @Test
    fun c4_adminReadsTheBankMessageAndTurnsItOff() {
        StandIn.start()
        val dash = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("admin@acme.example")).setup().get()
        var admin: PA_DH_DashboardFragment? = null
        // The shown fragment is read again on each poll; admin stays null until the cast to
        // PA_DH_DashboardFragment succeeds and its adapter has a view.
        StandIn.idleUntil { admin = DashboardJobsTest.shown(dash) as? PA_DH_DashboardFragment; admin?.systemMessageAdapter?.view != null }
        val message = admin!!.systemMessageAdapter.viewBinding
        assertEquals("Scheduled maintenance", message.actionText.text.toString())
        StandIn.idleUntil { serverMessages().getJSONObject(0).optJSONArray("shownTo")?.length() == 1 }
        message.checkBox.isChecked = true
        // The holder test reaches the sheet through contentBottomSheet!!, but here it is read
        // directly from the admin fragment.
        buttons(admin!!.contentBottomSheet.binding.actionContainer).single().performClick()
        StandIn.idleUntil { serverMessages().length() == 0 }
    }
}
