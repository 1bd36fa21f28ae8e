package com.renlavex.ui.dashboard.management.expense

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.BottomSheetController
import app.dashboard.callbacks.ExpenseListCallback
import app.expense.ErrorResultCallback
import app.renlavex.ui.ExpenseSelectionAction
import app.renlavex.ui.ReceiptDialogConfig
import app.renlavex.ui.ReceiptsResponseHandler
import bottomsheet.SheetOptions
import com.evravex.renlavex.databinding.ExpenseReceiptSelectItemBinding
import com.renlavex.clearspendviews.AddReceiptView
import encoding.FilterQueryEncoder
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import app.dashboard.handlers.GeneratedFragmentComponent
import app.expense.SplitDetailsAction
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.expense.ExpenseDetailsCardHolderHandler
import app.expense.ExpenseEditorSheetFragment
import app.keys.AppUtils
import com.evravex.renlavex.R
import com.github.nitrico.lastadapter.ItemType
import com.github.nitrico.lastadapter.LastAdapter
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.Expenses
import com.evravex.renlavex.data.SplitTxnDetails
import com.evravex.renlavex.data.TransactionToExpenseNavigationdata
import com.evravex.renlavex.databinding.FragmentExpenseDetailsCardholderBinding
import com.google.gson.Gson
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import org.json.JSONArray
import org.json.JSONObject
import java.util.LinkedList

/**
 * A card transaction coded as an expense, as its cardholder sees it: category, custom segments,
 * notes, splits and receipt, saved with the first button and sent for approval with the second.
 * ExpenseDetailsCardHolderHandler holds its callbacks; [dismissBottomSheet] closes the sheet it is shown in
 * with a message.
 */
