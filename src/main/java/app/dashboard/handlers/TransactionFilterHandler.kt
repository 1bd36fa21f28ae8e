/*
 * Builds the filter sheet's tap_toclear_selection item, and its click runs a second instance. That
 * instance syncs the stored filter map with the current checked states, redraws the selected
 * filters if anything changed, and closes the sheet. The order of the constructor arguments picks
 * which of the two modes an instance runs.
 */
package app.dashboard.handlers

import app.bottomsheet.ContentItem
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.home.TransactionFilterFragment
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ExpenseFilter
import com.evravex.renlavex.databinding.TransactionFilterBinding

class TransactionFilterHandler private constructor(
    private val fragment: TransactionFilterFragment,
    private val filterMap: LinkedHashMap<ExpenseFilter, Boolean>,
    private val sheet: ContentBottomSheet,
    private val caseIndex: Int
) : (Any?) -> Any {

    /**
     * Passing the fragment first gives mode 1, which configures the item. Passing the map first
     * gives mode 0, which applies the changes.
     */
    constructor(
        fragment: TransactionFilterFragment,
        filterMap: LinkedHashMap<ExpenseFilter, Boolean>,
        sheet: ContentBottomSheet
    ) : this(fragment, filterMap, sheet, 1)

    constructor(
        filterMap: LinkedHashMap<ExpenseFilter, Boolean>,
        fragment: TransactionFilterFragment,
        sheet: ContentBottomSheet
    ) : this(fragment, filterMap, sheet, 0)

    override fun invoke(input: Any?): Any = when (caseIndex) {
        0 -> {
            input as ContentBottomSheet

            // Each map value holds the last applied checked state, so an entry counts as changed
            // when its key's checked flag differs from it. For example, {A:false, B:true} with
            // both A and B checked finds only A changed and leaves the map as {A:true, B:true}.
            val hasChanges = filterMap.any { (key, originalValue) ->
                key.checked != originalValue
            }

            if (hasChanges) {
                fragment.withViewBinding(DashboardViewActions.refreshFilterAdapter)
            }

            // The changed entries are copied into a new map first, so the writes below never touch
            // the map being iterated.
            val changedEntries = filterMap.filter { (key, originalValue) -> key.checked != originalValue }

            changedEntries.forEach { (key, _) ->
                filterMap[key] = key.checked
            }

            // Dismisses the sheet given to the constructor; the invoked input is only
            // type-checked.
            sheet.dismiss()

            val companion = TransactionFilterFragment.Companion
            fragment.refreshFilters()
            Unit
        }

        else -> {
            (input as ContentItem).run {
                isVisible = true
                title = fragment.getString(R.string.tap_toclear_selection)
                iconRes = 2132017152
                extras = mapOf(
                    "isPrimaryAction" to true,
                    "isNegativeAction" to false
                )

                // The long-click action casts its input to AppCompatButton. The click action is a
                // mode 0 handler that shares this map, fragment and sheet.
                onLongClick = DashboardViewActions.applyMarginsToButton
                onClick = TransactionFilterHandler(filterMap, fragment, sheet)
            }
        }
    }
}
