package app.ui.actions

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cardholder.actions.VirtualCardFragment
import app.renlavex.ui.CapturePhotoAction
import com.evravex.renlavex.BR
import com.github.nitrico.lastadapter.ItemType
import com.github.nitrico.lastadapter.LastAdapter
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.cardholders.cardholderpaview.GarbeLiaViewFragment
import garbelia.lambdas.DatePickerClickHandler
import app.dashboard.handlers.HomeBottomSheetAction
import com.renlavex.ui.dashboard.home.HomeFragment_New
import app.dashboard.handlers.ActionHandler as DateRowBinder
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.transactionview.VirtualCardTransactionHostFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.AlertdialogFlatthemeBinding
import com.evravex.renlavex.databinding.DialogAddressTypesBinding
import app.ui.cardprofile.AddressSelectionClickListener
import com.renlavex.ui.dashboard.management.cardprofile.CorrespondenceAddressChangeRequestFragment
import com.renlavex.data.enums.ResponseResults
import com.evravex.renlavex.data.SegmentValue
import com.renlavex.clearspendviews.customsegment.SingleCustomSegmentDropDown

/**
 * Callbacks of several screens in one class; [kind] picks the body, [first] and [second] are what
 * it captured. Callers hand it on as a function of no, one or two arguments.
 *
 * Kind 3: the receipt view's "take photo" confirmation (first the view, second its capture
 * action): the OK button runs the capture action; cancel leaves the view as it is.
 * Kind 15: the lock/unlock confirmation of a virtual card (first the card, second the list
 * fragment): the dialog has no message, so its line is hidden, and the confirm button gets the
 * card dialogs' orange.
 * Kind 20: the virtual card's billing-cycle sheet (first the transactions host, second the sheet).
 * Kind 16: the statement-date sheet of the cardholder view (first the fragment, second the sheet):
 * its list shows the labelled statement dates, and a pick applies the date or opens the date-range
 * picker (DatePickerClickHandler).
 * Kind 13: Home's statement-period sheet (first the Home fragment, second the sheet).
 * Kind 24: the correspondence editor's address type sheet (first the editor, second the row's key).
 * Kind 5: an option picked in a coding segment's sheet (first the drop-down, second the sheet).
 * The two-argument form passes a receipt's image result on to the caller's result callback.
 */
class CallbackLambda(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?,
) : () -> Unit, (Any?) -> Unit, (Any?, Any?) -> Unit, kotlin.jvm.internal.FunctionBase<Unit> {

    /**
     * The number of arguments that a cast to a function type checks (Kotlin asks a FunctionBase
     * first, and took the first interface, no argument, otherwise): the receipt result takes one,
     * every other kind two (a sheet's list content: the sheet and its list).
     */
    override val arity: Int get() = if (kind == RECEIPT_RESULT) 1 else 2

    constructor(onResult: (ResponseResults) -> Unit, receipt: Any?) : this(onResult, RECEIPT_RESULT, receipt)

    override fun invoke() = invoke(null, null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            RECEIPT_RESULT -> (first as (ResponseResults) -> Unit).invoke(p1 as ResponseResults)
            else -> invoke(p1, null)
        }
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            3 -> if (p2 == ResponseResults.OK) (second as CapturePhotoAction).invoke()
            15 -> {
                val binding = p2 as AlertdialogFlatthemeBinding
                val fragment = second as VirtualCardFragment
                binding.tvMessage.visibility = View.GONE
                binding.tvOk.setBackgroundColor(fragment.resources.getColor(R.color.orange, null))
                binding.tvOk.setTextColor(Color.WHITE)
                binding.tvOk.setTypeface(null, Typeface.BOLD)
            }
            13 -> {
                // Home's statement-period sheet (HomeFragmentCallback's menu sheet): one text row
                // per period of statementDateSelections, set up by HomeBottomSheetAction kind 1.
                val fragment = first as HomeFragment_New
                val sheet = second as ContentBottomSheet
                val list = p2 as RecyclerView
                list.layoutManager = LinearLayoutManager(fragment.requireContext())
                val rowType = ItemType(R.layout.view_text)
                HomeBottomSheetAction(fragment, sheet, sheet).invoke(rowType)
                LastAdapter(fragment.statementDateSelections.keys.toList(), BR.item)
                    .map(String::class.java, rowType)
                    .into(list)
            }
            16 -> {
                val fragment = first as GarbeLiaViewFragment
                val sheet = second as ContentBottomSheet
                val list = p2 as RecyclerView
                list.layoutManager = LinearLayoutManager(fragment.requireContext())
                val rowType = ItemType(R.layout.view_text)
                DatePickerClickHandler(fragment, sheet, sheet).invoke(rowType)
                LastAdapter(fragment.statementDates.keys.toList(), BR.item)
                    .map(String::class.java, rowType)
                    .into(list)
            }
            20 -> {
                // The virtual card host's date sheet: one text row per date option (dateTotals'
                // labels), each bound by the dashboard ActionHandler's kind 17.
                val fragment = first as VirtualCardTransactionHostFragment
                val sheet = second as ContentBottomSheet
                val list = p2 as RecyclerView
                list.layoutManager = LinearLayoutManager(fragment.requireContext())
                val rowType = ItemType(R.layout.view_text)
                rowType.onBind = DateRowBinder(fragment, 17, sheet)
                // A pick shows that cycle's transactions: a statement date alone names its cycle
                // (the transactions page then asks for date=<statement date>), "All" (0) for none.
                rowType.onClick = { holder ->
                    val label = (holder.binding as com.evravex.renlavex.databinding.ViewTextBinding).item
                    fragment.dateTotals[label]?.let { date ->
                        fragment.currentPeriod.first = label.orEmpty()
                        fragment.currentPeriod.second = Pair(date, null)
                        fragment.withViewBinding { titleText.text = label }
                        fragment.viewTransactionFragment?.loadTransactions(fragment.currentPeriod, label.orEmpty(), 0)
                        sheet.dismiss()
                    }
                }
                LastAdapter(fragment.dateTotals.keys.toList(), BR.item)
                    .map(String::class.java, rowType)
                    .into(list)
            }
            24 -> {
                // The correspondence editor's address type sheet (ViewBindingAction 29; second the
                // row's key: CARD, HOME or STATEMENT): its work and alternate rows set that type.
                val fragment = first as CorrespondenceAddressChangeRequestFragment
                val sheet = p1 as ContentBottomSheet
                val binding = p2 as DialogAddressTypesBinding
                binding.workAddress.setOnClickListener(AddressSelectionClickListener(fragment, second as String, sheet, 0))
                binding.alternateAddress.setOnClickListener(AddressSelectionClickListener(fragment, second, sheet, 1))
            }
            5 -> {
                // A coding segment's option picked in its sheet (SingleCustomSegmentDropDown's
                // DropdownAdapter: the value and its row): the drop-down's selection, which the
                // sheet's Apply (enabled now) sets as the segment's value.
                val dropDown = first as SingleCustomSegmentDropDown
                dropDown.selectedValue = p1 as SegmentValue
                dropDown.selectedIndex = p2 as Int
                (second as ContentBottomSheet).findActionButton("apply") { isEnabled = true }
            }
            RECEIPT_RESULT -> invoke(p1)
        }
    }

    private companion object {
        const val RECEIPT_RESULT = -1
    }
}
