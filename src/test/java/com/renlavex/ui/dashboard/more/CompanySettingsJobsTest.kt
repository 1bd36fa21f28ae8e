package com.renlavex.ui.dashboard.more

import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.callbacks3.ResourceCache
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.more.settings.SettingFragment
import org.json.JSONObject
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.StandIn
import com.renlavex.ui.dashboard.management.CardScreens
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class CompanySettingsJobsTest {
    private lateinit var dashboard: DashboardActivity_New

    /** The fragment of type T that the dashboard shows, once its view is up. */
    private inline fun <reified T : Fragment> shown(): T {
        var found: T? = null
        StandIn.idleUntil { found = all(dashboard.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.view != null }; found != null }
        return found!!
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The admin's company settings, its card-controls row tapped: the company's spending categories, listed. */
    private fun openSpendingCategories(): SpendingCategoryFragment {
        StandIn.start()
        dashboard = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("admin@acme.example")).setup().get()
        dashboard.navigateToMenuItem(2131363119, false)
        CardScreens.tap(shown<CompanySettingFragment>().welveMexOption)
        val page = shown<SpendingCategoryFragment>()
        StandIn.idleUntil { page.viewBinding.lvCategories.adapter?.itemCount == 9 }
        return page
    }

    /** The tick box of the category [name], the list scrolled to it. */
    private fun SpendingCategoryFragment.box(name: String): CheckBox {
        val list = viewBinding.lvCategories
        return (0 until list.adapter!!.itemCount).firstNotNullOf { at ->
            list.scrollToPosition(at)
            StandIn.idleUntil { list.findViewHolderForAdapterPosition(at) != null }
            (list.findViewHolderForAdapterPosition(at)!!.itemView as CheckBox).takeIf { it.text.toString() == name }
        }
    }

    /** The categories that the server now counts as the company's picks (not "other"). */
    private fun picked(): List<String> {
        val all = JSONArray(URL(ResourceCache.stagingUrl + "/api/v1/1001/clients/1001/transactioncategories").readText())
        return (0 until all.length()).map { all.getJSONObject(it) }.filter { !it.getBoolean("otherCategoryFlg") }.map { it.getString("displayName") }
    }

    /** F5 Company spending categories: the admin unticks one of eight, saves, and the server holds the seven picked. */
    @Test
    fun f5_adminPicksSevenSpendingCategories() {
        val page = openSpendingCategories()
        CardScreens.tap(page.box("Telecom"))
        CardScreens.tap(page.viewBinding.save)
        StandIn.idleUntil { "Telecom" !in picked() }
        assertEquals(listOf("Travel", "Meals & entertainment", "Fuel", "Office supplies", "Software", "Lodging", "Shipping"), picked())
    }

    /** F5 rules: eight picks are not saved; with seven picked, an eighth tick is refused, and the refusal's OK closes it. */
    @Test
    fun f5_onlySevenPicksAreKept() {
        val page = openSpendingCategories()
        CardScreens.tap(page.viewBinding.save)
        assertEquals("Select 7 Categories", ShadowToast.getTextOfLatestToast())
        CardScreens.tap(page.box("Telecom"))
        CardScreens.tap(page.box("Other"))
        StandIn.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        CardScreens.tap(ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tvOk)!!)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(page.box("Other").isChecked)
        assertEquals(8, picked().size)
        assertEquals(page.getString(R.string.selected_category_count, 7, 9), page.viewBinding.selectedInforow.text.toString())
    }

    /** The holder's settings, its card-controls row tapped: the card-control alert channels, loaded. */
    private fun openAlertChannels(): NotifyCardControlSettingFragment {
        shown<SettingFragment>().rlCardCtrls.performClick()
        var page: NotifyCardControlSettingFragment? = null
        StandIn.idleUntil { page = all(dashboard.supportFragmentManager).filterIsInstance<NotifyCardControlSettingFragment>().firstOrNull { it.view != null && it.alertFlag }; page != null }
        return page!!
    }

    /** The holder's card-control alert setting as the server holds it. */
    private fun cardControlAlert(): JSONObject {
        val all = JSONArray(URL(ResourceCache.stagingUrl + "/api/v1/1001/users/2002/notificationsettings").readText())
        return (0 until all.length()).map { all.getJSONObject(it) }.first { it.getString("type") == "CARD_CONTROL" }
    }

    private fun holderSettings() {
        StandIn.start()
        dashboard = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("holder@acme.example")).setup().get()
        dashboard.navigateToMenuItem(2131363124, false)
    }

    /** F6 Card-control alert channels: the e-mail switch, turned off, is saved, and shows off when the page opens again. */
    @Test
    fun f6_holderTurnsCardControlEmailOff() {
        holderSettings()
        val page = openAlertChannels()
        assertTrue(page.viewBinding.ninthSwitch.isChecked)
        page.viewBinding.ninthSwitch.performClick()
        StandIn.idleUntil { !cardControlAlert().getBoolean("email") }
        dashboard.onBackPressed()
        assertFalse(openAlertChannels().viewBinding.ninthSwitch.isChecked)
    }

    /** F6 rule: each switch of a pair saves its own channel: the text-message switch leaves the e-mail one as it was. */
    @Test
    fun f6_phoneSwitchSavesThePhoneChannelOnly() {
        holderSettings()
        openAlertChannels().viewBinding.tenthSwitch.performClick()
        StandIn.idleUntil { !cardControlAlert().getBoolean("phone") }
        assertTrue(cardControlAlert().getBoolean("email"))
    }
}
