/*
 * Builds the cancel item of the create-report sheet and handles taps on it. Any variant other than
 * 0 fills the item; its click runs variant 0. Variant 0 closes the sheet at once when nothing has
 * been entered, and otherwise asks for confirmation before discarding.
 */
package app.expense

import app.dashboard.actions3.DialogButtonBinder
import app.bottomsheet.ContentItem
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.EditExpenseReportDetailsFragment
import com.evravex.renlavex.R
import app.keys.AppUtils

class ReportDetailsSheetAction(
    private val fragment: EditExpenseReportDetailsFragment,
    private val state: BaseComponent,
    private val variant: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val holder = p1 as ContentBottomSheet
                // The report is reloaded before the entered values are checked, whether the sheet
                // then closes or the dialog opens.
                fragment.loadExpenseReport()
                val nameLive = state.nameLiveData.value
                val descLive = state.descriptionLiveData.value
                // Only ask before closing when something has been entered
                if (nameLive.isNullOrBlank() && descLive.isNullOrBlank()) {
                    holder.closeSheet()
                } else {
                    // The dialog has only a discard button. Its action, DialogButtonBinder code 2,
                    // receives the sheet holder.
                    AppUtils.showCustomDialog(fragment.requireContext(),
                        fragment.getString(R.string.discard_changes_title),
                        fragment.getString(R.string.your_changes_will_be_discarded_do_you_want_to_proceed),
                        fragment.getString(R.string.discard),
                        positiveBtnAction = DialogButtonBinder(holder, 2)
                    )
                }
            }
            else -> {
                val component = p1 as ContentItem
                component.isVisible = true
                // The id "cancel" and the CANCEL long-click value identify this item. Both extras
                // flags are false, marking it as neither primary nor negative.
                component.id = "cancel"
                component.title = fragment.getString(R.string.cancel)
                component.iconRes = 2132017152
                component.extras = mapOf<String, Any>(
                    "isPrimaryAction" to false,
                    "isNegativeAction" to false
                )
                component.onLongClick = ExpenseDetailsActions.CANCEL
                // The click builds a new variant-0 instance, so it reads the name and description
                // at tap time.
                component.onClick = ReportDetailsSheetAction(fragment, state, 0)
            }
        }
    }
}
