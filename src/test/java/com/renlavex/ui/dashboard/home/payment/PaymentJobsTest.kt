package com.renlavex.ui.dashboard.home.payment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.callbacks3.CurrentSession
import app.autopay.MakePaymentFragment
import app.autopay.PaymentDashboardFragment
import android.text.Spanned
import android.text.style.ClickableSpan
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.DashboardJobsTest
import com.renlavex.ui.dashboard.home.payment.paymenthistory.PaymentHistoryFragment
import com.renlavex.ui.dashboard.home.payment.paymenthistory.ScheduledPaymentFragment
import payments.ScheduledPaymentViewHolder
import payments.accounts.PaymentAccountsFragment
import payments.accounts.PaymentAccountsViewHolder
import com.renlavex.ui.dashboard.home.HomeJobsTest
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import app.callbacks3.ResourceCache
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Payers
import com.renlavex.data.enums.UserTypes
import org.json.JSONObject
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
        val methods = Robolectric.buildActivity(PaymentMethodActivity::class.java).setup().get()
        methods.viewBinding.secondButton.performClick()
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
    private fun serverPayments() = JSONObject(URL(ResourceCache.stagingUrl + "/api/v2/billpayment/bp-3001/payments/history?pageSize=50").readText())
        .getJSONArray("existingPayment")

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The holder's Payments tab on Home, once the server has resolved its bill-payment account. */
    private fun paymentsTab(): PaymentDashboardFragment {
        val home = HomeJobsTest.holderHome()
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

    /** J6 See scheduled payments and cancel one: the payment just made is listed; cancelled, the server holds it cancelled and the list drops it. */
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

    /** On the payment form: the minimum due, paid on the due date, agreed and submitted. */
    private fun payMinimumOnDueDate(form: MakePaymentFragment) = form.viewBinding.run {
            StandIn.idleUntil { tvPaymentDudate.text.isNotEmpty() && tvMinPaymentDue.text.isNotEmpty() }
            rbDueDate.performClick()
            rbMinimumAmount.performClick()
            cbPay.performClick()
            StandIn.idleUntil { btnMakePayment.isEnabled }
            btnMakePayment.performClick()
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

    /** The payment-method screen of the holder's bill-payment account (the one the payments dashboard resolved), its second account picked. */
    private fun secondPayerPicked(): PaymentMethodActivity {
        StandIn.start()
        StandIn.signIn("holder@acme.example")
        CurrentSession.context!!.billPaymentIdInContext.value = "bp-3001"
        val screen = Robolectric.buildActivity(PaymentMethodActivity::class.java).setup().get()
        val list = screen.viewBinding.recyclerView
        StandIn.idleUntil { list.childCount == 2 }
        (list.getChildViewHolder(list.getChildAt(1)) as PaymentAccountViewHolder).radioButton.performClick()
        return screen
    }

    /** J3 Choose the paying account */
    @Test
    fun j3_payerPickedFromTheListIsHandedBack() {
        val screen = secondPayerPicked()
        screen.viewBinding.firstButton.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("Reserve account", (shadowOf(screen).resultIntent.getSerializableExtra("SELECTED_PAYER") as Payers).nickName)
    }

    /** J5 Manage payment accounts (the payment-method screen's "manage" opens the picked account's form) */
    @Test
    fun j5_manageOpensThePickedAccountForEditing() {
        val screen = secondPayerPicked()
        screen.viewBinding.footerText.performClick()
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
        StandIn.start()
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

    /** J4 rules: every empty field is required; the routing number has 9 digits; the confirmation matches. */
    @Test
    fun j4_addAccountFormRefusesEmptyShortAndMismatchedFields() {
        StandIn.start()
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
