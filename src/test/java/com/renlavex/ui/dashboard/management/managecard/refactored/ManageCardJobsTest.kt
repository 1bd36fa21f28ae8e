package com.renlavex.ui.dashboard.management.managecard.refactored

import android.view.View
import android.widget.Spinner
import androidx.appcompat.widget.SwitchCompat
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.management.CardScreens.find
import com.renlavex.ui.dashboard.management.CardScreens.openCardTab
import com.renlavex.ui.dashboard.management.CardScreens.rowOf
import com.renlavex.ui.dashboard.management.CardScreens.serverAccount
import com.renlavex.ui.dashboard.management.cardprofile.CardProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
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
}
