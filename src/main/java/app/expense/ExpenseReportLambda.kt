/*
 * Handles three callbacks for the bottom sheet of the expense report details screen, picked by
 * caseIndex: handing a list of items to the sheet's "add" button, filling in the cancel row, and
 * reacting to a request result. The secondary constructor swaps the argument order and fixes
 * caseIndex to 1, the cancel-row case.
 */
package app.expense

import android.widget.Toast
import app.bottomsheet.ContentItem
import app.limits.SheetButtonLambda
import app.ui.cardprofile.ExpenseActionLambda
import com.evravex.renlavex.R
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.expense.CreateExpenseReportDetailsFragment

class ExpenseReportLambda(private val sheet: ContentBottomSheet, private val fragment: CreateExpenseReportDetailsFragment, private val caseIndex: Int) : Function1<Any?, Any?> {

    constructor(fragment: CreateExpenseReportDetailsFragment, sheet: ContentBottomSheet) : this(sheet, fragment, 1)

    override fun invoke(o1: Any?): Any {
        when (this.caseIndex) {
            0 -> {
                val items: List<*> = o1 as List<*>
                // The received list is passed, with the fragment, to the action looked up on the
                // button tagged "add".
                this.sheet.findButtonByTag("add", ExpenseActionLambda(items, 16, this.fragment))
                return Unit
            }
            1 -> {
                val it2: ContentItem = o1 as ContentItem
                it2.id = "cancel"
                it2.title = this.fragment.getString(R.string.cancel)
                it2.isVisible = true
                it2.iconRes = 2132017152
                it2.onClick = SheetButtonLambda(this.sheet, 11)
                return Unit
            }
            else -> {
                val it: ResponseResults = o1 as ResponseResults
                // Only ResponseResults.OK closes the sheet and calls observeViewModel again. Any
                // other result keeps the sheet open and shows the result's response text in a
                // toast, where duration 1 is the long toast length.
                if (it == ResponseResults.OK) {
                    this.sheet.close()
                    this.fragment.observeViewModel()
                } else {
                    Toast.makeText(this.fragment.requireContext(), it.response.toString(), 1).show()
                }
                return Unit
            }
        }
    }
}
