/*
 * Provides one Function1<Any?, Any?> class that covers thirty small callbacks, one for each type
 * from 0 to 29, each exposed as a shared companion instance. invoke switches on type and casts
 * param to the class that branch expects. Each branch then either returns a value (a Boolean, a
 * String, an index or null) or changes a binding, transaction or sheet and returns Unit or the
 * result of dismiss(). A param of the wrong class, or a null cast to a non-null type, throws at
 * the cast, and only type 13 accepts null. The instances hold no state beyond their type, so any
 * number of callers can share one.
 */
package app.expense

import android.view.View
import app.renlavex.ui.DropdownDisplayItem
import app.statements.RefreshCallback
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.data.InfoFlags
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.databinding.FragmentExpenseMgmtBinding
import com.evravex.renlavex.databinding.FragmentFilterBinding
import org.json.JSONArray

/**
 * type is fixed at construction, and values outside 0..28 all fall to the else branch, which
 * treats param as an ExpenseFilter.
 */
class FilterPredicates(private val type: Int) : Function1<Any?, Any?> {
    companion object {
        @JvmField val onResultIgnored = FilterPredicates(0)
        @JvmField val hideApproveSheet = FilterPredicates(1)
        @JvmField val hideDeclineSheet = FilterPredicates(2)
        @JvmField val isExpenseIdEntry = FilterPredicates(3)
        @JvmField val secondEntryText = FilterPredicates(4)
        @JvmField val ignoreResponseFlag = FilterPredicates(5)
        /**
         * Types 6, 7 and 8 run the same check, so these three instances give the same result for
         * any receipt.
         */
        @JvmField val hasReceiptsFlag = FilterPredicates(6)
        @JvmField val hasReceiptsFlagAlt = FilterPredicates(7)
        @JvmField val hasReceiptsFlagThird = FilterPredicates(8)
        @JvmField val dismissSheetAction = FilterPredicates(9)
        @JvmField val approveSheetAction = FilterPredicates(10)
        @JvmField val declineSheetAction = FilterPredicates(11)
        @JvmField val transactionStateName = FilterPredicates(12)
        @JvmField val uncheckExpenseOnly = FilterPredicates(13)
        @JvmField val checkExpenseOnly = FilterPredicates(14)
        @JvmField val hideExpenseOnly = FilterPredicates(15)
        @JvmField val dismissSheetAlt = FilterPredicates(16)
        @JvmField val transactionEndFlag = FilterPredicates(17)
        @JvmField val transactionDataCheck = FilterPredicates(18)
        @JvmField val transactionEndFlagAlt = FilterPredicates(19)
        @JvmField val transactionDataCheckAlt = FilterPredicates(20)
        @JvmField val ignoreSheetResult = FilterPredicates(21)
        @JvmField val ignorePairResult = FilterPredicates(22)
        @JvmField val dismissSheetThird = FilterPredicates(23)
        @JvmField val dismissSheetFourth = FilterPredicates(24)
        @JvmField val filterBindingRefresh = FilterPredicates(25)
        @JvmField val uncheckExpenseAction = FilterPredicates(26)
        @JvmField val checkExpenseAction = FilterPredicates(27)
        @JvmField val hideExpenseAction = FilterPredicates(28)
        @JvmField val statusFilterCheck = FilterPredicates(29)
        /** The end action of a load that needs none: the page pair is only checked. */
        @JvmField val DEFAULT = ignorePairResult
        /** The load-more row of a transaction list (TransactionPlaceholders.LOAD_MORE). */
        @JvmField val LOAD_MORE = TransactionPlaceholders.LOAD_MORE
        /** The receipt sheet's back icon closes the sheet (PaymentStepNavigation's other modes). */
        @JvmField val BACK_ACTION = dismissSheetThird
        /** The expense library's receipt load: the loaded (image, receipt) pair is not used. */
        @JvmField val RECEIPT_CALLBACK = ignorePairResult
    }

