package com.renlavex.ui.dashboard.management.cardActivation

import android.content.Intent
import android.view.View
import app.callbacks3.CurrentSession
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.User
import com.evravex.renlavex.databinding.ActivityActivateCardBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class ActivateCardJobsTest {
    /** The screen as the card screen's "Activate card" action opens it, for [account] of [user]. */
    private fun open(account: AccountResponse?, user: User?): ActivityActivateCardBinding {
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivateCardActivity::class.java)
            .putExtra("AccountToBeUsed", account).putExtra("UserToBeUsed", user)
        val activity = Robolectric.buildActivity(ActivateCardActivity::class.java, intent).setup().get()
        return activity.viewBinding as ActivityActivateCardBinding
    }

    /** E3 Activate a new card: the card's security code activates it and the screen shows its success view. */
    @Test
    fun e3_holderActivatesCardWithSecurityCode() {
        StandIn.start()
        StandIn.signIn("holder@acme.example")
        val session = CurrentSession.context!!
        val screen = open(session.currentSelectedAccount, session.getLoggedInUser())
        screen.etCvv.setText("123")
        screen.btnActivate.performClick()
        StandIn.idleUntil { screen.llActivateCard.visibility == View.GONE }
        assertEquals(View.VISIBLE, screen.llSuccessView.visibility)
        assertTrue(screen.btnActivate.isEnabled)
    }

    /** E3 rule: activation stays off until the security code has three digits. */
    @Test
    fun e3_activateStaysOffForShortSecurityCode() {
        val screen = open(AccountResponse().apply { id = "3001" }, User { id = "2002" })
        screen.etCvv.setText("12")
        assertFalse(screen.btnActivate.isEnabled)
        screen.etCvv.setText("123")
        assertTrue(screen.btnActivate.isEnabled)
    }

    /** E3 error path: a security code that does not match the card shows the screen's error and keeps the form. */
    @Test
    fun e3_wrongSecurityCodeShowsError() {
        StandIn.start()
        StandIn.signIn("holder@acme.example")
        val session = CurrentSession.context!!
        val screen = open(session.currentSelectedAccount, session.getLoggedInUser())
        screen.etCvv.setText("999")
        screen.btnActivate.performClick()
        StandIn.idleUntil { screen.tvError.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, screen.llActivateCard.visibility)
    }
}
