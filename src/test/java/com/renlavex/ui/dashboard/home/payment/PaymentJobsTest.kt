package com.renlavex.ui.dashboard.home.payment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import androidx.core.graphics.ColorUtils
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import android.widget.TextView
import app.callbacks3.CurrentSession
import app.autopay.AutoPayFragment
import app.autopay.MakePaymentFragment
import app.autopay.PaymentDashboardFragment
import app.dashboard.handlers.BalanceAndPaymentsFragment
import com.renlavex.ui.dashboard.management.CardScreens
import android.text.Spanned
import android.text.style.ClickableSpan
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.DashboardJobsTest
import com.renlavex.ui.dashboard.home.payment.paymenthistory.PaymentHistoryFragment
import com.renlavex.ui.dashboard.home.payment.paymenthistory.ScheduledPaymentFragment
import payments.ScheduledPaymentViewHolder
import ui.payment.schedule.ScheduleFragment
import payments.accounts.PaymentAccountsFragment
import payments.accounts.PaymentAccountsViewHolder
import com.renlavex.ui.dashboard.home.HomeJobsTest
import com.evravex.renlavex.termsandconditions.TermsAndConditionsActivity_New
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import app.callbacks3.ResourceCache
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Payers
import com.renlavex.data.enums.UserTypes
import org.json.JSONArray
import org.json.JSONObject
import com.evravex.renlavex.AuthTestSupport
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import payment.PaymentAccountViewHolder
import com.renlavex.ui.dashboard.home.payment.paymenthistory.addPayer.AddPayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StandIn

