package com.renlavex.ui.dashboard.management.limits.refactored

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.cards.ui.CardAction
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.management.managecard.refactored.ManageCardFragment
import com.renlavex.ui.dashboard.management.limits.spendinglimit.refactored.SpendingLimitFragment
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class CardControlsJobsTest {
    private lateinit var dashboard: DashboardActivity_New

    /** The holder's card controls, opened from the Card tab's "Card controls", once the card's rules are loaded. */
    private fun openCardControls(): MyCardLimitFragment {
        StandIn.start()
        dashboard = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("holder@acme.example")).setup().get()
        StandIn.idleUntil { dashboard.getNavController().currentDestination != null }
        dashboard.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_my_card
        var card: ManageCardFragment? = null
        StandIn.idleUntil {
            card = find(dashboard.supportFragmentManager, ManageCardFragment::class.java)
            card?.actionItems?.any { it.action == CardAction.CARD_CONTROLS } == true
        }
        rowOf(card!!.viewBinding.transactionList, card!!.getString(R.string.card_controls_txt)).performClick()
        var limits: MyCardLimitFragment? = null
        StandIn.idleUntil { limits = find(dashboard.supportFragmentManager, MyCardLimitFragment::class.java); limits?.viewModel?.cardRules != null }
        return limits!!
    }

    /** F1 View the limits and controls on a card: "Card controls" opens them for this card, whose rules load from the server. */
    @Test
    fun f1_cardControlsOpenForTheCard() {
        val limits = openCardControls()
        assertEquals("3001", limits.viewModel.account?.id)
        assertEquals(listOf("Spending limits", "Merchant category groups"), limits.items.map { it.title })
    }

    /** F2 Set spending limits: "Spending limits" opens the card's limits with its rule from the server. */
    @Test
    fun f2_spendingLimitsOpenForTheCard() {
        val limits = openCardControls()
        rowOf(limits.viewBinding.secondList, "Spending limits").performClick()
        var spending: SpendingLimitFragment? = null
        StandIn.idleUntil { spending = find(dashboard.supportFragmentManager, SpendingLimitFragment::class.java); spending?.viewModel?.rules != null }
        assertEquals("3001", spending!!.viewModel.account?.id)
    }

    /** F3 Allow/block merchant category groups: "Merchant category groups" opens the card's groups from its rules. */
    @Test
    fun f3_merchantGroupsOpenForTheCard() {
        val limits = openCardControls()
        rowOf(limits.viewBinding.secondList, "Merchant category groups").performClick()
        var groups: CategoryGroupsFragment? = null
        StandIn.idleUntil { groups = find(dashboard.supportFragmentManager, CategoryGroupsFragment::class.java); groups?.getViewModel()?.ruleDefinitions?.value != null }
        assertEquals("3001", groups!!.getViewModel().selectedAccount?.id)
    }

    /** The first fragment of [type] among [fm]'s fragments and theirs. */
    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager, type) }

    /** The row of [list] that shows [title], the list laid out whole. */
    private fun rowOf(list: RecyclerView, title: String): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { title in texts(it) }
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())
}
