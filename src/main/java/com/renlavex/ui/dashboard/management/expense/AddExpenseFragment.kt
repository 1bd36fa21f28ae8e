/*
 * Hosts the add-or-edit expense form and closes its sheet through the dismissBottomSheet callback.
 * The fragment's arguments decide the path. An UPDATE event loads the stored expense through the
 * view model's expenseHelper. Any other event applies the session's default coding segments.
 * Numbered binding actions then lay out the views, and LiveData observers on the view model drive
 * saving, the report confirmation dialog, OCR results, status updates and expense actions. The
 * mutable fields hold the form's state and are read and written by the companion's static helpers.
 * Those helpers decide by role whether receipt controls are editable, and they attach or detach
 * receipts.
 */
package com.renlavex.ui.dashboard.management.expense

import app.expense.ExpenseBindingAction
import app.expense.ExpenseCategoryProvider
import app.expense.ExpenseFieldWatcher
import app.expense.ExpenseFragmentAction
import app.expense.ExpenseUiLambda
import app.expense.MainHandlerSupplier
import app.expense.OcrAnalysisHandler
import app.expense.ReceiptMatchAction
import app.expense.ReportTouchValidator
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.dashboard.callbacks.AppStateHolder
import app.ui.cardprofile.ExpenseActionLambda
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.datamodels.OCRResponse
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.Expenses
import com.evravex.renlavex.data.TransactionToExpenseNavigationdata
import com.evravex.renlavex.databinding.FragmentAddExpensesBinding
import app.expenses.ui.BindingUpdateAction
import app.renlavex.ui.PaymentStepNavigation as ReceiptSheetContent
import segments.SegmentExpandCollapseListener
import app.bottomsheet.ContentBottomSheetListener
import statements.MediaPickCallback
import app.ui.ViewToggler
import app.keys.AppUtils

/**
 * Built with the callback that closes the enclosing sheet; onDismiss wraps that callback as a
 * function returning Unit.
 */
