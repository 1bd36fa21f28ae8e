/*
 * Handles clicks on the add-expense screen for one `AddExpenseFragment`, with the action picked by
 * `switchId`. Modes 0 and 1 open the same bottom sheet with fragment actions 19 and 20. Mode 2
 * shows the fragment's category sheet, and mode 3 asks for confirmation before
 * `ExpenseDialogCallback` mode 2 runs. Every other mode processes the fragment's current receipt.
 */
package app.expense

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import android.view.View
import app.keys.AppUtils
import com.renlavex.ui.dashboard.management.expense.AddExpenseFragment
import com.evravex.renlavex.R

class ExpenseFragmentClickListener(
    private val f: AddExpenseFragment,
    private val switchId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (switchId) {
            0 -> {
                val defValue = AddExpenseFragment.DEFAULT_FLAG
                AppUtils.showBottomSheet(
                    f.requireContext(),
                    ExpenseFragmentAction(f, 19),
                    ExpenseFragmentAction(f, 20)
                )
            }

            1 -> {
                val defValue = AddExpenseFragment.DEFAULT_FLAG
                AppUtils.showBottomSheet(
                    f.requireContext(),
                    ExpenseFragmentAction(f, 19),
                    ExpenseFragmentAction(f, 20)
                )
            }

            // Reading `dialogHandlerLazy.value` creates the sheet on first access. The sheet is
            // then shown under the tag "transactionCategory", and the cast throws if the value
            // isn't a `ContentBottomSheet`.
            2 -> {
                (f.dialogHandlerLazy.value as ContentBottomSheet).showFromFragment(f, "transactionCategory")
            }

            3 -> {
                val title = f.getString(R.string.convert_to_personal)
                val msg = f.getString(R.string.item_detail_error)
                val ctx = f.requireContext()
                // The confirm button is labelled `R.string.remove`, and the next two arguments are
                // passed as null. The returned dialog goes to `setupDialogDismiss`.
                AppUtils.setupDialogDismiss(
                    AppUtils.showConfirmCancelDialogWithDefaults(
                        ctx,
                        title,
                        msg,
                        R.string.remove,
                        null,
                        null,
                        ExpenseDialogCallback(f, 2)
                    )
                )
            }

            // Modes 4, 5 and 6 and all unlisted modes make this same call. `f.receipt` is read at
            // click time, not when the listener is built.
            4 -> {
                AddExpenseFragment.processReceipt(f, f.receipt)
            }

            5 -> {
                AddExpenseFragment.processReceipt(f, f.receipt)
            }

            6 -> {
                AddExpenseFragment.processReceipt(f, f.receipt)
            }

            else -> {
                AddExpenseFragment.processReceipt(f, f.receipt)
            }
        }
    }
}
