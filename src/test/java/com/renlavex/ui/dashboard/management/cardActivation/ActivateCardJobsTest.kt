package com.renlavex.ui.dashboard.management.cardActivation

import android.content.Intent
import android.view.View
import app.callbacks3.CurrentSession
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.User
import com.evravex.renlavex.databinding.ActivityActivateCardBinding
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.management.CardScreens.adminCardholders
import com.renlavex.ui.dashboard.management.CardScreens.carlsRow
import com.renlavex.ui.dashboard.management.CardScreens.openCardOf
import com.renlavex.ui.dashboard.management.CardScreens.rowOf
import com.renlavex.ui.dashboard.management.CardScreens.serverAccount
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ActivateCardJobsTest {
    /** The screen as the card screen's "Activate card" action opens it, for [account] of [user]. */
    private fun open(account: AccountResponse?, user: User?): ActivityActivateCardBinding {
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivateCardActivity::class.java)
            .putExtra("AccountToBeUsed", account).putExtra("UserToBeUsed", user)
        val activity = Robolectric.buildActivity(ActivateCardActivity::class.java, intent).setup().get()
        return activity.viewBinding as ActivityActivateCardBinding
    }

    /**
     * E3 Activate a new card: Carl Holder's replacement card waits for activation; the admin opens it
     * from the cardholder list, its "Activate card" action takes the card's security code, and the
     * screen tells that the card is active, as the server holds it.
     */
    @Test
    fun e3_adminActivatesReplacementCard() {
        var newCard = ""
        val dashboard = adminCardholders {
            val answer = StandIn.call("POST", "/1001/users/2002/accounts/3001/replace_card", JSONObject().put("reasonCode", "DAMAGED"))
            newCard = JSONObject(answer.inputStream.reader().readText()).getString("newAccountId")
        }
        val card = openCardOf(dashboard, carlsRow(dashboard, "Requires activation"))
        assertEquals(newCard, card.viewModel.account?.id)
        rowOf(card.viewBinding.transactionList, card.getString(R.string.activate_card)).performClick()
        val started = shadowOf(dashboard).nextStartedActivity
        val screen = Robolectric.buildActivity(ActivateCardActivity::class.java, started).setup().get().viewBinding as ActivityActivateCardBinding
        screen.etCvv.setText("123")
        screen.btnActivate.performClick()
        StandIn.idleUntil { screen.llSuccessView.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.llActivateCard.visibility)
        assertTrue(screen.tvCardActivated.isShown && screen.tvCardActivated.text.isNotBlank())
        assertEquals("active", serverAccount(newCard).getJSONObject("cardStatus").getJSONObject("derivedStatus").getString("code"))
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
        assertEquals(screen.root.context.getString(R.string.activate_card_wrong_code), screen.tvError.text.toString())
        assertEquals(View.VISIBLE, screen.llActivateCard.visibility)
    }
}
