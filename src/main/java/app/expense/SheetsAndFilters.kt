package app.expense

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.data.ExpenseFilter

/** Closes the sheet (its dismiss), under the name the expense screens use. */
fun ContentBottomSheet.dismissSheet() = dismiss()

/** Whether the filter is ticked (its checked flag). */
var ExpenseFilter.isChecked: Boolean
    get() = checked
    set(value) {
        checked = value
    }