    override fun invoke(param: Any?): Any? =
        when (type) {
                // Types 0, 5, 13, 17 and 22 only check the class of param and return Unit.
                0 -> {
                    param as ResponseResults
                    Unit
                }
                1 -> {
                    // Types 1, 2, 14, 15, 16, 23 and 24 all dismiss the given sheet and return
                    // whatever dismiss() returns.
                    val sheetDialog = param as ContentBottomSheet
                    sheetDialog.dismiss()
                }
                2 -> {
                    val sheetDialog = param as ContentBottomSheet
                    sheetDialog.dismiss()
                }
                3 -> {
                    val metaData = param as JSONArray
                    // optString gives an empty string for a missing index, so an empty array
                    // yields false instead of throwing. For example, ["EXPENSE_ID", "42"] yields
                    // true and ["NOTE"] yields false.
                    metaData.optString(0) == "EXPENSE_ID"
                }
                4 -> {
                    val metaData = param as JSONArray
                    // Returns the second element as text, or an empty string when the array has
                    // fewer than two entries.
                    metaData.optString(1)
                }
                5 -> {
                    param as ResponseResults
                    Unit
                }
                6 -> {
                    // True when the receipt is local or a draft, and false only when both flags
                    // are false.
                    val item = param as ReceiptRecord
                    (item.isLocal || item.isDraft)
                }
                7 -> {
                    val item = param as ReceiptRecord
                    (item.isLocal || item.isDraft)
                }
                8 -> {
                    val item = param as ReceiptRecord
                    (item.isLocal || item.isDraft)
                }
                9 -> {
                    val item = param as ExpenseTab
                    item.index
                }
                10 -> {
                    val binding = param as FragmentExpenseMgmtBinding
                    binding.yourExpList.visibility = View.GONE
                    Unit
                }
                11 -> {
                    val binding = param as FragmentExpenseMgmtBinding
                    // The refresh layout is enabled before its listener is set, and the listener
                    // is a RefreshCallback built with tag 8 and this binding.
                    binding.contentRl.isEnabled = true
                    binding.contentRl.setOnRefreshListener(RefreshCallback(8, binding))
                }
                12 -> {
                    val data = param as Transaction
                    // Yields null when the transaction has no expense or the expense has no state,
                    // and the enum name of the state otherwise.
                    data.meta.expense?.state?.name
                }
                13 -> {
                    param as DropdownDisplayItem?
                    Unit
                }
                14 -> {
                    val contentBottomSheet = param as ContentBottomSheet
                    contentBottomSheet.dismiss()
                }
                15 -> {
                    val contentBottomSheet = param as ContentBottomSheet
                    contentBottomSheet.dismiss()
                }
                16 -> {
                    val contentBottomSheet = param as ContentBottomSheet
                    contentBottomSheet.dismiss()
                }
                17 -> {
                    param as Pair<*, *>
                    Unit
                }
                18 -> {
                    val data = param as Transaction
                    // Types 18 and 20 mark the transaction as the end of the list and return Unit.
                    data.infoFlag = InfoFlags.EndOfList
                    Unit
                }
                19 -> {
                    val data = param as Transaction
                    // Types 19 and 21 return true for any flag other than Data, including the
                    // EndOfList value set by types 18 and 20.
                    data.infoFlag != InfoFlags.Data
                }
                20 -> {
                    val data = param as Transaction
                    data.infoFlag = InfoFlags.EndOfList
                    Unit
                }
                21 -> {
                    val data = param as Transaction
                    data.infoFlag != InfoFlags.Data
                }
                22 -> {
                    param as Pair<*, *>
                    Unit
                }
                23 -> {
                    val contentBottomSheet = param as ContentBottomSheet
                    contentBottomSheet.dismiss()
                }
                24 -> {
                    val contentBottomSheet = param as ContentBottomSheet
                    contentBottomSheet.dismiss()
                }
                25 -> {
                    val context = param as FragmentFilterBinding
                    // Does nothing when the list has no adapter yet.
                    context.rlSelectedFilters.adapter?.notifyDataSetChanged()
                    Unit
                }
                26 -> {
                    val action = param as FragmentFilterBinding
                    // Types 26 to 28 change only the expense-only checkbox: they uncheck it, check
                    // it, or remove it from the layout with GONE.
                    action.checkboxPaExpenseOnly.isChecked = false
                    Unit
                }
                27 -> {
                    val action = param as FragmentFilterBinding
                    action.checkboxPaExpenseOnly.isChecked = true
                    Unit
                }
                28 -> {
                    val action = param as FragmentFilterBinding
                    action.checkboxPaExpenseOnly.visibility = View.GONE
                    Unit
                }
                else -> {
                    val filter = param as ExpenseFilter
                    // True only for filters in the Status group, and it runs for type 29 and for
                    // any type outside 0..28.
                    filter.group == FilterType.Status
                }
            }
}
