package com.renlavex.ui.dashboard.more.profileandpreference

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.management.CardScreens
import com.renlavex.ui.dashboard.management.expense.shown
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

    /** The profile page, once it shows [text]. */
    private fun profileShowing(text: String): app.profile.ProfileInformationFragment {
        var info: app.profile.ProfileInformationFragment? = null
        StandIn.idleUntil {
            info = fragments(dashboard.supportFragmentManager).filterIsInstance<app.profile.ProfileInformationFragment>().firstOrNull { it.view != null }
            texts(dashboard.window.decorView).contains(text)
        }
        return info!!
    }

    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).filter { v.getChildAt(it).visibility == View.VISIBLE }.flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** N1 View my profile: the profile that the server holds for the user shows, his e-mail in its own place beside his mobile number. */
    @Test
    fun n1_holderSeesHisProfile() {
        openProfile()
        StandIn.idleUntil { texts(dashboard.window.decorView).containsAll(listOf("Carl", "Holder", "holder@acme.example", "Sales", "+1 202-555-0100")) }
        assertEquals("holder@acme.example", profileShowing("Sales").viewBinding.emailAddressText.text.toString())
    }

    /** N1 rule: the profile shown again on the way back from a form has its field labels, and its country list once. */
    @Test
    fun n1_profileShownAgainKeepsItsLabels() {
        openProfile()
        val info = profileShowing("Sales")
        val label = info.viewBinding.firstNameText.text.toString()
        CardScreens.tap(shown(info.viewBinding.detailText))
        shown<UpdateContactInformationFragment>().navController!!.popBackStack()
        val again = profileShowing("Sales")
        assertTrue(label.isNotEmpty())
        assertEquals(label, again.viewBinding.firstNameText.text.toString())
        assertEquals(again.countryCodes.size, again.countryCodes.distinctBy { it.countryName }.size)
    }

    /** N2 Request profile changes: the holder's new last name and comment reach the server as a request, which lands in the admin's inbox. */
    @Test
    fun n2_holderRequestsAProfileChange() {
        openProfile()
        profileShowing("Holder").viewBinding.extraText.performClick()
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

    /** The holder's preferences tab, once [ready] (by default: the saved fraud alert channels show on its switches, push on). */
    private fun preferences(ready: (com.evravex.renlavex.databinding.FragmentProfilePreferenceNotificationsFragmentBinding) -> Boolean = { it.switchThree.isChecked && it.radioButtonOne.isChecked }): ProfilePreferenceNotificationsFragment {
        openProfile()
        return preferencesTab(ready)
    }

    /** The preferences tab of the profile just opened, once [ready]. */
    private fun preferencesTab(ready: (com.evravex.renlavex.databinding.FragmentProfilePreferenceNotificationsFragmentBinding) -> Boolean): ProfilePreferenceNotificationsFragment {
        val profile = shown<ProfileAndPreferenceFragment>()
        StandIn.idleUntil { (profile.viewBinding.tabLayout.tabCount) > 1 }
        profile.viewBinding.tabLayout.getTabAt(1)!!.select()
        val page = shown<ProfilePreferenceNotificationsFragment>()
        StandIn.idleUntil { ready(page.viewBinding) }
        return page
    }

    /** The channels that the server holds for the holder's [category] preference, by type. */
    private fun saved(category: String): Map<String, Boolean> {
        val list = org.json.JSONObject(StandIn.call("GET", "/api/v3/notifications/preferences?domain=2002&category=$category").inputStream.reader().readText())
            .getJSONArray("preferenceDetails").getJSONObject(0).getJSONArray("channels")
        return (0 until list.length()).map { list.getJSONObject(it) }.associate { it.getString("type") to it.getBoolean("state") }
    }

    /**
     * N4 Preferences: the page shows the fraud alert channels that the server holds (e-mail and push on, SMS off) and the passcodes' channel (e-mail);
     * the fraud alert preferences take the place of the transaction alerts, whose switches don't show.
     */
    @Test
    fun n4_holderSeesHisSavedChannels() {
        val page = preferences().viewBinding
        assertTrue(page.switchTwo.isChecked)
        assertFalse(page.switchOne.isChecked)
        assertFalse(page.radioButtonTwo.isChecked)
        assertFalse(page.switchFive.isShown)
    }

    /** N4 Fraud alerts: SMS turned on is saved as the holder's fraud alert preference. */
    @Test
    fun n4_holderTurnsFraudAlertsBySmsOn() {
        val page = preferences()
        page.viewBinding.switchOne.performClick()
        StandIn.idleUntil { saved("FRAUD_ALERT")["SMS"] == true }
        assertEquals(mapOf("EMAIL" to true, "SMS" to true, "PUSH" to true, "IN_APP" to true), saved("FRAUD_ALERT"))
    }

    /** N4 OTP channel: SMS picked on the passcode sheet is checked on the page and saved as the holder's OTP preference. */
    @Test
    fun n4_holderGetsHisPasscodesBySms() {
        val page = preferences()
        page.viewBinding.switchTwo.performClick()
        val sheet = shown<UserNotificationsOtpSettingsFragment>()
        sheet.viewBinding.smsRadioButton.performClick()
        sheet.viewBinding.button.performClick()
        StandIn.idleUntil { saved("OTP") == mapOf("SMS" to true, "EMAIL" to false) }
        assertTrue(page.viewBinding.radioButtonTwo.isChecked)
    }

    /** N4 Transaction alerts (a company without fraud alert preferences): the account's alert by e-mail shows on, and push turned on is saved and shows on when the page is opened again. */
    @Test
    fun n4_holderTurnsTransactionAlertsByPushOn() {
        val page = com.evravex.renlavex.AuthTestSupport.seeded({ seed ->
            val policies = seed.getJSONObject("policies").getJSONArray("1001")
            policies.remove((0 until policies.length()).first { policies.getString(it) == "FRAUD_ALERT_NOTIFICATION_SETTING" })
        }) { preferences { it.switchFour.isChecked } }
        assertFalse(page.viewBinding.switchFive.isChecked)
        page.viewBinding.switchFive.isPressed = true
        page.viewBinding.switchFive.performClick()
        StandIn.idleUntil {
            val channels = org.json.JSONObject(StandIn.call("GET", "/financial-alert/settings?filter=accountId_EQ_3001_AND_category_EQ_Transaction").inputStream.reader().readText()).getJSONArray("channels")
            (0 until channels.length()).map { channels.getJSONObject(it) }.associate { it.getString("channelClass") to it.getBoolean("value") } == mapOf("email" to true, "push" to true)
        }
        // Opened again, the page shows both channels on, and push can still be tapped.
        dashboard.navigateToMenuItem(2131363123, false)
        StandIn.idleUntil { page.view == null }
        val again = preferencesTab { it.switchFive.isChecked }.viewBinding
        assertEquals(listOf(true, true), listOf(again.switchFour.isChecked, again.switchFive.isClickable))
    }

    /** N4 rule: the last fraud alert channel of SMS and push is not turned off: the contact method sheet shows and nothing is saved. */
    @Test
    fun n4_lastAlertChannelStaysOn() {
        val page = preferences()
        page.viewBinding.switchThree.performClick()
        shown<app.profile.FraudAlertNotificationsSettingsFragment>()
        assertEquals(true, saved("FRAUD_ALERT")["PUSH"])
    }

    /** N3 rule: the contact form refuses a malformed e-mail (Save is off); corrected, it goes on to choosing the cards that the details apply to. */
    @Test
    fun n3_malformedEmailIsRefused() {
        openProfile()
        CardScreens.tap(shown(profileShowing("holder@acme.example").viewBinding.detailText))
        val form = shown<UpdateContactInformationFragment>()
        form.viewBinding.emailEdit.setText("carl@@acme")
        assertFalse(form.viewBinding.saveNextBtn.isEnabled)
        form.viewBinding.emailEdit.setText("carl.holder@acme.example")
        assertTrue(form.viewBinding.saveNextBtn.isEnabled)
        CardScreens.tap(shown(form.viewBinding.saveNextBtn))
        shown<ApplyContactInfoToCardFragment>()
    }

    /** N3 Update my contact details and apply them to my cards: the admin's new e-mail is held by the server, on him and on the card he kept ticked, and his new mobile number on him. */
    @Test
    fun n3_adminAppliesNewEmailToHisCards() {
        openProfile("admin@acme.example")
        val cards = contactForm("admin@acme.example", "alice.admin@acme.example")
        // The holder's card (3001, Card ....4821) is unticked by a tap on it: the details apply to the others.
        val list = cards.viewBinding.itemList
        // (the list binds its rows as the accounts come: the row is looked up until it shows)
        var row: View? = null
        StandIn.idleUntil { cards.openAccounts != null && runCatching { CardScreens.rowOf(list, "Card ....4821") }.getOrNull().also { row = it } != null }
        CardScreens.tap((list.getChildViewHolder(row!!) as app.dashboard.adapters.SelectCardViewHolder).binding.cardDetails.binding.cardLayout)
        cards.viewBinding.emailInput.setText("New address")
        CardScreens.tap(shown(cards.viewBinding.submitButton))
        StandIn.idleUntil { StandIn.call("GET", "/directory/user/2001").inputStream.reader().readText().contains("alice.admin@acme.example") }
        assertTrue(StandIn.call("GET", "/directory/user/2001").inputStream.reader().readText().contains("\"mobileNumber\":\"+12025550111\""))
        val accounts = org.json.JSONArray(StandIn.call("GET", "/1001/users/2001/accounts").inputStream.reader().readText())
        val emails = (0 until accounts.length()).map { accounts.getJSONObject(it) }.associate { it.getString("id") to it.optJSONObject("cardProfile")?.optString("emailAddress") }
        assertEquals("alice.admin@acme.example", emails["3002"])
        assertEquals(null, emails["3001"])
    }

    /** [email]'s profile shown, its contact form opened from the e-mail row, [newEmail] and a new mobile number typed and saved: the page that picks the cards. */
    private fun contactForm(email: String, newEmail: String): ApplyContactInfoToCardFragment {
        CardScreens.tap(shown(profileShowing(email).viewBinding.detailText))
        val form = shown<UpdateContactInformationFragment>()
        form.viewBinding.emailEdit.setText(newEmail)
        form.viewBinding.cellNoEdit.setText("2025550111")
        CardScreens.tap(shown(form.viewBinding.saveNextBtn))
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
