package com.renlavex.ui.dashboard.management.resetpin

import android.content.Intent
import app.callbacks3.CurrentSession
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class ResetPinJobsTest {
    /** The screen as the card screen's "Reset PIN" action opens it. */
    private fun open(account: AccountResponse?, user: User?): ResetPinActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ResetPinActivity::class.java)
            .putExtra("AccountToBeUsed", account).putExtra("UserToBeUsed", user)
        return Robolectric.buildActivity(ResetPinActivity::class.java, intent).setup().get()
    }

    /** E4 Reset the card PIN: the new PIN, typed twice, is sent and the screen confirms the change. */
    @Test
    fun e4_holderResetsPin() {
        StandIn.start()
        StandIn.signIn("holder@acme.example")
        val session = CurrentSession.context!!
        val screen = open(session.currentSelectedAccount, session.getLoggedInUser())
        screen.viewBinding.etPin.setText("2468")
        screen.viewBinding.etConfirmPin.setText("2468")
        screen.viewBinding.submitButton.performClick()
        StandIn.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(true, screen.viewModel.newPinResult.value)
    }

    /** E4 rule: two different PINs are refused with a message and nothing is sent. */
    @Test
    fun e4_differentPinsAreRefused() {
        val screen = open(AccountResponse().apply { id = "3001" }, User { id = "2002" })
        screen.viewBinding.etPin.setText("1234")
        screen.viewBinding.etConfirmPin.setText("1235")
        screen.viewBinding.submitButton.performClick()
        assertEquals(screen.getString(R.string.pin_not_matching_msg), ShadowToast.getTextOfLatestToast())
        assertNull(screen.viewModel.newPinResult.value)
    }

    /** E4 rule: a PIN of other than four digits keeps the submit button off. */
    @Test
    fun e4_pinNeedsFourDigits() {
        val screen = open(AccountResponse().apply { id = "3001" }, User { id = "2002" })
        screen.viewBinding.etPin.setText("123")
        screen.viewBinding.etConfirmPin.setText("123")
        assertFalse(screen.viewBinding.submitButton.isEnabled)
        screen.viewBinding.etConfirmPin.setText("1234")
        screen.viewBinding.etPin.setText("1234")
        assertTrue(screen.viewBinding.submitButton.isEnabled)
    }
}
