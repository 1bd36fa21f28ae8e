/*
 * Builds the Save entry of the split-details bottom sheet and performs the save. Any mode other
 * than 0 fills the given ContentItem, and its click runs mode 0, which sends the fragment's split
 * details for the activity's expense to the view model.
 */
package app.expense

import com.renlavex.ui.dashboard.management.expense.SplitDetailsActivity
import com.evravex.renlavex.R
import app.bottomsheet.ContentItem

class SplitDetailsSheetAction(
    private val activity: SplitDetailsActivity,
    private val detailsFragment: SplitDetailsFragment,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // The splits are built at click time, so they reflect what the fragment holds at
                // that moment.
                activity.viewModel.updateExpenseSplits(
                    activity.expenseId,
                    detailsFragment.buildSplitDetails()
                )
            }

            else -> {
                (p1 as ContentItem).apply {
                    title = activity.getString(R.string.save_button)
                    isVisible = true
                    iconRes = R.drawable.ic_check_circle_white
                    mapOf(
                        "isPrimaryAction" to true,
                        "isNegativeAction" to false
                    )
                    onClick = SplitDetailsSheetAction(activity, detailsFragment, 0)
                }
            }
        }
    }

}
