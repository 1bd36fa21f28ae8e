package com.renlavex.ui.dashboard.management.expense

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.expense.CreateExpenseReportFragment
import app.expense.ExpenseLibraryFragment
import app.expense.ExpenseTab
import com.evravex.renlavex.databinding.ReceiptImageLayoutBinding
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ExpenseReceiptSelectItemBinding
import com.evravex.renlavex.databinding.AddExpenseInReportItemBinding
import androidx.core.graphics.ColorUtils
import android.graphics.drawable.ColorDrawable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.Holder
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.management.CardScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.renlavex.ui.dashboard.DashboardJobsTest.Companion.shown
import org.junit.After
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testing.StandIn
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import org.json.JSONObject
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The Expenses tab of the cardholder's dashboard (ExpenseMgmtFragment and its pages). */
@RunWith(RobolectricTestRunner::class)
class ExpenseTabJobsTest {
    /** The signed-in cardholder's dashboard, once its first screen is shown. */
    /** The answers still on their way (a created report's sheet) reach this test's screens, not the next test's start. */
    @After
    fun settle() = repeat(30) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    private fun holderDashboard(): DashboardActivity_New {
        StandIn.start()
        val dash = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("holder@acme.example")).setup().get()
        StandIn.idleUntil { shown(dash)?.view != null }
        return dash
    }

    /** The option [id] of the dashboard's expense button (its options sheet). */
    private fun expenseOption(dash: DashboardActivity_New, id: Int) {
        CardScreens.tap(dash.viewBinding.floatingActionButton)
        StandIn.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        CardScreens.tap(ShadowDialog.getLatestDialog().findViewById<View>(id)!!)
    }

    /** The Expenses tab of the signed-in cardholder's dashboard, once shown. */
    private fun holderExpenses(dash: DashboardActivity_New = holderDashboard()): ExpenseMgmtFragment {
        dash.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_expenses
        StandIn.idleUntil { (shown(dash) as? ExpenseMgmtFragment)?.view != null }
        return shown(dash) as ExpenseMgmtFragment
    }

    /** The page of [tab], once it lists rows. */
    private fun listed(mgmt: ExpenseMgmtFragment, tab: ExpenseTab): ExpensePendingTabFragment {
        mgmt.viewBinding.viewPager.currentItem = mgmt.tabs.indexOf(tab)
        var page: ExpensePendingTabFragment? = null
        StandIn.idleUntil {
            page = mgmt.childFragmentManager.fragments.filterIsInstance<ExpensePendingTabFragment>().firstOrNull { it.tab == tab }
            (page?.viewBinding?.groupRv?.childCount ?: 0) > 0
        }
        return page!!
    }

    /** Taps the row of [merchant] on [page], scrolled to. */
    private fun tapRow(page: ExpensePendingTabFragment, merchant: String) = CardScreens.tap(shown(CardScreens.rowOf(page.viewBinding.groupRv, merchant)))

    /** The page of the card expense Quick Fuel as its row opens it, its sheet dragged up, once loaded. */
    private fun cardExpensePage(mgmt: ExpenseMgmtFragment): ExpenseDetailsCardHolderFragment {
        tapRow(listed(mgmt, ExpenseTab.Pending), "Quick Fuel")
        val page = showing<ExpenseDetailsCardHolderFragment>(mgmt.requireActivity()) { it.expense != null }
        StandIn.idleUntil { page.viewBinding.switchView.loadingState.value == false }
        dragUp(page.requireParentFragment().requireView())
        return page
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + (if (it.isAdded) all(it.childFragmentManager) else emptyList()) }

    /** The first [T] shown on the dashboard, its sheets included, that [ready] accepts. */
    private inline fun <reified T : Fragment> showing(dash: androidx.fragment.app.FragmentActivity, crossinline ready: (T) -> Boolean): T {
        var f: T? = null
        StandIn.idleUntil { f = all(dash.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.view != null && ready(it) }; f != null }
        return f!!
    }

    /** The non-empty texts that [v] shows. */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The view of the sheet on top that takes a tap and reads [text] (a row: its first words). */
    private fun optionRow(text: String): View {
        var row: View? = null
        StandIn.idleUntil {
            row = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView?.let { find(it) { v -> v.isClickable && texts(v).any { t -> t.startsWith(text) } } }
            row != null
        }
        return row!!
    }

    /** L1 Browse expenses by tab (receipts, pending, submitted) */
    @Test
    fun l1_holderBrowsesExpensesByTab() {
        val mgmt = holderExpenses()
        val tabs = mgmt.viewBinding.tabs
        assertEquals(listOf("Receipts", "Pending", "Submitted"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // the first row: his latest card expense, coded and ready to submit (merchant, amount, date, stage)
        val row = texts(listed(mgmt, ExpenseTab.Pending).viewBinding.groupRv.getChildAt(0))
        assertEquals(listOf("Quick Fuel", "$49.10", "Ready to submit"), listOf(row[0], row[1], row.last()))
    }

    /**
     * L2 Code a card transaction as an expense: its expense page shows the card's account; the cost
     * center picked in its drop-down and the note, saved from the page, reach the server.
     */
    @Test
    fun l2_holderCodesACardExpense() {
        val mgmt = holderExpenses()
        val b = cardExpensePage(mgmt).viewBinding
        val card = showing<com.renlavex.ui.dashboard.transactions.enrichement.TransactionEnrichmentDetailTabFragment>(mgmt.requireActivity()) { true }.viewBinding
        StandIn.idleUntil { card.transCardExpDate.text.toString() == "Exp. date: 12/28" }
        CardScreens.tap(shown(find(b.segmentsView) { it.id == R.id.dataInput && it.isClickable }!!))
        CardScreens.tap(shown(optionRow("2000 Operations")))
        CardScreens.tap(optionRow("Apply"))
        b.editTextView.setText("Fuel for the depot run")
        CardScreens.tap(shown(b.firstButton))
        StandIn.idleUntil { call("GET", "/api/v2/expense-management/exp-t-001").let { it.contains("Fuel for the depot run") && it.contains("seg-01#2000") } }
    }

    /** L12 Read the comments of an expense: the note with which his approver declined the holder's expense shows on its page. */
    @Test
    fun l12_holderReadsWhyHisExpenseWasDeclined() {
        val dash = holderDashboard()
        call("PUT", "/api/v2/expense-management/process", JSONObject().put("action", "Submit").put("expenseIds", org.json.JSONArray().put("exp-t-001")))
        call("PUT", "/api/v2/expense-management/process_one/exp-t-001", JSONObject().put("action", "Decline").put("entityType", "Expense").put("message", "Name the client you visited"))
        val mgmt = holderExpenses(dash)
        tapRow(listed(mgmt, ExpenseTab.Pending), "Quick Fuel")
        val list = showing<ExpenseDetailsCardHolderFragment>(mgmt.requireActivity()) { it.expense != null }.viewBinding.commentList
        StandIn.idleUntil { list.isShown && list.adapter?.itemCount == 1 }
        val row = list.adapter!!.let { a -> a.createViewHolder(list, a.getItemViewType(0)).also { a.bindViewHolder(it, 0) } }
        assertEquals(true, "Name the client you visited" in texts(row.itemView))
    }

    /** L10 Submit an expense for approval from its expense page. */
    @Test
    fun l10_holderSubmitsAnExpense() {
        val b = cardExpensePage(holderExpenses()).viewBinding
        CardScreens.tap(shown(b.secondButton))
        StandIn.idleUntil { call("GET", "/api/v2/expense-management/exp-t-001").contains("Awaiting approval") }
    }

    /** L3 Add an out-of-pocket expense (the dashboard's expense button, "Out of pocket"). */
    @Test
    fun l3_holderAddsAnOutOfPocketExpense() {
        val dash = holderDashboard()
        expenseOption(dash, R.id.llOption2)
        val b = showing<AddExpenseFragment>(dash) { true }.viewBinding
        b.oopInfo.firstEdit.lineEdit.setText("12.50")
        b.oopInfo.secondEdit.lineEdit.setText("Corner Cafe")
        CardScreens.tap(b.primaryButton)
        StandIn.idleUntil { call("POST", "/api/v2/txn", org.json.JSONObject()).contains("Corner Cafe") }
    }

    /** L7 Delete an expense: the cardholder's mileage expense, removed from its form. */
    @Test
    fun l7_holderDeletesAnExpense() {
        val mgmt = holderExpenses()
        tapRow(listed(mgmt, ExpenseTab.Pending), "Mileage")
        val form = showing<AddExpenseFragment>(mgmt.requireActivity()) { it.expense != null }
        dragUp(form.requireView())
        CardScreens.tap(shown(form.viewBinding.taxLabel))
        StandIn.idleUntil { dialogButton(form.getString(R.string.remove)) != null }
        CardScreens.tap(dialogButton(form.getString(R.string.remove))!!)
        StandIn.idleUntil { !call("POST", "/api/v2/txn", org.json.JSONObject()).contains("exp-m-01") }
    }

    /** L8 Create an expense report (the dashboard's expense button, "Create report"). */
    @Test
    fun l8_holderCreatesAReport() {
        val dash = holderDashboard()
        expenseOption(dash, R.id.llOption5)
        showing<CreateExpenseReportFragment>(dash) { true }.viewBinding.reportName.lineEdit.setText("Client visit")
        val create = dash.getString(R.string.CreateReport)
        StandIn.idleUntil { dialogButton(create)?.isEnabled == true }
        dialogButton(create)!!.performClick()
        StandIn.idleUntil { call("POST", "/expense-management/reports/list", org.json.JSONObject()).contains("Client visit") }
    }

    /** The receipt library (the Receipts tab), once it lists the seeded receipt rc-01. */
    private fun library(mgmt: ExpenseMgmtFragment): ExpenseLibraryFragment {
        mgmt.viewBinding.viewPager.currentItem = mgmt.tabs.indexOf(ExpenseTab.Receipt_Lib)
        var page: ExpenseLibraryFragment? = null
        StandIn.idleUntil {
            page = mgmt.childFragmentManager.fragments.filterIsInstance<ExpenseLibraryFragment>().firstOrNull()
            page?.receiptList?.any { it.id == "rc-01" } == true
        }
        return page!!
    }

    /** The phone turns while a library receipt, opened from its row, is shown: the system makes the dashboard again. */
    @Test
    fun theDashboardOutlivesARotationWithAReceiptOpen() {
        StandIn.start()
        val screen = Robolectric.buildActivity(DashboardActivity_New::class.java, StandIn.signIn("holder@acme.example")).setup()
        StandIn.idleUntil { shown(screen.get())?.view != null }
        val rows = library(holderExpenses(screen.get())).viewBinding.recyclerView
        StandIn.idleUntil { rows.getChildAt(0)?.findViewById<View>(R.id.receiptImage)?.isShown == true }
        CardScreens.tap(rows.getChildAt(0).findViewById<View>(R.id.receiptImage)!!)
        showing<app.expense.ReceiptFragment>(screen.get()) { true }
        screen.recreate()
        StandIn.idleUntil { shown(screen.get())?.view != null }
    }

    /** Taps "remove" on the row of rc-01 and confirms in the dialog that asks. */
    private fun removeReceipt(page: ExpenseLibraryFragment) {
        val rv = page.viewBinding.recyclerView
        val adapter = rv.adapter!!
        val holder = adapter.createViewHolder(rv, adapter.getItemViewType(0)) as Holder
        adapter.bindViewHolder(holder, page.receiptList.indexOfFirst { it.id == "rc-01" })
        StandIn.idleUntil { (holder.binding as ReceiptImageLayoutBinding).receiptRemove.visibility == View.VISIBLE }
        (holder.binding as ReceiptImageLayoutBinding).receiptRemove.performClick()
        StandIn.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.second_button) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.second_button)!!.performClick()
    }

    /** L5 Manage the receipt library: a receipt deleted from the library is gone from the server and the list. */
    @Test
    fun l5_holderDeletesALibraryReceipt() {
        val page = library(holderExpenses())
        removeReceipt(page)
        StandIn.idleUntil { page.receiptList.none { it.id == "rc-01" } }
        assertEquals(false, call("GET", "/expense-management/receipts").contains("rc-01"))
    }

    /** A receipt attached meanwhile (on another device) can't be deleted: the failure dialog shows and the server keeps it. */
    @Test
    fun removingAnAttachedReceiptIsRefused() {
        val page = library(holderExpenses())
        call("PUT", "/api/v2/expense-management/receipts/attach/rc-01?expenseId=exp-t-001", org.json.JSONObject())
        removeReceipt(page)
        StandIn.idleUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.third_button) != null } == true }
        assertEquals(true, call("GET", "/expense-management/receipts").contains("rc-01"))
    }

    /**
     * L5 Detach a receipt: "Remove" on the receipt of the card expense (rc-01, attached) and its
     * confirmation; the server's expense holds none, rc-01 is back in the library, the page shows the prompt.
     */
    @Test
    fun l5_holderDetachesAReceipt() {
        val mgmt = holderExpenses()
        call("PUT", "/api/v2/expense-management/receipts/attach/rc-01?expenseId=exp-t-001", JSONObject())
        val page = cardExpensePage(mgmt)
        val box = page.viewBinding.receiptView.binding
        val remove = page.getString(R.string.remove)
        StandIn.idleUntil { box.uploadIcon.drawable != null && box.messageText.text.toString() == remove }
        CardScreens.tap(shown(box.messageText))
        StandIn.idleUntil { dialogButton(remove) != null }
        CardScreens.tap(dialogButton(remove)!!)
        StandIn.idleUntil { JSONObject(call("GET", "/api/v2/expense-management/exp-t-001")).optString("receiptId").isEmpty() }
        assertEquals(true, call("GET", "/expense-management/receipts").contains("\"Not_Attached\""))
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(box.promptLayout.visibility, box.dropZoneLayout.visibility))
    }

    /**
     * L5 Attach a library receipt: the card expense's "Add receipt" opens the library's picker; rc-01
     * picked and chosen, the server holds it on the expense, the library lists it no more as unattached,
     * and the page's receipt box shows it.
     */
    @Test
    fun l5_holderAttachesALibraryReceipt() {
        val page = cardExpensePage(holderExpenses())
        CardScreens.tap(shown(page.viewBinding.addReceiptButton))
        var row: ExpenseReceiptSelectItemBinding? = null
        StandIn.idleUntil {
            val list = ShadowDialog.getLatestDialog()?.window?.decorView?.let { find(it) { v -> v is RecyclerView && v.childCount > 0 } } as RecyclerView?
            row = list?.getChildAt(0)?.let { DataBindingUtil.getBinding<ExpenseReceiptSelectItemBinding>(it) }
            row?.item?.id == "rc-01" && row!!.item!!.imageUri != null
        }
        CardScreens.tap(shown(row!!.contentLayout))
        CardScreens.tap(dialogButton("Choose receipt")!!)
        StandIn.idleUntil { JSONObject(call("GET", "/api/v2/expense-management/exp-t-001")).optString("receiptId") == "rc-01" }
        assertEquals(false, call("GET", "/expense-management/receipts").contains("\"Not_Attached\""))
        assertEquals("depot-lunch.png", page.viewBinding.receiptView.binding.hintText.text.toString())
        // the expense had no receipt: nothing was detached first
        assertEquals(0, org.robolectric.shadows.ShadowLog.getLogsForTag("detachReceiptFromExpense: ").size)
    }

    /** The details sheet of the report "Client visit", as the dashboard's "Create report" opens it once the report is made. */
    private fun createdReport(dash: DashboardActivity_New): CreateExpenseReportDetailsFragment {
        expenseOption(dash, R.id.llOption5)
        showing<CreateExpenseReportFragment>(dash) { true }.viewBinding.reportName.lineEdit.setText("Client visit")
        val create = dash.getString(R.string.CreateReport)
        StandIn.idleUntil { dialogButton(create)?.isEnabled == true }
        dialogButton(create)!!.performClick()
        return showing<CreateExpenseReportDetailsFragment>(dash) { it.reportId != null }
    }

    /** Saves the report's edit sheet (its action button; the sheet's title reads the same). */
    private fun saveReportEdits(dash: DashboardActivity_New) {
        val save = dash.getString(R.string.create_report)
        // the action button of the sheet on top: the last of its views that read so (its title reads the same)
        val buttons = mutableListOf<View>()
        fun collect(v: View) { if (v is TextView && v.isClickable && v.text.toString() == save) buttons += v; if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i)) }
        StandIn.idleUntil { collect(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView); buttons.isNotEmpty() }
        buttons.last().performClick()
    }

    /** L9 Rename a report from its details sheet (its edit sheet's name): the server holds the new name. */
    @Test
    fun l9_holderRenamesAReport() {
        val dash = holderDashboard()
        createdReport(dash).viewBinding.textLabel10.performClick()
        showing<EditExpenseReportDetailsFragment>(dash) { true }.viewBinding.reportName.lineEdit.setText("Client visit Lyon")
        saveReportEdits(dash)
        StandIn.idleUntil { call("POST", "/expense-management/reports/list", org.json.JSONObject()).contains("Client visit Lyon") }
    }

    /** L9 Remove an expense from a report (its edit sheet: tick the row, delete, save): the server's report no longer holds it. */
    @Test
    fun l9_holderRemovesAnExpenseFromAReport() {
        val dash = holderDashboard()
        val details = createdReport(dash)
        call("PUT", "/expense-management/reports/attach", org.json.JSONObject().put("expenseReportId", details.reportId).put("expenseIds", org.json.JSONArray().put("exp-t-001")))
        details.viewBinding.textLabel10.performClick()
        val edit = showing<EditExpenseReportDetailsFragment>(dash) { it.expenseItems.isNotEmpty() }
        val rv = edit.viewBinding.rvExpenses
        val holder = rv.adapter!!.createViewHolder(rv, rv.adapter!!.getItemViewType(0)) as Holder
        rv.adapter!!.bindViewHolder(holder, 0)
        (holder.binding as com.evravex.renlavex.databinding.EditExpensesRowItemBinding).expenseCheckBox.isChecked = true
        edit.viewBinding.btnDeleteReport.performClick()
        val delete = dash.getString(R.string.str_delete)
        StandIn.idleUntil { dialogButton(delete) != null }
        dialogButton(delete)!!.performClick()
        saveReportEdits(dash)
        StandIn.idleUntil { org.json.JSONObject(call("GET", "/expense-management/reports/${details.reportId}")).getJSONArray("expenses").length() == 0 }
    }

    /**
     * L8/L10 Add expenses to a report: the new report's "Add to report", "Submit multiple expenses",
     * Create; two of his unreported expenses ticked in the list and added: the server's report holds
     * both, and the report's sheet lists them.
     */
    @Test
    fun l8_holderAddsTwoExpensesToAReport() {
        val dash = holderDashboard()
        val details = createdReport(dash)
        assertEquals(dash.getString(R.string.action_add_to_report), details.viewBinding.button.text.toString())
        CardScreens.tap(shown(details.viewBinding.button))
        CardScreens.tap(shown(optionRow(dash.getString(R.string.spend_management_submit_multiple_expenses_text))))
        CardScreens.tap(optionRow(dash.getString(R.string.create)))
        val sheet = showing<SubmitMultipleExpensesFragment>(dash) { it.transactions.size >= 2 }
        dragUp(sheet.requireView())
        val list = sheet.viewBinding.expensesList
        for (merchant in listOf("Quick Fuel", "Mileage")) CardScreens.tap(CardScreens.rowOf(list, merchant).findViewById<View>(R.id.expenseCheckBox)!!)
        CardScreens.tap(shown(optionRow(dash.getString(R.string.add_expenses_count, 2))))
        val held = { JSONObject(call("GET", "/expense-management/reports/${details.reportId}")).getJSONArray("expenses").let { e -> (0 until e.length()).map { e.getJSONObject(it).getString("id") } } }
        StandIn.idleUntil { held().size == 2 }
        assertEquals(listOf("exp-m-01", "exp-t-001"), held().sorted())
        // the report's sheet, read again, lists both
        StandIn.idleUntil { details.viewBinding.recyclerList.adapter?.itemCount == 2 }
        // each row's badge text reads on its badge
        for (title in listOf("Quick fuel", "Mileage")) DataBindingUtil.getBinding<AddExpenseInReportItemBinding>(CardScreens.rowOf(details.viewBinding.recyclerList, title))!!.transStatus.let {
            assertTrue(ColorUtils.calculateContrast(it.currentTextColor, (it.background as ColorDrawable).color) >= 4.0) }
    }

    /** L9 Delete a report from its details sheet: the server no longer holds it. */
    @Test
    fun l9_holderDeletesAReport() {
        val dash = holderDashboard()
        createdReport(dash).viewBinding.textTitle.performClick()
        val yes = dash.getString(R.string.yes)
        StandIn.idleUntil { dialogButton(yes) != null }
        dialogButton(yes)!!.performClick()
        StandIn.idleUntil { !call("POST", "/expense-management/reports/list", org.json.JSONObject()).contains("Client visit") }
    }

    /** The split editor of the new split that the cardholder's split switch adds on his card expense's page (Quick Fuel, $49.10). */
    private fun newSplitEditor(): Pair<ExpenseDetailsCardHolderFragment, app.expense.ExpenseEditorSheetFragment> {
        val mgmt = holderExpenses()
        val page = cardExpensePage(mgmt)
        CardScreens.tap(shown(page.viewBinding.splitToggle))
        val rows = page.viewBinding.recyclerview
        StandIn.idleUntil { rows.childCount == 2 }
        CardScreens.tap(shown(rows.getChildAt(0)))
        return page to showing<app.expense.ExpenseEditorSheetFragment>(mgmt.requireActivity()) { true }
    }

    /** L6 Split an expense: $20.00 of the $49.10 typed into a new split (the employee's default cost center) is saved and listed. */
    @Test
    fun l6_holderSplitsAnExpense() {
        val (page, editor) = newSplitEditor()
        editor.viewBinding.splitAmount.lineEdit.setText("20.00")
        CardScreens.tap(shown(editor.viewBinding.submitButton))
        val saved = { org.json.JSONObject(call("GET", "/api/v2/expense-management/exp-t-001")).getJSONArray("splitDetail") }
        StandIn.idleUntil { saved().length() == 2 && saved().getJSONObject(0).getDouble("amount") == 20.0 }
        assertEquals(listOf("20.0 seg-01#2000 Operations", "29.1 seg-01#1000 Sales"), (0..1).map { saved().getJSONObject(it).let { sp -> "${sp.getDouble("amount")} ${sp.getJSONArray("segments").getString(0)}" } })
        // each split row with its "Remove" link (the first split's stays hidden)
        StandIn.idleUntil { texts(page.viewBinding.recyclerview) == listOf("Split 2", "$ 20.00", "Remove", "Split 1", "$ 29.10", "Remove") }
    }

    /**
     * The split editor refuses a split that, with its tax, reaches what the expense has left (its
     * error shows), and a tax above the split's amount: its save stays off.
     */
    @Test
    fun splitThatDoesNotFitIsRefused() {
        val (_, editor) = newSplitEditor()
        val b = editor.viewBinding
        b.taxAmount.lineEdit.setText("9.10")
        b.splitAmount.lineEdit.setText("40.00")
        assertEquals(listOf(false, true), listOf(b.submitButton.isEnabled, b.thirdLabelView.isShown))
        b.splitAmount.lineEdit.setText("39.00")
        assertEquals(listOf(true, false), listOf(b.submitButton.isEnabled, b.thirdLabelView.isShown))
        b.taxAmount.lineEdit.setText("45.00")
        assertEquals(listOf(false, View.VISIBLE), listOf(b.submitButton.isEnabled, b.bottomLayout.visibility))
    }

    /**
     * L4 Capture a receipt: a picture picked through the receipt box's "Choose from photos" (the
     * phone's picker hands back a PNG) is uploaded and attached to the card expense; the note typed stays.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun l4_holderAttachesAPickedPicture() {
        val page = cardExpensePage(holderExpenses())
        page.viewBinding.editTextView.setText("Fuel for the depot run")
        val picture = File(page.requireContext().cacheDir, "fuel-receipt.png")
        Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
            .compress(Bitmap.CompressFormat.PNG, 100, picture.outputStream())
        val footer = shown(page.viewBinding.receiptView.binding.footerText) as android.widget.TextView
        val text = footer.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .first { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == "Choose from photos" }.onClick(footer)
        val asked = shadowOf(page.requireActivity()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.action)
        shadowOf(page.requireActivity()).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val receiptId = { JSONObject(call("GET", "/api/v2/expense-management/exp-t-001")).getString("receiptId") }
        StandIn.idleUntil { receiptId().isNotEmpty() }
        // one upload, attached to the expense (rc-01 stays in the library)
        val receipts = JSONObject(call("GET", "/expense-management/receipts")).getJSONArray("receipts")
        assertEquals(listOf("rc-01 Not_Attached", "${receiptId()} Attached"),
            (0 until receipts.length()).map { receipts.getJSONObject(it).let { r -> r.getString("id") + " " + r.getString("attachmentStatus") } })
        assertEquals("Fuel for the depot run", page.viewBinding.editTextView.text.toString())
    }
}
