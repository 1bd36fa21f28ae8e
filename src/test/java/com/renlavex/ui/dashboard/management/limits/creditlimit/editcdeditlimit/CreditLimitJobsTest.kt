package com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import app.callbacks3.CurrentSession
import com.renlavex.ui.dashboard.management.CardScreens.serverAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class CreditLimitJobsTest {
    /** The edit page as the credit-limit screen opens it, for the signed-in user's selected card. */
    private fun openForOwnCard(email: String): EditCreditLimitActivity {
        StandIn.start()
        StandIn.signIn(email)
        val session = CurrentSession.context!!
        val intent = Intent(RuntimeEnvironment.getApplication(), EditCreditLimitActivity::class.java)
            .putExtra("AccountToBeUsed", session.currentSelectedAccount).putExtra("UserToBeUsed", session.getLoggedInUser())
        return Robolectric.buildActivity(EditCreditLimitActivity::class.java, intent).setup().get()
    }

    /** F4 View and change the credit limit: an admin sets a new permanent limit, which the server keeps. */
    @Test
    fun f4_adminChangesPermanentCreditLimit() {
        val page = openForOwnCard("admin@acme.example")
        val accountId = page.viewModel.account!!.id!!
        page.viewBinding.etFixedAmount.setText("7500")
        page.viewBinding.btnSubmit.performClick()
        StandIn.idleUntil { serverAccount(accountId).getDouble("creditLimit") == 7500.0 }
    }

    /** F4 rule: a cardholder's new limit goes as a change request; the card's limit stays until approved. */
    @Test
    fun f4_holderLimitChangeIsRequested() {
        val page = openForOwnCard("holder@acme.example")
        val before = serverAccount("3001").getDouble("creditLimit")
        page.viewBinding.etFixedAmount.setText("9000")
        page.viewBinding.btnSubmit.performClick()
        StandIn.idleUntil { page.viewModel.saveResult.value != null }
        assertEquals(before, serverAccount("3001").getDouble("creditLimit"), 0.0)
    }

    /** F4 A cardholder edits the temporary amount while the fixed amount holds pence; the page goes on. */
    @Test
    fun f4_holderEditsTemporaryAmountBesideFixedAmountWithPence() {
        val page = openForOwnCard("holder@acme.example")
        page.viewBinding.etFixedAmount.setText("5000.50")
        page.viewBinding.etTempAmount.setText("6000")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, page.viewModel.permanentEditable.value)
    }

    /** F4 A temporary limit: ticked, typed, and its end date picked (which the field shows), it is kept by the server. */
    @Test
    fun f4_adminSetsTemporaryCreditLimit() {
        val page = openForOwnCard("admin@acme.example")
        val accountId = page.viewModel.account!!.id!!
        val screen = page.viewBinding
        screen.cbTempCl.performClick()
        screen.etTempAmount.setText("$60000")
        screen.tvDatePicker.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2031, 4, 17)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("05/17/2031", screen.etDate.text.toString())
        assertTrue(screen.btnSubmit.isEnabled)
        screen.btnSubmit.performClick()
        StandIn.idleUntil { serverAccount(accountId).optDouble("tempCreditLimit") == 60000.0 }
        assertEquals("TEMPORARY", serverAccount(accountId).getString("creditLimitType"))
    }
}