class AddExpenseFragment(val dismissBottomSheet: () -> Any?) : BaseViewModelFragment<AddExpenseViewModel, FragmentAddExpensesBinding>(),
    SegmentExpandCollapseListener, ContentBottomSheetListener {
    var expenseType: String? = null
    var clickedEvent: String? = null
    var extraText: String? = null
    var ocrCurrency: String? = null
    var merchant: String? = null
    var totalAmount: String? = null
    var receiptDate: String? = null
    /**
     * Taken when the fragment instance is built, not when the expense is saved.
     */
    var creationTimeMillis: Long = System.currentTimeMillis()
    var isReceiptAttached = false
    /**
     * Starts as Uri.EMPTY, so the field is never null, even before a file is picked.
     */
    var receiptUri: Uri = Uri.EMPTY
    var isReceiptSubmitted = false
    var reportName: String? = null
    var reportId: String? = null
    var isEditing = false
    /** Set once the form passed its segment checks and is sent (ExpenseScreenLambda 6). */
    var isSubmitting = false
    var expense: Expenses? = null
    var expenseId: String? = null
    var receiptAnalysis: ReceiptRecord? = null
    /**
     * lazy runs the provider at most once, on the first read of value, and keeps the result; the
     * two instances differ only in the selector passed to ExpenseCategoryProvider.
     */
    val clickHandlerLazy = lazy(ExpenseCategoryProvider(this, 0))
    val dialogHandlerLazy = lazy(ExpenseCategoryProvider(this, 2))

    /**
     * Android recreates fragments through the no-argument constructor; this form passes
     * MainHandlerSupplier.UNIT_ACTION as the dismiss callback.
     */
    constructor() : this(MainHandlerSupplier.UNIT_ACTION)

    /** Sheets build it with the flags of the default arguments, as the no-arg constructor does. */
    constructor(flags: Int) : this()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared flag is null only when the fragment has no arguments at all; when a bundle
        // exists but lacks the key, getBoolean yields false.
        ExpenseMgmtFragment.isMyExpenses = arguments?.getBoolean("IS_MY_EXPENSES")
        // The picker is registered here because activity-result launchers must be registered
        // before the fragment reaches the started state.
        mediaPickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), MediaPickCallback(5, this))
    }

    override fun onResume() {
        super.onResume()
        withViewBinding(ExpenseUiLambda.binaryVisibilityA)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every observer here is tied to viewLifecycleOwner, so each one stops when the view is
        // destroyed, even if the fragment lives on.
        AppStateHolder.stateChanges.observe(viewLifecycleOwner, LiveDataObserver(2, ExpenseFragmentAction(this, 14)))
        val bundle = arguments
        if (bundle != null) {
            expenseType = bundle.getString("TYPE_OF_EXPENSE")
            clickedEvent = bundle.getString("CLICKED_EVENT")
            reportId = bundle.getString("REPORT_ID")
            // equals with ignoreCase false is case-sensitive, and a null clickedEvent compares
            // unequal, so anything other than exactly UPDATE takes the new-expense branch.
            if (clickedEvent.equals("UPDATE", false)) {
                val expenseInfo = bundle.getParcelable("EXPENSE_INFO") as TransactionToExpenseNavigationdata?
                expenseId = expenseInfo?.expenseId
                // A missing expense id or client id is sent as an empty string; the load is not
                // skipped.
                viewModel.expenseHelper.loadExpense(expenseId ?: "", sessionContext.currentSelectedClient.value?.client?.id ?: "", ExpenseFragmentAction(this, 15))
            } else {
                withViewBinding(ExpenseUiLambda.binaryVisibilityB)
                // New expenses start from the session's default coding segments, with the provider
                // for selector 1 passed as the requestResponse callback.
                sessionContext.processSegmentsDefaultAndAssign(requestResponse = { ExpenseCategoryProvider(this, 1).invoke() })
            }
            // reportName stays null unless the key is present, and in expense-report mode a null
            // name hides the report info layout.
            if (bundle.containsKey("REPORT_NAME")) {
                reportName = bundle.getString("REPORT_NAME")
            }
        }
        // Must run after the arguments are read, because ExpenseFormBindingLambda reads
        // expenseType, reportName, reportId and expenseId.
        withViewBinding(ExpenseFormBindingLambda(this))
        withViewBinding(ExpenseFragmentAction(this, 5))
        val expenseViewModel = viewModel
        expenseViewModel.expenseResult.observe(viewLifecycleOwner, LiveDataObserver(2, ExpenseSavedObserver(expenseViewModel, this)))
        // A report-added event opens the confirmation dialog.
        expenseViewModel.reportExpenseAdded.observe(viewLifecycleOwner, LiveDataObserver(2, ReportConfirmationDialogLambda(expenseViewModel, this)))
        expenseViewModel.statusUpdate.observe(viewLifecycleOwner, LiveDataObserver(2, ExpenseFragmentAction(this, 8)))
        viewModel.ocrResult.observe(viewLifecycleOwner, LiveDataObserver(2, OcrAnalysisHandler(this)))
        viewModel.expenseAction.observe(viewLifecycleOwner, LiveDataObserver(2, ExpenseActionLambda(this, 6, expenseViewModel)))
        withViewBinding(ExpenseFragmentAction(this, 0))
        withViewBinding(ExpenseFragmentAction(this, 18))
        withViewBinding(ExpenseFragmentAction(this, 13))
        val binding = getViewBinding()
        // The input field gets the touch validator and text watcher only when the description
        // setting is mandatory; otherwise it has neither.
        if (sessionContext.settingResponse?.description?.mandatory == true) {
            binding.inputField.setOnTouchListener(ReportTouchValidator(binding, this, 0))
            val fieldWatcher = ExpenseFieldWatcher(binding, this, 9)
            binding.inputField.addTextChangedListener(fieldWatcher)
        }
    }

    /** The zero amount as the amount fields show it before the user types one. */
    val defaultValue: String get() = userCurrency(this) + "0.00"

    /** Re-checks the form after a field, a segment or the receipt changed (resetBinding). */
    fun refreshState() = resetBinding(this)

    /** The same re-check, run when the coding segments or the receipt's file name change. */
    fun refreshUi() = resetBinding(this)

    /** Shows the receipt upload's progress while [uploading]. */
    fun setReceiptUploading(uploading: Boolean) = withViewBinding {
        // GONE rather than INVISIBLE, so the indicator gives up its space when idle.
        progressIndicator.visibility = if (uploading) View.VISIBLE else View.GONE
    }

    /** Closes the sheet that holds the form (dismissBottomSheet). */
    val onDismiss: () -> Unit get() = { dismissBottomSheet() }

    /** The receipt of the form (receiptAnalysis). */
    val receipt: ReceiptRecord? get() = receiptAnalysis

    /** Shows the expense's receipt, or the empty receipt box when it has none (applyReceiptId). */
    fun fetchReceipt(receiptId: String?) = applyReceiptId(this, receiptId)

    /** Takes the receipt off the expense: PUT {v2}/expense-management/receipts/detach/{id}. */
    fun removeReceipt(receiptId: String?, expenseId: String) = viewModel.expenseHelper.detachReceipt(
        receiptId.orEmpty(), sessionContext.currentSelectedClient.value?.client?.id, expenseId,
        expense?.userId ?: sessionContext.loggedInUser?.id
    )

    override fun onContentBottomSheet(sheet: ContentBottomSheet) {}

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun fetchDetailsForClient(fragment: AddExpenseFragment, itemId: String?, detail: String?) {
            // Does nothing unless both the item id and the selected client id are present.
            if (itemId != null) {
                val clientId = fragment.sessionContext.currentSelectedClient.value?.client?.id
                if (clientId != null) {
                    // The expense owner is used first, then the logged-in user, then an empty
                    // string when neither is known; removeReceipt instead lets a null user id
                    // through.
                    val userId = fragment.expense?.userId
                        ?: (fragment.sessionContext.loggedInUser?.id ?: "")
                    fragment.viewModel.expenseHelper.attachReceipt(itemId, clientId, detail, userId)
                }
            }
        }

        @JvmStatic
        fun userCurrency(fragment: AddExpenseFragment): String {
            val currencyCode = fragment.sessionContext.loginResponse?.user?.bank?.currencyNumericCode
            // Returns an empty string when the user's bank has no numeric currency code, so
            // defaultValue becomes plain 0.00.
            return currencyCode?.let { AppUtils.getCurrencySymbol(it) } ?: ""
        }

        /** The user's currency sign, which the amount fields put before the amount. */
        @JvmStatic
        fun currencySymbol(fragment: AddExpenseFragment): String = userCurrency(fragment)

        @JvmStatic
        fun applyOcrAnalysis(fragment: AddExpenseFragment, analysis: OCRResponse.OCRAnalysis?) {
            fragment.merchant = analysis?.merchant
            fragment.totalAmount = analysis?.totalAmount
            val date = analysis?.date
            // A non-empty date is parsed as a server date and re-formatted in UTC; an empty string
            // or null is stored unchanged.
            fragment.receiptDate = if (date != null && date.length > 0) {
                val millis = app.util.DateViewHelpers.parseServerDate(date)
                app.util.DateViewHelpers.formatDate(fragment.context, millis, "UTC")
            } else {
                analysis?.date
            }
            // ReceiptMatchAction runs after merchant, amount and date are all set, so it sees the
            // new values.
            fragment.withViewBinding(ReceiptMatchAction(fragment))
        }

        /** Attaches an uploaded receipt to the expense, or uploads a picked one (the form's action 4). */
        @JvmStatic
        fun processReceipt(fragment: AddExpenseFragment, receipt: ReceiptRecord?) =
            ExpenseFragmentAction(fragment, 4).invoke(receipt)

        /** Shows the receipt of the expense (applyReceiptId). */
        @JvmStatic
        fun showReceipt(fragment: AddExpenseFragment, receiptId: String?) = applyReceiptId(fragment, receiptId)

        @JvmStatic
        fun setReceiptAttached(fragment: AddExpenseFragment, attached: Boolean) {
            fragment.isReceiptAttached = attached
        }

        /** Takes the receipt off the expense (removeReceipt). */
        @JvmStatic
        fun deleteReceipt(fragment: AddExpenseFragment, receiptId: String?, expenseId: String) =
            fragment.removeReceipt(receiptId, expenseId)

        /** The OCR analysis of a receipt, applied to the form (applyOcrAnalysis). */
        @JvmStatic
        fun handleOcrAnalysis(fragment: AddExpenseFragment, analysis: OCRResponse.OCRAnalysis?) =
            applyOcrAnalysis(fragment, analysis)

        @JvmStatic
        fun applyViewToggle(fragment: AddExpenseFragment, enabled: Boolean) {
            fragment.withViewBinding(ViewToggler(9, enabled))
        }

        @JvmStatic
        fun showReceiptSheet(fragment: AddExpenseFragment, record: ReceiptRecord?) {
            // A null record shows no sheet.
            if (record != null) {
                ContentBottomSheet(1, ReceiptSheetContent(record, 1)).showIn(fragment, null)
            }
        }

        @JvmStatic
        fun applyReceiptId(fragment: AddExpenseFragment, receiptId: String?) {
            // A non-empty id is written onto the expense (skipped while expense is null) and then
            // shown as editable or read-only; a null or empty id falls through to the empty-box
            // branch.
            if (!receiptId.isNullOrEmpty()) {
                fragment.expense?.receiptId = receiptId
                if (canEditReceipt(fragment)) {
                    // Only the editable path marks the receipt as submitted.
                    fragment.isReceiptSubmitted = true
                    fragment.withViewBinding(ExpenseBindingAction(fragment, receiptId, 0))
                } else {
                    fragment.withViewBinding(ExpenseBindingAction(fragment, receiptId, 2))
                }
                return
            }
            // With no receipt id, the empty receipt box is shown only to users who may edit.
            if (canEditReceipt(fragment)) {
                fragment.withViewBinding(ExpenseUiLambda.showVisibilityA)
            } else {
                fragment.withViewBinding(ExpenseUiLambda.hideVisibilityA)
            }
        }

        // Non-admins may edit; managers only their own expenses
        private fun canEditReceipt(fragment: AddExpenseFragment): Boolean {
            val session = fragment.sessionContext
            // A reporting admin is refused here before the manager check runs, even if that admin
            // is also a manager.
            if (session.isReportingAdmin()) return false
            if (!session.isManagerInSelectedComp()) return true
            // A null id on either side compares as an empty string, so a manager passes when both
            // ids are equal or both are missing.
            return (fragment.expense?.userId ?: "") == (session.loggedInUser?.id ?: "")
        }

        @JvmStatic
        fun resetBinding(fragment: AddExpenseFragment) {
            fragment.withViewBinding(BindingUpdateAction(false, fragment, 5))
        }
    }
}
