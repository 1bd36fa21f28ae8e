package com.renlavex.ui.dashboard.management.replacecard

import android.content.Intent
import app.callbacks3.CurrentSession
import com.evravex.renlavex.databinding.ActivityReplaceCardNewBinding
import com.renlavex.ui.dashboard.management.CardScreens.serverAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        val session = CurrentSession.context!!
        val intent = Intent(RuntimeEnvironment.getApplication(), ReplaceCardActivityNew::class.java)
            .putExtra("accountToBeUsed", session.currentSelectedAccount).putExtra("userToBeUsed", session.getLoggedInUser())
        val screen = Robolectric.buildActivity(ReplaceCardActivityNew::class.java, intent).setup().get()
        (screen.viewBinding as ActivityReplaceCardNewBinding).cardDamaged.performClick()
        var next: Intent? = null
        StandIn.idleUntil { next = shadowOf(screen).nextStartedActivity; next != null }
        assertEquals(LostOrStolenCardActivity::class.java.name, next!!.component!!.className)
        assertFalse(next!!.getBooleanExtra("isLostOrStolenCard", true))
        assertEquals("CLOSED", serverAccount(session.currentSelectedAccount!!.id!!).getString("status"))
        assertEquals(4, next!!.getStringExtra("lastFour")!!.length)
    }
}
