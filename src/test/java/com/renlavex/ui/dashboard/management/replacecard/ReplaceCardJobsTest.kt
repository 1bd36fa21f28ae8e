package com.renlavex.ui.dashboard.management.replacecard

import android.content.Intent
import app.callbacks3.CurrentSession
import com.evravex.renlavex.databinding.ActivityLostOrStolenCardBinding
import com.evravex.renlavex.databinding.ActivityLostOrStolenCardReportingBinding
import com.evravex.renlavex.databinding.ActivityReplaceCardNewBinding
import com.renlavex.ui.dashboard.management.CardScreens.serverAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class ReplaceCardJobsTest {
    /** E6 Replace a damaged card: the request closes the old card and opens the page of the new one. */
    @Test
    fun e6_holderReplacesDamagedCard() {
        StandIn.start()
        StandIn.signIn("holder@acme.example")
        // The !! throws if signing in left no session, so start and signIn must come first.
        val session = CurrentSession.context!!
        val intent = Intent(RuntimeEnvironment.getApplication(), ReplaceCardActivityNew::class.java)
            .putExtra("accountToBeUsed", session.currentSelectedAccount).putExtra("userToBeUsed", session.getLoggedInUser())
        val screen = Robolectric.buildActivity(ReplaceCardActivityNew::class.java, intent).setup().get()
        (screen.viewBinding as ActivityReplaceCardNewBinding).cardDamaged.performClick()
        var next: Intent? = null
        // The request runs off the test thread, so this polls; nextStartedActivity takes the
        // intent off the queue, so it is kept in next.
        StandIn.idleUntil { next = shadowOf(screen).nextStartedActivity; next != null }
        assertEquals(LostOrStolenCardActivity::class.java.name, next!!.component!!.className)
        // With true as the default, this passes only if the extra is present and false.
        assertFalse(next!!.getBooleanExtra("isLostOrStolenCard", true))
        assertEquals("C", serverAccount(session.currentSelectedAccount!!.id!!).getString("status"))
        // Only the length is checked, so any four characters pass.
        assertEquals(4, next!!.getStringExtra("lastFour")!!.length)
    }

    /** E7 Report a card lost or stolen: "lost or stolen", then "next", reports it; the server closes the card and the new card's page opens. */
    @Test
    fun e7_holderReportsCardLostOrStolen() {
        StandIn.start()
        StandIn.signIn("holder@acme.example")
        val session = CurrentSession.context!!
        val account = session.currentSelectedAccount!!
        val intent = Intent(RuntimeEnvironment.getApplication(), ReplaceCardActivityNew::class.java)
            .putExtra("accountToBeUsed", account).putExtra("userToBeUsed", session.getLoggedInUser())
        val replace = Robolectric.buildActivity(ReplaceCardActivityNew::class.java, intent).setup().get()
        (replace.viewBinding as ActivityReplaceCardNewBinding).cardviewLostOrStolen.performClick()
        // Built from the intent the replace screen started, so it receives the extras that screen
        // passed on.
        val report = Robolectric.buildActivity(LostOrStolenCardActivity::class.java, shadowOf(replace).nextStartedActivity).setup().get()
        val binding = report.viewBinding as ActivityLostOrStolenCardBinding
        // The text is also the failure message; it must end with the old card's last four.
        assertTrue(binding.lostOrStolenCardInfo.text.toString(), binding.lostOrStolenCardInfo.text.endsWith(account.lastFour!!))
        binding.nextBtn.performClick()
        var next: Intent? = null
        StandIn.idleUntil { next = shadowOf(report).nextStartedActivity; next != null }
        // The server must have closed the card before the reporting screen is built from the
        // started intent.
        assertEquals("C", serverAccount(account.id!!).getString("status"))
        val reporting = Robolectric.buildActivity(LostOrStolenCardReportingActivity::class.java, next).setup().get()
        val newLastFour = next!!.getStringExtra("lastFour")!!
        // The reporting screen must show the last four carried in the intent's extra.
        assertTrue((reporting.viewBinding as ActivityLostOrStolenCardReportingBinding).tvNewCardLastfour.text.contains(newLastFour))
    }
}
