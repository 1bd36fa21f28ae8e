/*
 * Checks the coding segments on the add-expense screen before they go to the view model, with the
 * check picked by `switchId`. Mode 0 first hands off to fragment action 11 when no report ID is
 * set and the expense mode isn't "EXPENSE_REPORT". Otherwise it asks the user to confirm if the
 * segment adapter isn't expanded, or else sends the mandatory segments on. Mode 1 shows an OK
 * dialog when mandatory values are missing, unless a change is pending, and otherwise sends the
 * mandatory segments on. Any other mode shows an info popup anchored to the header icon.
 */
package app.expense

import android.text.SpannableString
import android.view.View
import app.dashboard.adapters.CustomSegmentAdapter
import app.keys.AppUtils
import adapters.BindingAdapters
import com.renlavex.ui.dashboard.management.expense.AddExpenseFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.CustomSegments
import com.evravex.renlavex.databinding.FragmentAddExpensesBinding

class ExpenseSegmentClickListener(
    private val f: AddExpenseFragment,
    private val b: FragmentAddExpensesBinding,
    private val switchId: Int
) : View.OnClickListener {

    /**
     * Takes its parameters in the reverse order and always picks mode 1.
     */
    constructor(b: FragmentAddExpensesBinding, f: AddExpenseFragment) : this(f, b, 1)

    override fun onClick(v: View) {
        when (switchId) {
            0 -> {
                // A null `settingResponse` makes the mode null, and null is not equal to
                // "EXPENSE_REPORT". So a blank report ID with no settings still takes this early
                // return.
                if (f.reportId.isNullOrBlank()) {
                    if (f.sessionContext.settingResponse?.expenseManagementModeType != "EXPENSE_REPORT") {
                        f.withViewBinding(ExpenseFragmentAction(f, 11))
                        return
                    }
                }
                val segments = b.codingSegments
                // A null result from `isAdapterExpanded()` counts as not expanded and shows the
                // dialog.
                if (segments.isAdapterExpanded() != true) {
                    val c = f.context
                    // With no context, such as when the fragment is detached, the click does
                    // nothing.
                    if (c != null) {
                        AppUtils.showConfirmCancelDialogWithDefaults(
                            c,
                            R.string.provide_missing_values,
                            R.string.provide_missing_values_msg,
                            R.string.cancel,
                            R.string.rename,
                            null,
                            ExpenseDialogCallback(f, 0)
                        )
                    }
                } else {
                    val vm = f.viewModel
                    val adapter = segments.customCoadingSegmentAdapter
                    // A null adapter gives an empty list, so `processList` gets an empty list
                    // rather than being skipped.
                    var list = adapter?.segments ?: emptyList<CustomSegments>()
                    val filtered = ArrayList<CustomSegments>()
                    for (s in list) {
                        // Only `mandatory == true` is kept. A segment with null or false is
                        // dropped. For example, from [true, null, false], only the first is kept.
                        if (s.mandatory == true) {
                            filtered.add(s)
                        }
                    }
                    vm.processList(filtered)
                }
            }

            1 -> {
                val segments = b.codingSegments
                val current = segments.customCoadingSegmentAdapter
                // The dialog path runs when there is no adapter or any mandatory value fails the
                // adapter check.
                if (current == null || !CustomSegmentAdapter.allMandatoryValid(current)) {
                    // If the adapter reports a pending change, the invalid state does not block
                    // the process. Control falls through to `processList` below.
                    if (segments.customCoadingSegmentAdapter?.pendingChange != true) {
                        val defValue = AddExpenseFragment.DEFAULT_FLAG
                        val c = f.requireContext()
                        val title = f.getString(R.string.provide_missing_values)
                        val msg = SpannableString(f.getString(R.string.enter_deafult_value_msg))
                        val key = f.getString(R.string.key_ok)
                        // The OK key text is passed with the message to `setSpanText` before the
                        // dialog is built.
                        BindingAdapters.setSpanText(msg, key)
                        AppUtils.setupDialogDismiss(
                            AppUtils.showOkDialog(
                                c,
                                title,
                                msg,
                                f.getString(R.string.ok),
                                ExpenseActions.MISSING_VALUES_OK
                            )
                        )
                        // Stops here so invalid segments never reach `processList`.
                        return
                    }
                }
                // Reached when all mandatory values are valid, or when the check failed but a
                // change is pending.
                val vm = f.viewModel
                val adapter = segments.customCoadingSegmentAdapter
                var list = adapter?.segments ?: emptyList<CustomSegments>()
                val filtered = ArrayList<CustomSegments>()
                for (s in list) {
                    if (s.mandatory == true) {
                        filtered.add(s)
                    }
                }
                vm.processList(filtered)
            }

            else -> {
                val msg = f.getString(R.string.rid_info)
                // The header info icon is where the popup is anchored. An empty list of extra
                // strings is passed.
                val icon = b.oopInfo.inputField.headerInfoIcon
                val empty = emptyList<CharSequence>()
                AppUtils.showBoldTextPopup(msg, icon, empty)
            }
        }
    }
}
