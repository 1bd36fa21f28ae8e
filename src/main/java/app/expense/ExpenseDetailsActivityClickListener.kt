/*
 * Handles clicks on an expense details screen, with type choosing one of five actions: run
 * ExpenseDetailsAction(activity, 0) through withViewBinding, open an approve sheet or a decline
 * sheet, open a sheet built on ExpenseDetailsAction(activity, 4), or show the stored sheet again.
 * Each branch that opens a sheet stores it in activity.contentBottomSheet before showing it. The
 * else branch reads that field to show the sheet again, or finishes the activity when no sheet is
 * stored.
 */
package app.expense

import android.view.View
import com.evravex.renlavex.R
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.ExpenseDetailsActivity

class ExpenseDetailsActivityClickListener(val activity: ExpenseDetailsActivity, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                activity.withViewBinding(ExpenseDetailsAction(activity, 0))
            }

            // Of the two flag maps, the first has isPrimaryAction false and the second has it
            // true, while isNegativeAction stays false for approve.
            1 -> {
                // reportIdExtra is set before the sheet is built because its new value is passed
                // straight into ExpenseDetailsAction2.
                activity.reportIdExtra = "Approve"
                val contentBottomSheet = ContentBottomSheet(
                    1, ExpenseDetailsAction2(
                        activity,
                        R.drawable.ic_approve,
                        activity.reportIdExtra,
                        mapOf(
                            Pair("isPrimaryAction", false), Pair("isNegativeAction", false)
                        ),
                        R.string.approve,
                        mapOf(
                            Pair("isPrimaryAction", true), Pair("isNegativeAction", false)
                        ),
                        0
                    )
                )
                activity.contentBottomSheet = contentBottomSheet
                contentBottomSheet.showFromFragmentActivity(activity, null)
            }

            2 -> {
                // Same as approve, but with the decline icon and text and with isNegativeAction
                // true in both maps.
                activity.reportIdExtra = "Decline"
                val contentBottomSheet = ContentBottomSheet(
                    1, ExpenseDetailsAction2(
                        activity,
                        R.drawable.ic_decline,
                        activity.reportIdExtra,
                        mapOf(
                            Pair("isPrimaryAction", false), Pair("isNegativeAction", true)
                        ),
                        R.string.decline_report,
                        mapOf(
                            Pair("isPrimaryAction", true), Pair("isNegativeAction", true)
                        ),
                        0
                    )
                )
                activity.contentBottomSheet = contentBottomSheet
                contentBottomSheet.showFromFragmentActivity(activity, null)
            }

            3 -> {
                val contentBottomSheet = ContentBottomSheet(1, ExpenseDetailsAction(activity, 4))
                activity.contentBottomSheet = contentBottomSheet
                contentBottomSheet.showFromFragmentActivity(activity, null)
            }

            else -> {
                // Types 4 and above, and negative types, land here.
                val contentBottomSheet = activity.contentBottomSheet
                if (contentBottomSheet != null) {
                    contentBottomSheet.showFromFragmentActivity(activity, null)
                } else {
                    activity.finish()
                }
            }
        }
    }
}
