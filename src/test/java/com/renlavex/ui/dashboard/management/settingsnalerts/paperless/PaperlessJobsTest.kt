package com.renlavex.ui.dashboard.management.settingsnalerts.paperless

import android.app.Activity
import android.content.Intent
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.renlavex.ui.dashboard.management.CardScreens
import com.evravex.renlavex.paperless.PaperLessOptInActivity
import org.robolectric.Shadows.shadowOf
import app.callbacks3.CurrentSession
import app.callbacks3.ResourceCache
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.StandIn
import java.net.URL

/** Paperless statements (K4, K5) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PaperlessJobsTest {
    /** What the server holds for one account of the signed-in user. */
    private fun serverAccount(clientId: String, userId: String, accountId: String) =
        JSONObject(URL(ResourceCache.stagingUrl + "/$clientId/users/$userId/accounts/$accountId").readText())

    /**
     * K5 Paperless setting of one card: the holder's card page's Paperless row opens the setting
     * for that card; switched on, the server holds that card paperless, the company's other
     * accounts as they were.
     */
    @Test
    fun k5_cardPaperlessSwitchChangesThatCardAlone() {
        val (_, card) = CardScreens.openCardTab("holder@acme.example")
        CardScreens.rowOf(card.viewBinding.transactionList, card.getString(R.string.paperless)).performClick()
        var started: Intent? = null
        StandIn.idleUntil {
            started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == PaperlessSettingsActivity::class.java.name } ?: started
            started != null
        }
        val screen = Robolectric.buildActivity(PaperlessSettingsActivity::class.java, started).setup().get()
        val switch = screen.viewBinding.paperlessSwitch
        assertEquals(false, switch.isChecked)
        switch.performClick()
        StandIn.idleUntil { screen.viewModel.paperlessResult.value != null }
        assertEquals(true, switch.isChecked)
        assertEquals(mapOf("3000" to "false", "3001" to "true", "3002" to "false", "3003" to "false"),
            listOf("3000", "3001", "3002", "3003").associateWith { CardScreens.serverAccount(it).getString("paperless") })
    }

    /** K5 error path: the server refuses the change (a card it does not hold); the switch shows the setting unchanged. */
    @Test
    fun k5_refusedChangeLeavesTheSwitchAsItWas() {
        StandIn.start()
        StandIn.signIn("holder@acme.example")
        val unknown = AccountResponse().apply { id = "no-such-card"; paperless = "false" }
        val screen = Robolectric.buildActivity(PaperlessSettingsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PaperlessSettingsActivity::class.java).putExtra("IS_ACCOUNT_LAVEL", unknown)).setup().get()
        val switch = screen.viewBinding.paperlessSwitch
        switch.performClick()
        assertEquals(true, switch.isChecked)
        StandIn.idleUntil { screen.viewModel.paperlessResult.value != null }
        assertEquals(false, switch.isChecked)
    }

    /** K4 Opt in to paperless (sign-up flow or company setting) */
    @Test
    fun k4_companyOptsInToPaperlessFromItsSettings() {
        StandIn.start()
        StandIn.signIn("admin@acme.example")
        val session = CurrentSession.context!!
        val screen = Robolectric.buildActivity(PaperLessOptInActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PaperLessOptInActivity::class.java)
                .putExtra("RESPONSE_TO_COMPANY_SETTINGS", true).putExtra("IS_CCA_PA", false)).setup().get()
        screen.viewBinding.run {
            rbGopaperless.performClick()
            cbPay.performClick()
            StandIn.idleUntil { btnSubmit.isEnabled }
            btnSubmit.performClick()
        }
        StandIn.idleUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(true, shadowOf(screen).resultIntent.getBooleanExtra("IS_PAPERLESS_ENABLE", false))
        val account = session.loggedInUsersAccounts.first()
        assertEquals("true", serverAccount(session.currentSelectedClient.value!!.client!!.id!!, session.loggedInUser!!.id!!, account.id!!).getString("paperless"))
    }

    /** K4 rule: the terms box gates the submit: off at first, on once the choice is made and the box ticked, off again when the box is unticked. */
    @Test
    fun k4_untickedTermsBoxTurnsTheSubmitOff() {
        StandIn.start()
        StandIn.signIn("admin@acme.example")
        val screen = Robolectric.buildActivity(PaperLessOptInActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PaperLessOptInActivity::class.java)
                .putExtra("RESPONSE_TO_COMPANY_SETTINGS", true).putExtra("IS_CCA_PA", false)).setup().get()
        screen.viewBinding.run {
            assertEquals(false, btnSubmit.isEnabled)
            rbGopaperless.performClick()
            cbPay.performClick()
            StandIn.idleUntil { btnSubmit.isEnabled }
            cbPay.performClick()
            StandIn.idleUntil { !btnSubmit.isEnabled }
        }
    }
}
