/*
 * Acts as a function object with two modes that share the two fragments and the sheet. Mode 1
 * fills in the action item given as input. It then sets that item's click handler to a new
 * instance built with the submit fragment first, so a click runs mode 0. Mode 0 gathers the
 * expense ids of the selected transactions and asks the report fragment's view model to attach
 * them to the report named in its arguments.
 */
package app.expense

import app.bottomsheet.ContentItem as ActionBuilder
import com.evravex.renlavex.R
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.CreateExpenseReportDetailsFragment
import com.renlavex.ui.dashboard.management.expense.SubmitMultipleExpensesFragment

/**
 * Mode 0 adds the selected expenses to the report; mode 1 configures the "add" action of the sheet.
 */
class CardDetailsSwitchMap : (Any?) -> Any {
    /**
     * Set only by which constructor runs: report fragment first gives 1, submit fragment first
     * gives 0.
     */
    val mode: Int
    val reportFragment: CreateExpenseReportDetailsFragment
    val submitFragment: SubmitMultipleExpensesFragment
    val sheet: ContentBottomSheet

    constructor(
        reportFragment: CreateExpenseReportDetailsFragment,
        submitFragment: SubmitMultipleExpensesFragment,
        sheet: ContentBottomSheet
    ) {
        mode = 1
        this.reportFragment = reportFragment
        this.submitFragment = submitFragment
        this.sheet = sheet
    }

    constructor(
        submitFragment: SubmitMultipleExpensesFragment,
        reportFragment: CreateExpenseReportDetailsFragment,
        sheet: ContentBottomSheet
    ) {
        mode = 0
        this.submitFragment = submitFragment
        this.reportFragment = reportFragment
        this.sheet = sheet
    }

    override fun invoke(input: Any?): Any {
        when (mode) {
            0 -> {
                // Transactions with no expense or no expense id are skipped, so the list can be
                // shorter than the selection, or empty.
                val ids = ArrayList<String>()
                for (transaction in submitFragment.selectedTransactions) {
                    val expense = transaction.meta.expense
                    val id = expense?.id
                    if (id != null) {
                        ids.add(id)
                    }
                }
                val fragment = reportFragment
                val reportId = fragment.requireArguments().getString("report_id")
                // With no report_id argument, nothing is attached and the callback never runs.
                if (reportId != null) {
                    fragment.viewModel.attachExpenses(reportId, ids, ExpenseReportCallback(sheet, fragment, 2))
                }
            }
            else -> {
                // Throws ClassCastException when the input is not an ActionBuilder.
                val builder = input as ActionBuilder
                builder.id = "add"
                val fragment = submitFragment
                val value = fragment.selectedLiveData.value
                val fragment1 = reportFragment
                // The count falls back to 0 while the live data holds no value; with three
                // selected, the count is 3.
                val title = fragment1.getString(R.string.add_expenses_count, value?.size ?: 0)
                builder.title = title
                builder.extras = mapOf("isPrimaryAction" to true, "isNegativeAction" to false)
                builder.isSelected = false
                builder.isVisible = true
                builder.iconRes = 2132017152
                // Submit fragment first selects the mode 0 constructor, so clicking performs the
                // attach.
                builder.onClick = CardDetailsSwitchMap(fragment, fragment1, sheet)
            }
        }
        // Both modes return Unit, whatever the input.
        return Unit
    }
}
