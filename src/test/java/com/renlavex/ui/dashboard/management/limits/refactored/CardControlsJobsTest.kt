package com.renlavex.ui.dashboard.management.limits.refactored

import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.DashboardActivity_New
import app.limits.SpendingLimitType
import com.renlavex.ui.dashboard.management.CardScreens.adminCardholders
import com.renlavex.ui.dashboard.management.CardScreens.carlsRow
import com.renlavex.ui.dashboard.management.CardScreens.find
import com.renlavex.ui.dashboard.management.CardScreens.openCardOf
import com.renlavex.ui.dashboard.management.CardScreens.openCardTab
import com.renlavex.ui.dashboard.management.CardScreens.rowOf
import com.renlavex.ui.dashboard.management.CardScreens.tap
import com.renlavex.ui.dashboard.management.expense.dragUp
import com.renlavex.ui.dashboard.management.limits.spendinglimit.refactored.SpendingLimitFragment
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.junit.Assert.assertTrue
import org.json.JSONArray
import org.json.JSONObject
import android.widget.TextView
import app.limits.SpendingLimitItem
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardControlsJobsTest {
    private lateinit var dashboard: DashboardActivity_New

    /** The holder's card controls, opened from the Card tab's "Card controls", once the card's rules are loaded. */
    private fun openCardControls(): MyCardLimitFragment {
        val (dash, card) = openCardTab("holder@acme.example")
        dashboard = dash
        rowOf(card.viewBinding.transactionList, card.getString(R.string.card_controls_txt)).performClick()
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

    /** F2 Set spending limits: "Spending limits" shows the card's limits from its rule on the server. */
    @Test
    fun f2_spendingLimitsShowTheCardsRule() {
        val limits = openCardControls()
        rowOf(limits.viewBinding.secondList, "Spending limits").performClick()
        var spending: SpendingLimitFragment? = null
        StandIn.idleUntil { spending = find(dashboard.supportFragmentManager, SpendingLimitFragment::class.java); spending?.items?.size == 4 }
        assertEquals("3001", spending!!.viewModel.account?.id)
        // The single-transaction and daily limits as the server holds them; the monthly one is off.
        for (shown in listOf("$ 500", "$ 1000", "Unlimited")) rowOf(spending!!.viewBinding.recyclerView, shown)
    }

    /** F3 Allow/block merchant category groups: "Merchant category groups" lists the card's groups from its rules. */
    @Test
    fun f3_merchantGroupsListTheCardsGroups() {
        val limits = openCardControls()
        rowOf(limits.viewBinding.secondList, "Merchant category groups").performClick()
        var groups: CategoryGroupsFragment? = null
        StandIn.idleUntil { groups = find(dashboard.supportFragmentManager, CategoryGroupsFragment::class.java); groups?.getViewModel()?.ruleDefinitions?.value?.isNotEmpty() == true }
        assertEquals("3001", groups!!.getViewModel().selectedAccount?.id)
        for (shown in listOf("Airlines", "Restaurants")) rowOf(groups!!.viewBinding.merchantGroups, shown)
    }

    /** The admin's route to Carl Holder's spending limits: the Cards tab, his row, manage cards, card controls, spending limits. */
    private fun openAdminSpendingLimits(): SpendingLimitFragment {
        dashboard = adminCardholders()
        val card = openCardOf(dashboard, carlsRow(dashboard))
        rowOf(card.viewBinding.transactionList, card.getString(R.string.card_controls_txt)).performClick()
        var limits: MyCardLimitFragment? = null
        StandIn.idleUntil { limits = find(dashboard.supportFragmentManager, MyCardLimitFragment::class.java); limits?.viewModel?.cardRules != null }
        rowOf(limits!!.viewBinding.secondList, "Spending limits").performClick()
        var spending: SpendingLimitFragment? = null
        StandIn.idleUntil { spending = find(dashboard.supportFragmentManager, SpendingLimitFragment::class.java); spending?.items?.size == 4 }
        return spending!!
    }

    /** F2 Set spending limits: the admin types a new daily limit on the edit sheet and saves it; the server keeps it and the page shows it. */
    @Test
    fun f2_adminSavesADailyLimit() {
        val spending = openAdminSpendingLimits()
        tap(spending.viewBinding.titleTextView)
        val sheet = spending.spendingLimitChangeBottomSheet
        StandIn.idleUntil { sheet.items.size == 4 }
        dragUp(spending.bottomSheet!!.requireView())
        val daily = rowOf(sheet.viewBinding.recyclerView, SpendingLimitType.DAILY_TRANSACTIONS.label)
        daily.findViewById<TextView>(R.id.etAmount)!!.text = "1200"
        val save = spending.bottomSheet!!.findActionButton("cta") {}!!
        assertEquals(spending.getString(R.string.spending_limit_save), save.text.toString())
        assertTrue(save.isEnabled)
        tap(save)
        StandIn.idleUntil { "1200" == condition(spending.viewModel.account!!.id!!, "TransactionAmount", "DailySpendingLimit")?.optString("amount") }
        StandIn.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvOk) != null }
        val told = ShadowDialog.getLatestDialog()
        assertEquals("Spending Limit saved.", told.findViewById<TextView>(R.id.tvMessage)!!.text.toString())
        tap(told.findViewById<View>(R.id.tvOk)!!)
        StandIn.idleUntil { spending.items.any { (it as SpendingLimitItem).fixedAmount == "1200" } }
        rowOf(spending.viewBinding.recyclerView, "$ 1200")
    }

    /** F3 Allow/block merchant category groups: the admin turns Restaurants on in the update sheet; the server keeps it in the card's rule and the list shows it. */
    @Test
    fun f3_adminEnablesAMerchantGroup() {
        dashboard = adminCardholders()
        val card = openCardOf(dashboard, carlsRow(dashboard))
        rowOf(card.viewBinding.transactionList, card.getString(R.string.card_controls_txt)).performClick()
        var limits: MyCardLimitFragment? = null
        StandIn.idleUntil { limits = find(dashboard.supportFragmentManager, MyCardLimitFragment::class.java); limits?.viewModel?.cardRules != null }
        rowOf(limits!!.viewBinding.secondList, "Merchant category groups").performClick()
        var groups: CategoryGroupsFragment? = null
        StandIn.idleUntil { groups = find(dashboard.supportFragmentManager, CategoryGroupsFragment::class.java); groups?.getViewModel()?.ruleDefinitions?.value?.isNotEmpty() == true }
        groups!!.viewBinding.updateCategoryGroups.performClick()
        var sheet: ContentBottomSheet? = null
        StandIn.idleUntil { sheet = dashboard.supportFragmentManager.findFragmentByTag("UpdateCategories") as ContentBottomSheet?; sheet?.view?.findViewById<RecyclerView>(R.id.category_data)?.childCount == 2 }
        val restaurants = rowOf(sheet!!.requireView().findViewById<RecyclerView>(R.id.category_data)!!, "Restaurants")
        restaurants.findViewById<View>(R.id.permissionStatus)!!.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val offered = (0 until popup.menu.size()).map { popup.menu.getItem(it).title.toString() }
        assertEquals(listOf("Enabled", groups!!.getString(2131952814), "Disabled"), offered)
        assertEquals(3, offered.toSet().size)
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(0))
        sheet!!.findActionButton("SubmitRequest") {}!!.performClick()
        StandIn.idleUntil { condition("3001", "MerchantCategory", "RESTAURANTS")?.optBoolean("enabled") == true }
        assertEquals("rc-2", rule("3001", "MerchantCategory").getJSONObject("ruleCategory").getString("id"))
        StandIn.idleUntil { groups!!.getViewModel().ruleDefinitions.value?.firstOrNull { it.name == "Restaurants" }?.enabled == true }
    }

    /**
     * F2 rules: the admin's "edit" on a cardholder's spending limits opens the change sheet with a
     * row for each of the card's limits, as the server holds them, and tells nothing yet; a
     * single-transaction limit above the daily one keeps Save off.
     */
    @Test
    fun f2_adminEditSheetListsTheCardsLimits() {
        val spending = openAdminSpendingLimits()
        val edit = spending.viewBinding.titleTextView
        assertEquals(spending.getString(R.string.spending_limit_title_on), edit.text.toString())
        tap(edit)
        StandIn.idleUntil { spending.spendingLimitChangeBottomSheet.items.size == 4 }
        dragUp(spending.bottomSheet!!.requireView())
        val rows = spending.spendingLimitChangeBottomSheet.items.associate { it.transactionType to (it.fixedAmount to it.isChecked) }
        assertEquals("500" to true, rows[SpendingLimitType.SINGLE_TRANSACTIONS])
        assertEquals("1000" to true, rows[SpendingLimitType.DAILY_TRANSACTIONS])
        assertEquals(false, rows[SpendingLimitType.MONTHLY_TRANSACTIONS]!!.second)
        assertNull(ShadowToast.getTextOfLatestToast())
        val single = rowOf(spending.spendingLimitChangeBottomSheet.viewBinding.recyclerView, SpendingLimitType.SINGLE_TRANSACTIONS.label)
        val save = spending.bottomSheet!!.findActionButton("cta") {}!!
        single.findViewById<TextView>(R.id.etAmount)!!.text = "400"
        assertTrue(save.isEnabled)
        single.findViewById<TextView>(R.id.etAmount)!!.text = "1500"
        assertFalse(save.isEnabled)
    }

    /** The rule [ruleName] of [account] as the stand-in server holds it. */
    private fun rule(account: String, ruleName: String): JSONObject {
        val stored = JSONObject(StandIn.call("GET", "/api/v1/1001/users/0/rules/account/$account").inputStream.reader().readText())
        return JSONArray(stored.getString("ruleTxt")).let { r -> (0 until r.length()).map { r.getJSONObject(it) } }.first { it.getString("ruleName") == ruleName }
    }

    /** The condition [code] of the rule [ruleName] of [account] as the server holds it. */
    private fun condition(account: String, ruleName: String, code: String): JSONObject? =
        rule(account, ruleName).getJSONArray("conditions").let { c -> (0 until c.length()).map { c.getJSONObject(it) } }.firstOrNull { it.optString("code") == code }
}
