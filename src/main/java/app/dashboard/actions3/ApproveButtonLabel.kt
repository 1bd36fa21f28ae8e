/*
 * Labels and enables an approve or reject button for the current selection. Index 0 picks the
 * approve strings and any other index picks the reject strings.
 */
package app.dashboard.actions3

import androidx.appcompat.widget.AppCompatButton
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.evravex.renlavex.R

class ApproveButtonLabel(
    private val items: List<*>,
    private val activity: DashboardActivity_New,
    private val sheet: ContentBottomSheet,
    private val index: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val button = p1 as AppCompatButton
        val selectedCount = if (items.isEmpty()) {
            sheet.getString(
                if (index == 0) R.string.select_at_least_one_to_approve
                else R.string.select_at_least_one_to_reject
            )
        } else {
            // The plural count comes from the fragment's selected live data rather than from
            // items. If the fragment, the live data or its value is null, the count falls back to
            // 1.
            val quantity = activity.submitExpensesFragment?.selectedLiveData?.value?.size ?: 1
            sheet.resources.getQuantityString(
                if (index == 0) R.plurals.approve_count else R.plurals.reject_count,
                quantity,
                quantity
            )
        }
        // An empty list disables the button and shows the select-at-least-one prompt in place of a
        // count.
        button.isEnabled = !items.isEmpty()
        button.text = selectedCount
    }
}
