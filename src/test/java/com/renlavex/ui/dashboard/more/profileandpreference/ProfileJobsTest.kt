package com.renlavex.ui.dashboard.more.profileandpreference

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renlavex.ui.dashboard.DashboardActivity_New
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private lateinit var dashboard: DashboardActivity_New

    /** Signs [email] in and opens, from his dashboard's user menu, his profile. */
    private fun openProfile(email: String = "holder@acme.example") {
        StandIn.start()
        dashboard = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn(email)).setup().get()
        dashboard.navigateToMenuItem(2131363123, false)
    }

    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).filter { v.getChildAt(it).visibility == View.VISIBLE }.flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** N1 View my profile: the profile that the server holds for the user shows. */
    @Test
    fun n1_holderSeesHisProfile() {
        openProfile()
        StandIn.idleUntil { texts(dashboard.window.decorView).containsAll(listOf("Carl", "Holder", "holder@acme.example", "Sales")) }
    }

    /** N2 Request profile changes: the holder's new last name and comment reach the server as a request, which lands in the admin's inbox. */
    @Test
    fun n2_holderRequestsAProfileChange() {
        openProfile()
        var info: app.profile.ProfileInformationFragment? = null
        StandIn.idleUntil {
            info = fragments(dashboard.supportFragmentManager).filterIsInstance<app.profile.ProfileInformationFragment>().firstOrNull { it.view != null }
            texts(dashboard.window.decorView).contains("Holder")
        }
        info!!.viewBinding.extraText.performClick()
        val form = shown<UpdateProfileInformationFragment>()
        StandIn.idleUntil { form.viewBinding.lastNameEdit.text.toString() == "Holder" }
        form.viewBinding.lastNameEdit.setText("Holdersmith")
        form.viewBinding.addCommentsUpdate.setText("Name changed")
        form.viewBinding.sendRequestBtn.performClick()
        var sent: org.json.JSONObject? = null
        StandIn.idleUntil {
            val list = org.json.JSONObject(StandIn.call("GET", "/api/v3/notifications?pageNum=1&pageSize=20&filter=outbox").inputStream.reader().readText()).getJSONArray("notifications")
            sent = (0 until list.length()).map { list.getJSONObject(it) }.firstOrNull { it.getJSONObject("args").optString("entityCategory") == "USER_PROFILE" }
            sent != null
        }
        assertEquals("2001", sent!!.getJSONObject("recipient").getString("id"))
        val request = org.json.JSONObject(StandIn.call("GET", "/directory/rtc/" + sent!!.getString("entity")).inputStream.reader().readText())
        assertEquals("Holdersmith", org.json.JSONObject(request.getString("requestJson")).getString("lastName"))
        assertEquals("Name changed", request.getString("message"))
    }

    /** N4 Preferences: the notification preferences tab shows the channels that the server holds for the one-time passcodes (e-mail on, SMS off). */
    @Test
    fun n4_holderSeesHisSavedChannels() {
        openProfile()
        val profile = shown<ProfileAndPreferenceFragment>()
        StandIn.idleUntil { (profile.viewBinding.tabLayout.tabCount) > 1 }
        profile.viewBinding.tabLayout.getTabAt(1)!!.select()
        val page = shown<ProfilePreferenceNotificationsFragment>()
        StandIn.idleUntil { page.viewBinding.switchTwo.isChecked }
        assertFalse(page.viewBinding.switchOne.isChecked)
    }

    /** N3 rule: the contact form refuses a malformed e-mail (Save is off); corrected, it goes on to choosing the cards that the details apply to. */
    @Test
    fun n3_malformedEmailIsRefused() {
        openProfile()
        var info: app.profile.ProfileInformationFragment? = null
        StandIn.idleUntil {
            info = fragments(dashboard.supportFragmentManager).filterIsInstance<app.profile.ProfileInformationFragment>().firstOrNull { it.view != null }
            texts(dashboard.window.decorView).contains("holder@acme.example")
        }
        info!!.viewBinding.detailText.performClick()
        val form = shown<UpdateContactInformationFragment>()
        form.viewBinding.emailEdit.setText("carl@@acme")
        assertFalse(form.viewBinding.saveNextBtn.isEnabled)
        form.viewBinding.emailEdit.setText("carl.holder@acme.example")
        assertTrue(form.viewBinding.saveNextBtn.isEnabled)
        form.viewBinding.saveNextBtn.performClick()
        shown<ApplyContactInfoToCardFragment>()
    }

    /** N3 Update my contact details and apply them to my cards: the admin's new e-mail is held by the server, on him and on the card he kept ticked. */
    @Test
    fun n3_adminAppliesNewEmailToHisCards() {
        openProfile("admin@acme.example")
        val cards = contactForm("admin@acme.example", "alice.admin@acme.example")
        // The holder's card (3001) is unticked: the details apply to the others.
        val list = cards.viewBinding.itemList
        StandIn.idleUntil { cards.openAccounts != null }
        list.scrollToPosition(cards.openAccounts!!.indexOfFirst { it.id == "3001" })
        StandIn.idleUntil { list.findViewHolderForAdapterPosition(cards.openAccounts!!.indexOfFirst { it.id == "3001" }) != null }
        (list.findViewHolderForAdapterPosition(cards.openAccounts!!.indexOfFirst { it.id == "3001" }) as app.dashboard.adapters.SelectCardViewHolder)
            .binding.cardDetails.binding.cardLayout.performClick()
        cards.viewBinding.emailInput.setText("New address")
        cards.viewBinding.submitButton.performClick()
        StandIn.idleUntil { StandIn.call("GET", "/directory/user/2001").inputStream.reader().readText().contains("alice.admin@acme.example") }
        val accounts = org.json.JSONArray(StandIn.call("GET", "/1001/users/2001/accounts").inputStream.reader().readText())
        val emails = (0 until accounts.length()).map { accounts.getJSONObject(it) }.associate { it.getString("id") to it.optJSONObject("cardProfile")?.optString("emailAddress") }
        assertEquals("alice.admin@acme.example", emails["3002"])
        assertEquals(null, emails["3001"])
    }

    /** [email]'s profile shown, its contact form opened from the e-mail row, [newEmail] typed and saved: the page that picks the cards. */
    private fun contactForm(email: String, newEmail: String): ApplyContactInfoToCardFragment {
        var info: app.profile.ProfileInformationFragment? = null
        StandIn.idleUntil {
            info = fragments(dashboard.supportFragmentManager).filterIsInstance<app.profile.ProfileInformationFragment>().firstOrNull { it.view != null }
            texts(dashboard.window.decorView).contains(email)
        }
        info!!.viewBinding.detailText.performClick()
        val form = shown<UpdateContactInformationFragment>()
        form.viewBinding.emailEdit.setText(newEmail)
        form.viewBinding.saveNextBtn.performClick()
        return shown()
    }

    /** The fragment of type T that the dashboard shows, once its view is up. */
    private inline fun <reified T : androidx.fragment.app.Fragment> shown(): T {
        var found: T? = null
        StandIn.idleUntil { found = fragments(dashboard.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.view != null }; found != null }
        return found!!
    }

    private fun fragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