/** Payments (J1-J6): the payment screens against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {

    /** The add-bank-account form as the payment-method screen's "add" button opens it. */
    private fun openAddAccountForm(): AddPayerActivity {
        val methods = paymentMethods()
        tap(methods.viewBinding.thirdButton)
        var next: Intent? = shadowOf(methods).nextStartedActivity
        while (next != null && next.component?.className != AddPayerActivity::class.java.name) next = shadowOf(methods).nextStartedActivity
        return Robolectric.buildActivity(AddPayerActivity::class.java, next!!).setup().get()
    }

    /**
     * A signed-in cardholder with the state that the dashboard leaves for the payment screens: his
     * user type (DashboardActivity_New.onCreate), the account picked on Home and the bill-payment
     * account that the payments dashboard resolved.
     */
    private fun cardholderAtPayments() {
        StandIn.start()
        StandIn.signIn("holder@acme.example")
        val session = CurrentSession.context!!
        session.userType = UserTypes.Cardholder
        session.dashboardSelectedViewBy.value = session.loggedInUsersAccounts.first()
        session.billPaymentIdInContext.value = "bp-3001"
    }

    /** The payment screen as the payments dashboard's "make a payment" button opens it. */
    private fun openPaymentScreen(): MakePaymentActivity = Robolectric.buildActivity(MakePaymentActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MakePaymentActivity::class.java).putExtra("IS_AUTOPAY_VISIBLE", true)
            .putExtra("SELECTED_PAYER", Payers(registrationId = "pr-01", nickName = "Operating account", default = true))).setup().get()

    /** The bill-payment account's payments as the server holds them. */
    private fun serverPayments(billPayment: String = "bp-3001") = JSONObject(URL(ResourceCache.stagingUrl + "/api/v2/billpayment/$billPayment/payments/history?pageSize=50").readText())
        .getJSONArray("existingPayment")

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The holder's Payments tab on Home, once the server has resolved its bill-payment account ([before]: what the server holds first). */
    private fun paymentsTab(before: () -> Unit = {}): PaymentDashboardFragment {
        val home = HomeJobsTest.holderHome()
        before()
        val tabs = home.viewBinding.tabLayout
        StandIn.idleUntil { (0 until tabs.tabCount).any { tabs.getTabAt(it)!!.text == "Payments" } }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Payments" }.select()
        var tab: PaymentDashboardFragment? = null
        StandIn.idleUntil {
            tab = home.childFragmentManager.fragments.filterIsInstance<PaymentDashboardFragment>().firstOrNull()
            tab?.view != null && tab!!.sessionContext.billPaymentIdInContext.value == "bp-3001"
        }
        return tab!!
    }

    /** J1 Open the payments dashboard: the card account's statement balance, minimum due and due date. */
    @Test
    fun j1_paymentsTabShowsTheAccountsBalanceMinimumAndDueDate() {
        paymentsTab().viewBinding.run {
            StandIn.idleUntil { highlightLayout.subtitleView.text.isNotEmpty() && paymentHighlightLayout.paymentDate.text.isNotEmpty() }
            assertEquals("$747.18", highlightLayout.titleView.text.toString())
            assertEquals("$62.27", highlightLayout.subtitleView.text.toString())
            assertEquals(LocalDate.now().plusDays(12).format(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US)), paymentHighlightLayout.paymentDate.text.toString())
        }
    }

    /**
     * The schedule as a payment's confirmation offers it: the Payments tab's "make payment", the
     * minimum paid on the due date, then the confirmation's "View your schedule" link, whose result
     * the dashboard answers with the payment history.
     */
    private fun scheduleAfterPaying(): PaymentHistoryFragment {
        val tab = paymentsTab()
        val dash = tab.requireActivity() as DashboardActivity_New
        StandIn.idleUntil { tab.viewBinding.paymentHighlightLayout.btnMakePayment.hasOnClickListeners() }
        tab.viewBinding.paymentHighlightLayout.btnMakePayment.performClick()
        val started = shadowOf(dash).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(MakePaymentActivity::class.java, started.intent).setup().get()
        var form: MakePaymentFragment? = null
        StandIn.idleUntil { form = screen.supportFragmentManager.fragments.firstOrNull { it is MakePaymentFragment } as MakePaymentFragment?; form?.view != null }
        payMinimumOnDueDate(form!!)
        var link: TextView? = null
        StandIn.idleUntil { link = ShadowDialog.getLatestDialog()?.window?.decorView?.let { views(it) }?.filterIsInstance<TextView>()?.firstOrNull { it.text.contains("View your schedule") }; link != null }
        (link!!.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(link!!) }
        shadowOf(dash).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        StandIn.idleUntil { (DashboardJobsTest.shown(dash) as? PaymentHistoryFragment)?.view != null }
        return DashboardJobsTest.shown(dash) as PaymentHistoryFragment
    }

    private fun views(view: View): List<View> = if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    /** J6 See scheduled and past payments and cancel one: the payment just made is listed; cancelled, the server holds it cancelled and the list drops it; the past page lists the settled one. */
    @Test
    fun j6_scheduledPaymentIsListedAndCancelled() {
        val history = scheduleAfterPaying()
        var page: ScheduledPaymentFragment? = null
        StandIn.idleUntil { page = history.childFragmentManager.fragments.filterIsInstance<ScheduledPaymentFragment>().firstOrNull(); page?.view != null && page!!.viewBinding.recycler.childCount == 1 }
        val made = serverPayments().getJSONObject(0).getString("confirmationNumber")
        val list = page!!.viewBinding.recycler
        assertTrue(texts(list).contains(made))
        (list.getChildViewHolder(list.getChildAt(0)) as ScheduledPaymentViewHolder).cancelPayment.performClick()
        page!!.bottomSheetDiag.value.findViewById<View>(R.id.cancel)!!.performClick()
        StandIn.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvOk) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk)!!.performClick()
        StandIn.idleUntil { list.childCount == 0 }
        assertEquals("Cancelled", serverPayments().getJSONObject(0).getString("status"))
        // The past payments' page lists the settled one that the server holds.
        history.viewBinding.viewPager.currentItem = 1
        var past: ScheduleFragment? = null
        StandIn.idleUntil { past = history.childFragmentManager.fragments.filterIsInstance<ScheduleFragment>().firstOrNull(); past?.view != null && past!!.viewBinding.recyclerView.childCount == 1 }
        assertTrue(texts(past!!.viewBinding.recyclerView).contains("PMT1001"))
    }

    /** The bill-payment account's AutoPay schedules as the server holds them. */
    private fun serverSchedules(billPayment: String = "bp-3001") = JSONObject(URL(ResourceCache.stagingUrl + "/api/v2/billpayment/$billPayment/recurringschedule").readText())
        .getJSONArray("recurringSchedules")

    /** The AutoPay tab of the payment screen that the Payments tab's "make payment" opens, once it has loaded the account's schedule. */
    private fun openAutoPay(tab: PaymentDashboardFragment): AutoPayFragment {
        val dash = tab.requireActivity()
        StandIn.idleUntil { tab.viewBinding.paymentHighlightLayout.btnMakePayment.hasOnClickListeners() }
        tab.viewBinding.paymentHighlightLayout.btnMakePayment.performClick()
        val screen = Robolectric.buildActivity(MakePaymentActivity::class.java, shadowOf(dash).nextStartedActivityForResult.intent).setup().get()
        StandIn.idleUntil { screen.viewBinding.tabLayout.tabCount == 2 }
        screen.viewBinding.tabLayout.getTabAt(1)!!.select()
        return autoPayOn(screen)
    }

    /** The AutoPay tab of the payment [screen], once it has loaded the account's schedule. */
    private fun autoPayOn(screen: MakePaymentActivity): AutoPayFragment {
        var form: AutoPayFragment? = null
        StandIn.idleUntil { form = screen.supportFragmentManager.fragments.filterIsInstance<AutoPayFragment>().firstOrNull()
            form?.view != null && (form!!.viewModel as AutoPayViewModel).autoPayEnabledLive.value != null }
        return form!!
    }

    /** The AutoPay terms read (the form's terms link, then back) and agreed with the form's box; the buttons that the consent enables. */
    private fun agreeToAutoPayTerms(form: AutoPayFragment) = form.viewBinding.run {
        tap(cancelBtn)
        val screen = form.requireActivity()
        val started = shadowOf(screen).nextStartedActivityForResult
        val terms = Robolectric.buildActivity(TermsAndConditionsActivity_New::class.java, started.intent).setup().get()
        terms.onBackPressed()
        shadowOf(screen).receiveResult(started.intent, shadowOf(terms).resultCode, shadowOf(terms).resultIntent)
        StandIn.idleUntil { checkBox.isEnabled }
        tap(checkBox)
        StandIn.idleUntil { firstButton.isEnabled && thirdButton.isEnabled }
    }

    /** The dialog on the screen that shows a text beginning with [start], or null. */
    private fun shownWith(start: String) = ShadowDialog.getLatestDialog()?.takeIf { d -> d.isShowing && texts(d.window!!.decorView).any { it.startsWith(start) } }

    /** J7 Set up AutoPay: the minimum due on the due date, from a bank account typed in; opened again, the form shows the saved schedule. */
    @Test
    fun j7_autoPaySetUpIsShownWhenOpenedAgain() {
        val tab = paymentsTab()
        val form = openAutoPay(tab)
        form.viewBinding.run {
            // The day of the month of the due date (was its whole date's digits, "20261230").
            assertTrue(twentiethTextView.text.startsWith("The ${LocalDate.now().plusDays(12).dayOfMonth}"))
            tap(scheduleToggleButton)
            firstEditText.setText("021000021")
            secondEditText.setText("000123456789")
            thirdEditText.setText("000123456789")
            agreeToAutoPayTerms(form)
            tap(firstButton)
        }
        StandIn.idleUntil { serverSchedules().length() == 1 }
        // The screen tells the schedule that the server now holds, and OK closes it.
        var dialog: android.app.Dialog? = null
        StandIn.idleUntil { dialog = shownWith("With AutoPay you authorize a payment of the Minimum balance, on the Due date each month"); dialog != null }
        dialog!!.findViewById<View>(R.id.tvOk)!!.performClick()
        assertTrue(form.requireActivity().isFinishing)
        // The dashboard, which the payment screen covered, comes back to the front: its Payments tab tells the AutoPay.
        HomeJobsTest.dashboard.pause().stop().restart().start().resume()
        StandIn.idleUntil { tab.viewBinding.highlightLayout.titleText.text.toString() == "Your automatic payment is set for minimum due amount on the due date" }
        serverSchedules().getJSONObject(0).run {
            assertEquals(listOf("Minimum_Due", "Due_Date", "6789"), listOf(getString("recurringScheduleType"), getString("dateType"), getString("accountNumberLastFour")))
        }
        openAutoPay(tab).viewBinding.run {
            assertEquals(true, fifthRadioButton.isChecked)
            assertEquals(listOf("021000021", "*****6789"), listOf(firstEditText.text.toString(), secondEditText.text.toString()))
            assertEquals(View.GONE, firstButton.visibility)
        }
    }

    /** Taps [view] where it lies, as a user does: the scroll view that holds it scrolled to it first. */
    private fun tap(view: View) {
        (generateSequence(view.parent) { it.parent }.firstOrNull { it is ScrollView || it is NestedScrollView } as ViewGroup?)
            ?.let { it.scrollTo(0, Rect().also { at -> it.offsetDescendantRectToMyCoords(view, at) }.top) }
        StandIn.idleUntil { true }
        assertTrue("$view is hidden", view.isShown)
        CardScreens.tap(view)
    }

    /** Taps the row of the open sheet that shows [text]. */
    private fun tapInSheet(text: String) {
        var row: View? = null
        StandIn.idleUntil { row = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { views(it) }
            ?.firstOrNull { it is TextView && it.text.toString() == text }; row != null }
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /** J7 AutoPay on a day of the month picked from the form's calendar, paid from a registered account picked from its list. */
    @Test
    fun j7_autoPayOnAPickedDayFromAPickedAccount() {
        val form = openAutoPay(paymentsTab())
        form.viewBinding.run {
            tap(frequencyToggleButton)
            tap(ninthTextView)
            tapInSheet("15")
            tap(payerNameTextView)
            tapInSheet("Reserve account")
            tap(scheduleToggleButton)
            agreeToAutoPayTerms(form)
            tap(firstButton)
        }
        StandIn.idleUntil { serverSchedules().length() == 1 }
        serverSchedules().getJSONObject(0).run {
            assertEquals(listOf("Custom", "15", "pr-02"), listOf(getString("dateType"), getString("dayOfMonth"), getString("payerRegistrationId")))
        }
    }

    /** J7 Change AutoPay to the last statement balance, then cancel it: the server holds each; the Payments tab (J1) tells the AutoPay it holds. */
    @Test
    fun j7_autoPayChangedThenCancelled() {
        val tab = paymentsTab { StandIn.call("POST", "/api/v2/billpayment/bp-3001/recurringschedule", JSONObject().put("recurringScheduleType", "Minimum_Due").put("dateType", "Due_Date")
            .put("dayOfMonth", "15").put("embeddedPaymentSource", JSONObject().put("routingNumber", "021000021").put("accountNumberLastFour", "6789"))).responseCode }
        // The Payments tab tells the AutoPay that the server holds.
        StandIn.idleUntil { tab.viewBinding.highlightLayout.titleText.text.isNotEmpty() }
        assertEquals("Your automatic payment is set for minimum due amount on the due date", tab.viewBinding.highlightLayout.titleText.text.toString())
        val form = openAutoPay(tab)
        form.viewBinding.run {
            assertEquals(true, fifthRadioButton.isChecked)
            tap(dateToggleButton)
            agreeToAutoPayTerms(form)
            tap(thirdButton)
        }
        StandIn.idleUntil { serverSchedules().getJSONObject(0).getString("recurringScheduleType") == "Last_Statement_Balance" }
        val again = openAutoPay(tab)
        assertEquals(true, again.viewBinding.fourthRadioButton.isChecked)
        tap(again.viewBinding.editPayerNicknameIcon)
        StandIn.idleUntil { shownWith("Do you want to cancel AutoPay?") != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk)!!.performClick()
        StandIn.idleUntil { serverSchedules().length() == 0 && shownWith("AutoPay is turned off") != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk)!!.performClick()
        assertTrue(again.requireActivity().isFinishing)
    }

    /** J7 rules: the set-up waits for the terms; a routing number under 9 digits and account numbers that differ are refused, and nothing is sent. */
    @Test
    fun j7_autoPayFormRefusesShortRoutingAndMismatchedAccounts() {
        val form = openAutoPay(paymentsTab())
        form.viewBinding.run {
            assertEquals(listOf(false, false), listOf(checkBox.isEnabled, firstButton.isEnabled))
            tap(scheduleToggleButton)
            firstEditText.setText("02100")
            secondEditText.setText("000123456789")
            thirdEditText.setText("000123456780")
            agreeToAutoPayTerms(form)
            tap(firstButton)
            assertEquals(form.getString(R.string.auto_pay_payment_bank_error), tenthTextView.text.toString())
            assertEquals(form.getString(R.string.auto_pay_payment_account_mismatch), thirteenthTextView.error.toString())
        }
        StandIn.idleUntil { true }
        assertEquals(0, serverSchedules().length())
    }

    /** J5 Delete a payment account from the history's accounts page; only the default account carries the default mark. */
    @Test
    fun j5_paymentAccountIsDeleted() {
        val history = scheduleAfterPaying()
        history.viewBinding.viewPager.currentItem = 2
        var page: PaymentAccountsFragment? = null
        StandIn.idleUntil { page = history.childFragmentManager.fragments.filterIsInstance<PaymentAccountsFragment>().firstOrNull(); page?.view != null && page!!.viewBinding.recyclerView.childCount == 2 }
        val list = page!!.viewBinding.recyclerView
        val rows = (0 until 2).map { list.getChildViewHolder(list.getChildAt(it)) as PaymentAccountsViewHolder }
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.binding.typeText.visibility })
        rows[1].binding.menuButton.performClick()
        StandIn.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.delete_payer_layout) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_payer_layout)!!.performClick()
        StandIn.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvOk) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk)!!.performClick()
        StandIn.idleUntil { list.childCount == 1 }
        assertEquals("Operating account", texts(list.getChildAt(0)).first { it.endsWith("account") })
        assertEquals(1, JSONObject(URL(ResourceCache.stagingUrl + "/api/v2/billpayment/bp-3001/payers").readText()).getJSONArray("payers").length())
    }

    /** The payment terms read from the [form]'s terms link, then left by back, which offers the form's consent box. */
    private fun readPaymentTerms(form: MakePaymentFragment) {
        tap(form.viewBinding.tvTNCView)
        val screen = form.requireActivity()
        val started = shadowOf(screen).nextStartedActivityForResult
        val terms = Robolectric.buildActivity(TermsAndConditionsActivity_New::class.java, started.intent).setup().get()
        terms.onBackPressed()
        shadowOf(screen).receiveResult(started.intent, shadowOf(terms).resultCode, shadowOf(terms).resultIntent)
    }

    /** On the payment form: the minimum due, paid on the due date, agreed and submitted. */
    private fun payMinimumOnDueDate(form: MakePaymentFragment) = form.viewBinding.run {
            StandIn.idleUntil { tvPaymentDudate.text.isNotEmpty() && tvMinPaymentDue.text.isNotEmpty() }
            tap(rbDueDate)
            tap(rbMinimumAmount)
            readPaymentTerms(form)
            tap(cbPay)
            StandIn.idleUntil { btnMakePayment.isEnabled }
            tap(btnMakePayment)
    }

    /** J2 Make a payment */
    @Test
    fun j2_minimumDuePaidOnTheDueDate() {
        cardholderAtPayments()
        val before = serverPayments().length()
        val form = openPaymentScreen().supportFragmentManager.fragments.first { it is MakePaymentFragment } as MakePaymentFragment
        payMinimumOnDueDate(form)
        StandIn.idleUntil { serverPayments().length() == before + 1 }
        val paid = serverPayments().getJSONObject(0)
        assertEquals("pr-01", paid.getString("payerRegistrationId"))
        // The confirmation names the paying account, the amount and the date, each in its place.
        val due = LocalDate.now().plusDays(12).format(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US))
        StandIn.idleUntil { ShadowDialog.getLatestDialog()?.let { d -> d.isShowing && texts(d.window!!.decorView)
            .any { Regex("^Operating account: .*\\$62\\.27.* $due\\b").containsMatchIn(it) } } == true }
    }

    /** J2 rule: the payment screen's cut-off disclaimer shows its times in bold, not as markup. */
    @Test
    fun j2_cutOffDisclaimerShowsNoMarkup() {
        val tab = paymentsTab()
        StandIn.idleUntil { tab.viewBinding.paymentHighlightLayout.btnMakePayment.hasOnClickListeners() }
        tab.viewBinding.paymentHighlightLayout.btnMakePayment.performClick()
        val screen = Robolectric.buildActivity(MakePaymentActivity::class.java, shadowOf(tab.requireActivity()).nextStartedActivityForResult.intent).setup().get()
        val text = screen.viewBinding.disclaimerText
        StandIn.idleUntil { text.text.isNotEmpty() }
        assertEquals("Payment submitted before 04:00 PM CST(5:00 PM EST) will be considered as today's payment", text.text.toString())
    }

    /** J2 rule: a single payment whose only date type is the due date offers the due date, not another date. */
    @Test
    fun j2_onlyTheSupportedPaymentDateIsOffered() {
        val tab = AuthTestSupport.seeded({ it.getJSONObject("paymentConfigMeta").getJSONObject("payment_config").getJSONObject("single_payment")
            .put("supported_date_types", JSONArray().put("Due_Date")) }) { paymentsTab() }
        StandIn.idleUntil { tab.sessionContext.paymentConfigurationMeta != null && tab.viewBinding.paymentHighlightLayout.btnMakePayment.hasOnClickListeners() }
        tab.viewBinding.paymentHighlightLayout.btnMakePayment.performClick()
        val screen = Robolectric.buildActivity(MakePaymentActivity::class.java, shadowOf(tab.requireActivity()).nextStartedActivityForResult.intent).setup().get()
        val form = screen.supportFragmentManager.fragments.first { it is MakePaymentFragment } as MakePaymentFragment
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(form.viewBinding.llDueDate.visibility, form.viewBinding.llOtherDate.visibility))
    }

    /** J2 rules: a payment date is required; another amount may be neither zero nor above the current balance. */
    @Test
    fun j2_paymentFormRefusesNoDateAndAmountsOutsideTheBalance() {
        cardholderAtPayments()
        val before = serverPayments().length()
        val form = openPaymentScreen().supportFragmentManager.fragments.first { it is MakePaymentFragment } as MakePaymentFragment
        form.viewBinding.run {
            StandIn.idleUntil { tvCurrentBalance.text.isNotEmpty() }
            rbOtherAmount.performClick()
            etAmount.setText("999999")
            cbPay.performClick()
            StandIn.idleUntil { btnMakePayment.isEnabled }
            btnMakePayment.performClick()
            assertEquals(form.getString(R.string.select_payment_date), tvErrorDate.text.toString())
            assertEquals(form.getString(R.string.payExceedingAmount, tvCurrentBalance.text.toString()), tvErrorAmount.text.toString())
            rbDueDate.performClick()
            etAmount.setText("0")
            btnMakePayment.performClick()
            assertEquals(View.GONE, tvErrorDate.visibility)
            assertEquals(form.getString(R.string.enterValidAmount), tvErrorAmount.text.toString())
        }
        StandIn.idleUntil { true }
        assertEquals(before, serverPayments().length())
    }

    /** The holder's consent to the terms of [type] as the server holds it (its time, "" for none). */
    private fun consent(type: String) = JSONObject(StandIn.call("GET", "/api/v2/tnc/consent?type=$type").inputStream.reader().readText()).getString("consent")

    /**
     * J8 Backing out of the payment terms: the screen returns, as on Agree, RESULT_OK, which offers
     * the form's consent box again, unticked; nothing is agreed and nothing can be paid until the
     * user ticks it, which records the consent.
     */
    @Test
    fun j8_backingOutOfThePaymentTermsAgreesToNothing() {
        cardholderAtPayments()
        val screen = openPaymentScreen()
        val form = screen.supportFragmentManager.fragments.first { it is MakePaymentFragment } as MakePaymentFragment
        readPaymentTerms(form)
        form.viewBinding.run {
            assertEquals(listOf(true, false, false), listOf(cbPay.isEnabled, cbPay.isChecked, btnMakePayment.isEnabled))
            assertEquals("", consent("Payment"))
            tap(cbPay)
            StandIn.idleUntil { btnMakePayment.isEnabled }
        }
        assertTrue(consent("Payment").isNotEmpty())
    }

    /** The payment-method screen of the holder's bill-payment account (the one the payments dashboard resolved), its second account picked. */
    private fun secondPayerPicked(): PaymentMethodActivity {
        val screen = paymentMethods()
        val list = screen.viewBinding.recyclerView
        tap((list.getChildViewHolder(list.getChildAt(1)) as PaymentAccountViewHolder).radioButton)
        return screen
    }

    /** The payment-method screen of the holder's bill-payment account (the one the payments dashboard resolved), its two accounts listed. */
    private fun paymentMethods(): PaymentMethodActivity {
        StandIn.start()
        StandIn.signIn("holder@acme.example")
        CurrentSession.context!!.billPaymentIdInContext.value = "bp-3001"
        val screen = Robolectric.buildActivity(PaymentMethodActivity::class.java).setup().get()
        StandIn.idleUntil { screen.viewBinding.recyclerView.childCount == 2 }
        return screen
    }

    /** J3 Choose the paying account */
    @Test
    fun j3_payerPickedFromTheListIsHandedBack() {
        val screen = secondPayerPicked()
        tap(screen.viewBinding.firstButton)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("Reserve account", (shadowOf(screen).resultIntent.getSerializableExtra("SELECTED_PAYER") as Payers).nickName)
    }

    /** J3: the picked account stays picked when the user comes back from the add-account form (the list reloads). */
    @Test
    fun j3_pickedPayerStaysPickedAfterComingBack() {
        StandIn.start()
        StandIn.signIn("holder@acme.example")
        CurrentSession.context!!.billPaymentIdInContext.value = "bp-3001"
        val controller = Robolectric.buildActivity(PaymentMethodActivity::class.java).setup()
        val screen = controller.get()
        val list = screen.viewBinding.recyclerView
        StandIn.idleUntil { list.childCount == 2 }
        tap((list.getChildViewHolder(list.getChildAt(1)) as PaymentAccountViewHolder).radioButton)
        val shown = screen.viewModel.listData.value
        tap(screen.viewBinding.thirdButton)
        controller.pause().stop().restart().start().resume()
        StandIn.idleUntil { screen.viewModel.listData.value !== shown && !list.isLayoutRequested }
        tap(screen.viewBinding.firstButton)
        assertEquals("Reserve account", (shadowOf(screen).resultIntent.getSerializableExtra("SELECTED_PAYER") as Payers).nickName)
    }

    /** J5 Manage payment accounts (the payment-method screen's "manage" opens the picked account's form) */
    @Test
    fun j5_manageOpensThePickedAccountForEditing() {
        val screen = secondPayerPicked()
        tap(screen.viewBinding.footerText)
        val form = Robolectric.buildActivity(AddPayerActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        form.viewBinding.run {
            assertEquals("Update bank account", btnAddPayment.text.toString())
            assertEquals(View.VISIBLE, llBankAccountEdit.visibility)
            assertEquals("Reserve account", etAccountNickname.text.toString())
            assertEquals("021000021", etABARouting.text.toString())
            assertEquals("", etBankAccount.text.toString())
        }
    }

    /** J4 Add a bank account to pay from */
    @Test
    fun j4_addAccountOpensTheBankAccountFormAndTakesAFilledOne() {
        openAddAccountForm().viewBinding.run {
            assertEquals(View.VISIBLE, llBankAccount.visibility)
            assertEquals("Add bank account", btnAddPayment.text.toString())
            etABARouting.setText("021000021")
            etBankAccount.setText("12345678")
            etConfirmBank.setText("12345678")
            etAccountName.setText("Acme Logistics Ltd")
            etAccountNickname.setText("Payroll")
            btnAddPayment.performClick()
            assertEquals(listOf(null, null, null, null, null),
                listOf(tlABARouting.error, tlBankAccount.error, tlConfirmBankAccount.error, tlAccountName.error, tlAccountNickname.error))
        }
    }

    /** The admin's balance page (his Home's summary page), once it holds the default payer of his company account's bill payment. */
    private fun adminBalancePage(): BalanceAndPaymentsFragment {
        StandIn.start()
        val dash = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("admin@acme.example")).setup().get()
        var page: BalanceAndPaymentsFragment? = null
        StandIn.idleUntil { page = CardScreens.find(dash.supportFragmentManager, BalanceAndPaymentsFragment::class.java); page?.viewModel?.navigationLiveData?.value != null }
        return page!!
    }

    /** The colour that [view] stands on: its own fill or its nearest parent's (the form's white for none). */
    private fun fillUnder(view: View): Int = ((view.background as? InsetDrawable)?.drawable ?: view.background).let { it as? ColorDrawable }?.color ?: (view.parent as? View)?.let { fillUnder(it) } ?: Color.WHITE

    /** The payment screen that [button] of the balance [page] opens. */
    private fun paymentScreenFrom(page: BalanceAndPaymentsFragment, button: View): MakePaymentActivity {
        button.performClick()
        return Robolectric.buildActivity(MakePaymentActivity::class.java, shadowOf(page.requireActivity()).nextStartedActivityForResult.intent).setup().get()
    }

    /** J2 The admin pays from his balance page ("Make a payment"): 52.10 on the due date from his company account's default payer; the server holds it under that account's bill payment. */
    @Test
    fun j2_adminPaysFromHisBalancePage() {
        val page = adminBalancePage()
        val form = paymentScreenFrom(page, page.viewBinding.buttonSecond).supportFragmentManager.fragments.first { it is MakePaymentFragment } as MakePaymentFragment
        form.viewBinding.run {
            assertEquals("Company checking", tvPaymentAccount.text.toString())
            StandIn.idleUntil { tvPaymentDudate.text.isNotEmpty() }
            // The due date ahead enables its choice; its words and date read on the fill they stand on.
            assertTrue(rbDueDate.isEnabled && listOf(rbDueDate, tvPaymentDudate).all { ColorUtils.calculateContrast(it.currentTextColor, fillUnder(it)) >= 4.5 })
            tap(rbDueDate)
            tap(rbOtherAmount)
            etAmount.setText("52.10")
            readPaymentTerms(form)
            tap(cbPay)
            StandIn.idleUntil { btnMakePayment.isEnabled }
            tap(btnMakePayment)
        }
        StandIn.idleUntil { serverPayments("bp-3000").length() == 1 }
        assertEquals(listOf("52.10", "pr-11"), serverPayments("bp-3000").getJSONObject(0).run { listOf(getString("amount"), getString("payerRegistrationId")) })
        // The typed amount is shown as the figures are, in the currency's format.
        StandIn.idleUntil { shownWith("Company checking: your payment of \$52.10 ") != null }
    }

    /** J7 The admin sets up AutoPay from his balance page ("AutoPay"): the minimum due on the 15th from his company account's default payer. */
    @Test
    fun j7_adminSetsUpAutoPayFromHisBalancePage() {
        val page = adminBalancePage()
        val form = autoPayOn(paymentScreenFrom(page, page.viewBinding.buttonThird))
        form.viewBinding.run {
            assertEquals("Company checking", payerNameTextView.text.toString())
            tap(frequencyToggleButton)
            tap(ninthTextView)
            tapInSheet("15")
            tap(scheduleToggleButton)
            agreeToAutoPayTerms(form)
            tap(firstButton)
        }
        StandIn.idleUntil { serverSchedules("bp-3000").length() == 1 }
        assertEquals(listOf("15", "pr-11"), serverSchedules("bp-3000").getJSONObject(0).run { listOf(getString("dayOfMonth"), getString("payerRegistrationId")) })
    }

    /** J4 A field's error goes once the field is corrected (the admin's "Add bank account"): a routing number of 8 digits, then of 9. */
    @Test
    fun j4_correctedFieldLosesItsError() {
        val page = adminBalancePage()
        page.viewBinding.buttonFirst.performClick()
        Robolectric.buildActivity(AddPayerActivity::class.java, shadowOf(page.requireActivity()).nextStartedActivity).setup().get().viewBinding.run {
            etABARouting.setText("01100001")
            btnAddPayment.performClick()
            assertTrue(tlABARouting.error.toString().endsWith("must be 9 digits"))
            etABARouting.setText("011000015")
            assertEquals(null, tlABARouting.error)
        }
    }

    /** J4 rules: every empty field is required; the routing number has 9 digits; the confirmation matches. */
    @Test
    fun j4_addAccountFormRefusesEmptyShortAndMismatchedFields() {
        openAddAccountForm().viewBinding.run {
            btnAddPayment.performClick()
            for (error in listOf(tlABARouting.error, tlBankAccount.error, tlConfirmBankAccount.error, tlAccountName.error, tlAccountNickname.error))
                assertEquals(true, error.toString().endsWith("is required"))
            etABARouting.setText("02100")
            etBankAccount.setText("12345678")
            etConfirmBank.setText("12345670")
            btnAddPayment.performClick()
            assertEquals(true, tlABARouting.error.toString().endsWith("must be 9 digits"))
            assertEquals(true, tlConfirmBankAccount.error.toString().endsWith("does not match the bank account number"))
        }
    }
}