class ExpenseDetailsCardHolderFragment(val dismissBottomSheet: (String) -> Unit = {}) :
    BaseViewModelFragment<AddExpenseViewModel, FragmentExpenseDetailsCardholderBinding>() {

    /** Sheets build it with the flags of the default arguments; the dismiss action stays a no-op. */
    constructor(flags: Int) : this()

    var expense: Expenses? = null
    var expenseInfo: TransactionToExpenseNavigationdata? = null
    val splitDetails = LinkedList<SplitTxnDetails>()
    var splitSnapshot: List<SplitTxnDetails> = emptyList()
    var mergedSplitAmount = 0.0
    var splitExpenseAdapter: RecyclerView.Adapter<*>? = null
    var bottomSheet: ContentBottomSheet? = null
    /** The split sheet a split bottom sheet shows; set before the sheet attaches it. */
    lateinit var splitSheet: app.expense.ExpenseEditorSheetFragment
    /** False when opened from the expense lists (their counters are refreshed on change). */
    var isFromTxn: Boolean? = null
    /** Set when saving should be followed by submitting the expense. */
    var allAmountsZero = false
    var receiptUri: Uri? = null
    var receiptRecord: ReceiptRecord? = null
    var paidBy: String? = null
    var reportName: String? = null
    var showSubmitForApproval = true

    private var readOnlySet: Boolean? = null

    /**
     * A submitted or approved expense, or another user's, can't be changed, until the amount
     * watcher or the details binding sets the state.
     */
    var isReadOnly: Boolean
        get() = readOnlySet ?: (expense?.workFlowStage.let { it != null && it != "Ready to submit" && it != "Incomplete" } ||
            (expense?.userId != null && expense?.userId != sessionContext.loggedInUser?.id))
        set(value) { readOnlySet = value }

    /** The bank's currency sign, which the amount field puts before the amount ("$" when none). */
    fun getCurrencyCode(): String =
        sessionContext.loggedInUser?.bank?.currencyNumericCode?.let { AppUtils.getCurrencySymbol(it) } ?: "$"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            expenseInfo = it.getParcelable("EXPENSE_INFO")
            isFromTxn = it.getBoolean("from_txn_enrichment", false)
            reportName = it.getString("REPORT_NAME")
            showSubmitForApproval = it.getBoolean("showSubmitForApproval", true)
        }
        withViewBinding(ExpenseDetailsCardHolderHandler(this, 0))
        viewModel.emptySegmentNames.observe(viewLifecycleOwner, LiveDataObserver(7, ExpenseDetailsCardHolderHandler(this, 1)))
        viewModel.commentsData.observe(viewLifecycleOwner, LiveDataObserver(7, ExpenseDetailsCardHolderHandler(this, 4)))
        viewModel.transactionIdData.observe(viewLifecycleOwner, LiveDataObserver(7, ExpenseDetailsCardHolderHandler(this, 5)))
        viewModel.loadingData.observe(viewLifecycleOwner, LiveDataObserver(7, ExpenseDetailsCardHolderHandler(this, 6)))
        startingRequest("ExpenseDetailsCHFrag.loadExpense")
        viewModel.expenseHelper.fetchExpense(expenseInfo?.expenseId ?: "",
            sessionContext.currentSelectedClient.value?.client?.id ?: "") {
            endingRequest("ExpenseDetailsCHFrag.loadExpense")
            ExpenseDetailsCardHolderHandler(this, 9).invoke(it)
        }
    }

    /** Enables the buttons for the state of the receipt and of the expense. */
    fun updateViewState(editable: Boolean = !isReadOnly) {
        withViewBinding(ExpenseDetailsCardHolderHandler(this, 23))
    }

    fun updateSubmitButton(enabled: Boolean) {
        withViewBinding(ExpenseDetailsCardHolderHandler(this, 23))
    }

    /** Saves the coding of the expense without submitting it. */
    fun updateSplitStatus() {
        allAmountsZero = false
        submitExpense(this)
    }

    /**
     * Opens the split editor (ExpenseEditorSheetFragment) on one split in the split sheet titled with
     * [title] (GeneratedFragmentComponent 25); [args] carry the split, the base amount and whether it
     * is the base split. The split it gives back replaces the one at [position] ([isEdit]) or goes
     * first, and the last split keeps what is left of [baseSplitAmount] (SplitDetailsAction). The
     * rows as they were are kept in splitSnapshot.
     */
    fun showSplitDialog(args: Bundle, title: String, isEdit: Boolean, baseSplitAmount: Double, position: Int) {
        splitSnapshot = createSplitSnapshot(this)
        val sheet = ContentBottomSheet(1) { pair: Pair<ContentBottomSheet, BottomSheetController> ->
            GeneratedFragmentComponent(this, args, title, 25).invoke(pair)
            splitSheet.amountLiveData.observe(viewLifecycleOwner, Observer(SplitDetailsAction(this, isEdit, position, baseSplitAmount)))
        }
        bottomSheet = sheet
        sheet.show(this, null)
    }

    /**
     * The split summary's action: the split editor on a new, empty split, numbered after the
     * others; the base amount is what the last split holds (its remainder).
     */
    fun showAddCategoryDialog() {
        val baseSplitAmount = splitDetails.lastOrNull()?.amount ?: 0.0
        val args = Bundle().apply {
            putDouble("base_split_amount", baseSplitAmount)
            putSerializable("split_item", SplitTxnDetails().apply { amount = 0.0; tax = 0.0 })
            putBoolean("is_base_split", false)
        }
        showSplitDialog(args, (splitDetails.size + 1).toString(), false, baseSplitAmount, splitDetails.size)
    }

    /** The expense's receipt ([receiptId], the expense's own) is shown (case 10) and the buttons follow it. */
    fun handleReceiptChange(receiptId: String?) {
        withViewBinding(ExpenseDetailsCardHolderHandler(this, 10))
        updateViewState()
    }

    /**
     * The receipt library's picker, opened by the page's "Add receipt" button: the user's receipts
     * not attached yet (their count first, then all of them: ExpenseListCallback 4, bound by
     * ReceiptsResponseHandler); "Choose receipt" puts the chosen one in [receiptView], whose loaded
     * content attaches it to the expense (ExpenseDetailsCardHolderHandler 13).
     */
    fun showReceiptLibrary(receiptView: AddReceiptView) {
        val helper = viewModel.expenseHelper
        val clientId = helper.currentClientInfo.clientId ?: ""
        val filter = FilterQueryEncoder.encode("clientId" to clientId, "userId" to helper.currentClientInfo.userId.orEmpty(), "attachmentStatus" to "Not_Attached")
        val chosen = Ref.ObjectRef<ReceiptRecord?>()
        ContentBottomSheet(1) { (sheet, controller) ->
            val options = SheetOptions().also(ReceiptDialogConfig(chosen, sheet, receiptView))
            controller.eventHandler.addAction { title = options.negativeLabel; id = options.negativeLabel; isVisible = true; onClick = options.negativeAction }
            controller.eventHandler.addAction { title = options.positiveLabel; id = options.positiveLabel; isVisible = true; iconRes = options.themeRes; onClick = options.positiveAction }
            controller.setLoading(true)
            controller.dataRequest.setRecyclerContent { shown, list ->
                val context = requireContext()
                list.layoutManager = LinearLayoutManager(context)
                val selectedBackground = context.getDrawable(R.drawable.background_view_selected)!!
                val unselectedBackground = context.getDrawable(R.drawable.background_view_not_selected)!!
                val rows = ArrayList<WeakReference<ExpenseReceiptSelectItemBinding>>()
                @Suppress("UNCHECKED_CAST")
                val selected = chosen as Ref.ObjectRef<ReceiptRecord>
                val bind = ReceiptsResponseHandler(controller, list, shown, receiptView, rows, selected, shown,
                    selectedBackground, context, unselectedBackground, clientId)
                // The receipts kept on the device show first; the answer replaces them.
                val stored = receiptView.databaseService.getExpenseReceipts(clientId).sortedBy { it.sortIndex }
                if (stored.isNotEmpty()) ExpenseSelectionAction.bindCategoryList(controller, list, shown, receiptView, rows, selected, shown,
                    selectedBackground, context, unselectedBackground, stored)
                helper.apiClient.fetchJson("${helper.urlProvider.baseUrl()}/expense-management/receipts?filter=$filter&pageNum=1&pageSize=1",
                    ExpenseListCallback(helper, filter, bind, 4), ErrorResultCallback(bind, 1))
            }
        }.showFromFragment(this, null)
    }

    companion object {
        /** The split rows (adapter_split_item, bound and opened through ExpenseDetailsCardHolderHandler 18) in the split list. */
        @JvmStatic
        fun createSplitAdapter(fragment: ExpenseDetailsCardHolderFragment): RecyclerView.Adapter<*> {
            val rows = ItemType(R.layout.adapter_split_item, null).also { ExpenseDetailsCardHolderHandler(fragment, 18).invoke(it) }
            return LastAdapter(fragment.splitDetails, 3).map(SplitTxnDetails::class.java, rows).into(fragment.viewBinding.recyclerview)
        }

        /** The split rows are shown again after the list changed in place. */
        @JvmStatic
        fun updateSplitViews(fragment: ExpenseDetailsCardHolderFragment) {
            fragment.splitExpenseAdapter?.notifyDataSetChanged()
        }

        /**
         * The split summary and the buttons follow the split list (SplitSummaryBinder):
         * [selectDefault] after the splits were merged into the default one, false when the split
         * view stays; [flags] is not read.
         */
        @JvmStatic
        fun updateSplitMode(fragment: ExpenseDetailsCardHolderFragment, selectDefault: Boolean, flags: Int) {
            fragment.withViewBinding(app.expense.SplitSummaryBinder(fragment, selectDefault, false))
            fragment.updateViewState()
        }

        /** A copy of the split rows, to go back to when an edit is cancelled. */
        @JvmStatic
        fun createSplitSnapshot(fragment: ExpenseDetailsCardHolderFragment): List<SplitTxnDetails> =
            fragment.splitDetails.map { Gson().fromJson(Gson().toJson(it), SplitTxnDetails::class.java) }

        /**
         * Saves the expense with its splits (PATCH {v2}/expense-management); case 5 follows. An
         * unsplit expense first takes the form's amount, tax, note, payer and segments (case 21).
         */
        @JvmStatic
        fun submitExpense(fragment: ExpenseDetailsCardHolderFragment) {
            if (fragment.splitDetails.size == 1) fragment.withViewBinding(ExpenseDetailsCardHolderHandler(fragment, 21))
            fragment.startingRequest("ExpenseDetailsCHFrag.observe.transactionId")
            val params = JSONObject().apply {
                put("expenseId", fragment.expense?.id ?: fragment.expenseInfo?.expenseId)
                put("clientId", fragment.sessionContext.currentSelectedClient.value?.client?.id ?: "")
                put("splits", JSONArray(Gson().toJson(fragment.splitDetails)))
            }
            fragment.viewModel.updateExpense(params)
        }
    }
}
