package com.renlavex.ui.dashboard.management.managecard.refactored

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.management.CardScreens.openCardTab
import com.renlavex.ui.dashboard.management.CardScreens.rowOf
import com.renlavex.ui.dashboard.management.CardScreens.serverAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class ManageCardJobsTest {
    private fun ManageCardFragment.row(title: Int) = rowOf(viewBinding.transactionList, getString(title))

    private fun clickDialogOk() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk)!!.performClick()

    /** E1 View my card and its actions: the Card tab shows the holder's card and lists its actions. */
    @Test
    fun e1_holderSeesCardActions() {
        val (_, card) = openCardTab("holder@acme.example")
        val titles = card.actionItems.mapNotNull { it.title }
        assertTrue(titles.toString(), titles.containsAll(listOf(card.getString(R.string.card_lock_txt), card.getString(R.string.reset_pin), card.getString(R.string.replace_card))))
        assertEquals(View.VISIBLE, card.viewBinding.cardDetailsLayout.visibility)
    }

    /** E2 Lock / unlock (freeze) a card: the lock switch, confirmed, locks the card on the server; the row then offers to unlock it, its switch on. */
    @Test
    fun e2_holderLocksCard() {
        val (_, card) = openCardTab("holder@acme.example")
        card.row(R.string.card_lock_txt).findViewById<SwitchCompat>(R.id.secondSwitch)!!.performClick()
        clickDialogOk()
        StandIn.idleUntil { serverAccount("3001").getString("status") == "L" && card.actionItems.any { it.title == card.getString(R.string.card_unlock_txt) } }
        assertTrue(card.row(R.string.card_unlock_txt).findViewById<SwitchCompat>(R.id.secondSwitch)!!.isChecked)
    }

    /** E5 Unblock the card PIN: the confirmed action unblocks the PIN on the server. */
    @Test
    fun e5_holderUnblocksPin() {
        val (_, card) = openCardTab("holder@acme.example")
        card.row(R.string.unblock_pin).performClick()
        clickDialogOk()
        StandIn.idleUntil { serverAccount("3001").optString("pinBlocked") == "false" }
    }
}
