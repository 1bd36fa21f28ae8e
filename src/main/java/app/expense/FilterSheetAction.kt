/*
 * Builds and runs the "clear all" action of the filter bottom sheet. With any nonzero index it
 * configures a ContentItem as that action. Its click handler is a new instance with index 0, which
 * passes the selection map to a FilterStateHandler, resets map entries that differ from each
 * filter's own checked flag, closes the sheet and refreshes the fragment's filters.
 */
package app.expense

import app.bottomsheet.ContentItem
import app.renlavex.ui.FilterStateHandler
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.FilterFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ExpenseFilter

class FilterSheetAction(
    private val f: FilterFragment,
    private val selectedFilters: LinkedHashMap<ExpenseFilter, Boolean>,
    private val v: ContentBottomSheet,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // Only checks the type: anything but a ContentBottomSheet throws here.
                value as ContentBottomSheet
                // The unchecked cast does not copy the map, so the handler works on the same
                // instance this action later edits.
                f.withViewBinding(FilterStateHandler(selectedFilters.let { @Suppress("UNCHECKED_CAST") (it as LinkedHashMap<Any?, Any?>) }, 3))
                // Now restore selections.
                val cancelledFilters = LinkedHashMap<ExpenseFilter, Boolean>()
                // Differences are gathered first and written back in a second loop. Example: a
                // filter whose checked is true but whose map value is false gets true again.
                for ((ef, checked) in selectedFilters) {
                    if (ef.checked != checked) {
                        cancelledFilters[ef] = checked
                    }
                }
                for ((ef) in cancelledFilters) {
                    selectedFilters[ef] = ef.checked
                }
                v.dismiss()

                f.refreshFilters()
            }
            else -> {
                // Every index other than 0 expects the item to configure. It becomes a visible
                // primary, non-negative item, and its click runs the index 0 path.
                val item = value as ContentItem
                item.isVisible = true
                item.title = f.getString(R.string.clear_all)
                item.iconRes = 2132017152
                item.extras = mapOf("isPrimaryAction" to true, "isNegativeAction" to false)

                item.onLongClick = ViewUpdateAction.applyButtonMargins
                item.onClick = FilterSheetAction(f, selectedFilters, v, 0)
            }
        }
    }

}
