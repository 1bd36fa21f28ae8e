package com.renlavex.ui.dashboard.management.managecard.refactored

import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.cards.ui.CardAction
import com.evravex.renlavex.R
import com.renlavex.ui.dashboard.management.cardprofile.AddressInformationChangeRequestFragment
import androidx.fragment.app.Fragment
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.management.cardprofile.ContactInfoChangeRequestFragment
import com.renlavex.ui.dashboard.management.cardprofile.CorrespondenceAddressChangeRequestFragment
import com.renlavex.ui.dashboard.more.profileandpreference.ApplyContactInfoToCardFragment
import com.renlavex.ui.dashboard.management.cardprofile.CardProfileFragment
import com.renlavex.ui.dashboard.management.CardScreens
import com.renlavex.ui.dashboard.management.CardScreens.adminCardholders
import com.renlavex.ui.dashboard.management.CardScreens.carlsRow
import com.renlavex.ui.dashboard.management.CardScreens.find
import com.renlavex.ui.dashboard.management.CardScreens.openCardOf
import com.renlavex.ui.dashboard.management.CardScreens.openCardTab
import com.renlavex.ui.dashboard.management.CardScreens.rowOf
import com.renlavex.ui.dashboard.management.CardScreens.serverAccount
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.StandIn

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ManageCardJobsTest {
    private fun ManageCardFragment.row(title: Int) = rowOf(viewBinding.transactionList, getString(title))

    private fun clickDialogOk() = CardScreens.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk)!!)

    /** E1 View my card and its actions: the Card tab, titled so, shows the holder's card and lists its actions. */
    @Test
    fun e1_holderSeesCardActions() {
        val (dashboard, card) = openCardTab("holder@acme.example")
        assertEquals("Card", dashboard.findViewById<TextView>(R.id.title)!!.text.toString())
        val titles = card.actionItems.mapNotNull { it.title }
        assertTrue(titles.toString(), titles.containsAll(listOf(card.getString(R.string.card_lock_txt), card.getString(R.string.reset_pin), card.getString(R.string.replace_card))))
        assertEquals(View.VISIBLE, card.viewBinding.cardDetailsLayout.visibility)
    }

    /** E2 Lock / unlock (freeze) a card: the lock switch, confirmed, locks the card on the server; the row then offers to unlock it, its switch on. */
    @Test
    fun e2_holderLocksCard() {
        val (_, card) = openCardTab("holder@acme.example")
        CardScreens.tap(card.row(R.string.card_lock_txt).findViewById<SwitchCompat>(R.id.secondSwitch)!!)
        clickDialogOk()
        StandIn.idleUntil { serverAccount("3001").getString("status") == "L" && card.actionItems.any { it.title == card.getString(R.string.card_unlock_txt) } }
        assertTrue(card.row(R.string.card_unlock_txt).findViewById<SwitchCompat>(R.id.secondSwitch)!!.isChecked)
    }

    /** E5 Unblock the card PIN: the confirmation asks to unblock the PIN; confirmed, the server unblocks it. */
    @Test
    fun e5_holderUnblocksPin() {
        val (_, card) = openCardTab("holder@acme.example")
        CardScreens.tap(card.row(R.string.unblock_pin))
        assertEquals("Do you want to unblock the card's PIN?", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMessage)!!.text.toString())
        clickDialogOk()
        StandIn.idleUntil { serverAccount("3001").optString("pinBlocked") == "false" }
    }

    /**
     * E9 Add the card to Google Pay: on a phone with no wallet set up (the TapAndPay stand-in), the
     * wallet's information fails and the card's page says so; its Google Pay row then tells that
     * Google Pay is not active.
     */
    @Test
    fun e9_holderAddsCardToGooglePay() {
        val (_, card) = openCardTab("holder@acme.example")
        StandIn.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == card.getString(R.string.card_upgrade_request_pending_header) }
        ShadowDialog.getLatestDialog().dismiss()
        CardScreens.tap(rowOf(card.viewBinding.transactionList, card.getString(R.string.add_to_google)))
        assertEquals("Google pay not active. Code: null", ShadowToast.getTextOfLatestToast())
        assertEquals(null, card.walletPassthru)
    }

    /**
     * E8 Close a card: the admin closes a cardholder's card with the reason picked; the server
     * closes it, the cardholder list shows it closed, and so does the card's page opened again.
     */
    @Test
    fun e8_adminClosesCardholdersCard() {
        val dashboard = adminCardholders()
        val card = openCardOf(dashboard, carlsRow(dashboard))
        assertEquals("3001", card.viewModel.account?.id)
        CardScreens.tap(card.row(R.string.close_card))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<Spinner>(R.id.spReason)!!.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.findViewById<View>(R.id.tvOk)!!.performClick()
        StandIn.idleUntil { serverAccount("3001").getString("status") == "C" }
        assertEquals("Voluntary", serverAccount("3001").getString("closeReason"))
        dashboard.onBackPressed()
        StandIn.idleUntil { carlsRow(dashboard).findViewById<TextView>(R.id.badge_text)!!.text.toString().trim() == "Closed" }
        val reopened = openCardOf(dashboard, carlsRow(dashboard))
        assertEquals(View.VISIBLE, reopened.viewBinding.cardHeaderLayout.visibility)
        assertTrue(reopened.actionItems.none { it.action == CardAction.CLOSE_CARD })
    }

    /** The card profile of [card]'s card ("Your card profiles" on its page), loaded. */
    private fun profileOf(dashboard: DashboardActivity_New, card: ManageCardFragment): CardProfileFragment {
        CardScreens.tap(card.row(R.string.your_card_profiles))
        var page: CardProfileFragment? = null
        StandIn.idleUntil { page = find(dashboard.supportFragmentManager, CardProfileFragment::class.java); page?.viewBinding?.emailValue?.text?.isNotEmpty() == true }
        return page!!
    }

    /** The holder's card profile, from his Card tab. */
    private fun holderProfile() = openCardTab("holder@acme.example").let { (dashboard, card) -> dashboard to profileOf(dashboard, card) }

    /** The screen of [type] that the dashboard shows, once its view is up. */
    private fun <T : Fragment> DashboardActivity_New.shown(type: Class<T>): T {
        var found: T? = null
        StandIn.idleUntil { found = find(supportFragmentManager, type); found?.view != null }
        return found!!
    }

    /** The bottom sheet that [owner] shows, once it is up. */
    private fun sheetOf(owner: Fragment): ContentBottomSheet {
        var sheet: ContentBottomSheet? = null
        StandIn.idleUntil { sheet = owner.childFragmentManager.fragments.lastOrNull { it is ContentBottomSheet } as ContentBottomSheet?; sheet?.dialog?.isShowing == true }
        return sheet!!
    }

    /** Taps OK on the dialog that shows [text] as its title or message, once it shows. */
    private fun okOn(text: String) {
        var dialog: android.app.Dialog? = null
        StandIn.idleUntil {
            dialog = ShadowDialog.getShownDialogs().lastOrNull { d -> d.isShowing && listOf(R.id.tvTitle, R.id.tvMessage).any { d.findViewById<TextView>(it)?.text?.toString() == text } }
            dialog != null
        }
        dialog!!.findViewById<View>(R.id.tvOk)!!.performClick()
    }

    /** Opens the address editor's location list from its field and picks the row that reads [name]; waits until the field shows the pick. */
    private fun pickLocation(editor: AddressInformationChangeRequestFragment, field: TextView, name: String) {
        val before = field.text.toString()
        field.performClick()
        rowOf(sheetOf(editor).dialog!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvLocationList)!!, name).findViewById<View>(R.id.checkBox)!!.performClick()
        StandIn.idleUntil { field.text.isNotEmpty() && field.text.toString() != before }
    }

    /** The card profile change request that the server holds for the holder, waiting for approval (crData, as JSON). */
    private fun heldProfileRequest(): JSONObject {
        val sent = JSONObject(StandIn.call("GET", "/notifications?filter=sent").inputStream.reader().readText()).getJSONArray("notifications")
            .let { all -> (0 until all.length()).map { all.getJSONObject(it) } }.first { "ACCOUNT_PROFILE" in it.toString() }
        val request = JSONObject(StandIn.call("GET", "/1001/users/2002/cr/" + sent.getString("entity")).inputStream.reader().readText())
        assertEquals("PENDING", request.getString("status"))
        return JSONObject(request.getString("crData"))
    }

    /** E10 View the card profile: "Your card profiles" shows the card's profile, the holder's e-mail among it, under the labels of the server's card profile form. */
    @Test
    fun e10_holderSeesCardProfile() {
        val page = holderProfile().second
        assertEquals("holder@acme.example", page.viewBinding.emailValue.text.toString())
        assertEquals("Carl Holder", page.viewBinding.nameOnCardValue.text.toString())
        StandIn.idleUntil { page.viewBinding.email.text.toString() == "Email" }
        assertEquals("Name on card", page.viewBinding.nameOnCard.text.toString())
    }

    /**
     * E10 Request an address change from the card profile: the alternate address's change link
     * opens its editor; a country picked from the server's list, the request sent reaches the
     * server, and the profile page shows it.
     */
    @Test
    fun e10_holderRequestsAlternateAddress() {
        val (dashboard, page) = holderProfile()
        page.viewBinding.alternateAddressChange.performClick()
        val editor = dashboard.shown(AddressInformationChangeRequestFragment::class.java)
        pickLocation(editor, editor.viewBinding.countryUpdateDown, "France")
        assertEquals("France", editor.viewBinding.countryUpdateDown.text.toString())
        with(editor.viewBinding) {
            addressLineOneUpdate.setText("12 rue de la Paix")
            cityUpdate.setText("Paris")
            sendRequestBtn.performClick()
        }
        // The editor confirms the request sent (the card page's own notices aside).
        okOn(page.getString(R.string.change_request_submitted))
        StandIn.idleUntil { page.view != null && page.viewBinding.llActionLayout.isShown }
        assertEquals(page.getString(R.string.correspondence_address_title), page.viewBinding.actionTypeText.text.toString())
        val address = heldProfileRequest().getJSONObject("data").getJSONArray("address").getJSONObject(0)
        assertEquals(listOf("ALTERNATE", "France", "12 rue de la Paix"), listOf(address.getString("addressType"), address.getString("country"), address.getJSONArray("streetAddressLine").getString(0)))
    }

    /**
     * E10 Request a work address change (the profile has none yet): the address typed in the editor,
     * with a province picked from the editor's list, reaches the server as the BUSINESS address.
     */
    @Test
    fun e10_holderRequestsWorkAddress() {
        val (dashboard, page) = holderProfile()
        page.viewBinding.workAddressChangeRequest.performClick()
        val editor = dashboard.shown(AddressInformationChangeRequestFragment::class.java)
        pickLocation(editor, editor.viewBinding.countryUpdateDown, "Canada")
        pickLocation(editor, editor.viewBinding.stateUpdateDown, "Manitoba")
        val province = editor.viewBinding.stateUpdateDown.text.toString()
        with(editor.viewBinding) {
            addressLineOneUpdate.setText("48 Maple Avenue")
            cityUpdate.setText("Winnipeg")
            zipCodeUpdate.setText("R3C 4T3")
            sendRequestBtn.performClick()
        }
        okOn(page.getString(R.string.change_request_submitted))
        StandIn.idleUntil { page.view != null && page.viewBinding.llActionLayout.isShown }
        val address = heldProfileRequest().getJSONObject("data").getJSONArray("address").getJSONObject(0)
        assertEquals(listOf("BUSINESS", "48 Maple Avenue", "Winnipeg", province, "R3C 4T3", "Canada"),
            listOf(address.getString("addressType"), address.getJSONArray("streetAddressLine").getString(0), address.getJSONArray("city").getString(0), address.getString("state"), address.getString("zipCode"), address.getString("country")))
    }

    /**
     * E10 An alternate address that the server holds with no street lines and no city: the line
     * and city typed in its editor reach the server.
     */
    @Test
    fun e10_holderFillsAddressWithoutStreetLines() {
        val (dashboard, page) = com.evravex.renlavex.AuthTestSupport.seeded({
            it.getJSONArray("users").getJSONObject(1).getJSONArray("addresses").getJSONObject(1).apply { remove("streets"); remove("cities") }
        }) { holderProfile() }
        page.viewBinding.alternateAddressChange.performClick()
        val editor = dashboard.shown(AddressInformationChangeRequestFragment::class.java)
        with(editor.viewBinding) {
            addressLineOneUpdate.setText("12 rue de la Paix")
            cityUpdate.setText("Paris")
            sendRequestBtn.performClick()
        }
        okOn(page.getString(R.string.change_request_submitted))
        val address = heldProfileRequest().getJSONObject("data").getJSONArray("address").getJSONObject(0)
        assertEquals("12 rue de la Paix, Paris", address.optJSONArray("streetAddressLine")?.optString(0) + ", " + address.optJSONArray("city")?.optString(0))
    }

    /** E10 A mobile number on file that does not parse as a phone number: the card profile shows it as it is held. */
    @Test
    fun e10_holderSeesUnparsedMobileAsHeld() {
        val page = com.evravex.renlavex.AuthTestSupport.seeded({ it.getJSONArray("users").getJSONObject(1).put("mobileNum", "+999 555 0100") }) { holderProfile() }.second
        assertEquals("+999 555 0100", page.viewBinding.cellPhoneValue.text.toString())
    }

    /**
     * E10 Change the correspondence address: its change link opens the editor; the alternate
     * address picked for correspondence and sent reaches the server, and the profile page shows it.
     */
    @Test
    fun e10_holderRequestsCorrespondenceAddress() {
        val (dashboard, page) = holderProfile()
        page.viewBinding.correspondenceAddressChangeRequest.performClick()
        val editor = dashboard.shown(CorrespondenceAddressChangeRequestFragment::class.java)
        assertEquals(listOf("Card delivery address", "Correspondence address", "Statement delivery address"), with(editor.viewBinding) { listOf(addressOne, addressLineTwo, addressLineThree) }.map { it.text.toString() })
        editor.viewBinding.homeAddress.performClick()
        sheetOf(editor).dialog!!.findViewById<View>(R.id.alternateAddress)!!.performClick()
        assertEquals(page.getString(R.string.field_editing), editor.viewBinding.homeAddress.text.toString())
        editor.viewBinding.sendRequestBtn.performClick()
        okOn(editor.successMessage)
        StandIn.idleUntil { page.view != null && page.viewBinding.llActionLayout.isShown }
        assertEquals(page.getString(R.string.set_correspondence_address), page.viewBinding.actionTypeText.text.toString())
        assertEquals("ALTERNATE", heldProfileRequest().getJSONObject("data").getString("correspondenceAddressType"))
    }

    /**
     * E10 Request a contact change: the contact link opens the form with the profile's e-mail and
     * mobile number; a malformed e-mail gets the form's message; a new e-mail, sent with a
     * comment, reaches the server as a change (the cards page drops its title, as it does for a
     * changed request) waiting for approval, the mobile number as it was, and the card profile
     * shows again.
     */
    @Test
    fun e10_holderRequestsContactChange() {
        val (dashboard, page) = holderProfile()
        page.viewBinding.contactInfoChangeRequest.performClick()
        val form = dashboard.shown(ContactInfoChangeRequestFragment::class.java)
        with(form.viewBinding) {
            assertEquals("holder@acme.example", emailEdit.text.toString())
            emailEdit.setText("carl@@acme")
            assertEquals("Enter a valid email address", emailErrorText.text.toString())
            emailEdit.setText("carl.holder@acme.example")
            sendRequestBtn.performClick()
        }
        val cards = dashboard.shown(ApplyContactInfoToCardFragment::class.java)
        assertEquals(View.GONE, cards.viewBinding.sectionTitle.visibility)
        cards.viewBinding.emailInput.setText("New e-mail address")
        cards.viewBinding.submitButton.performClick()
        okOn(page.getString(R.string.apply_success))
        StandIn.idleUntil { dashboard.getNavController().currentDestination?.id == R.id.cardProfileFragment && page.view != null }
        val data = heldProfileRequest().getJSONObject("data")
        assertEquals("carl.holder@acme.example", data.getString("emailAddress"))
        assertEquals("+12025550100", data.getJSONArray("phoneNumbers").getJSONObject(0).getString("number"))
    }

    /**
     * E10 An admin's change applies at once: on the card profile of Carl's card, the admin points
     * its correspondence at the alternate address; sent, the server's card profile holds it.
     */
    @Test
    fun e10_adminSetsCorrespondenceAddress() {
        val dashboard = adminCardholders()
        val page = profileOf(dashboard, openCardOf(dashboard, carlsRow(dashboard)))
        page.viewBinding.correspondenceAddressChangeRequest.performClick()
        val editor = dashboard.shown(CorrespondenceAddressChangeRequestFragment::class.java)
        editor.viewBinding.homeAddress.performClick()
        sheetOf(editor).dialog!!.findViewById<View>(R.id.alternateAddress)!!.performClick()
        editor.viewBinding.sendRequestBtn.performClick()
        okOn(editor.successMessage)
        val profile = JSONObject(StandIn.call("GET", "/api/v2/1001/accounts/3001").inputStream.reader().readText()).getJSONObject("data")
        assertEquals("ALTERNATE", profile.getString("correspondenceAddressType"))
    }
}
