/*
 * Answers every report-added event, whatever its value, by setting
 * CreateExpenseReportDetailsFragment.isLoaded and showing a custom dialog. The dialog is built
 * from three view-model strings, with FirstDialogButtonBinder wiring a button and
 * DialogHideAction.HIDE_VIEW_1 passed alongside.
 */
package com.renlavex.ui.dashboard.management.expense

import app.expense.DialogHideAction
import com.evravex.renlavex.R
import app.keys.AppUtils

/** Displays the report confirmation dialog. */
class ReportConfirmationDialogLambda(
    private val viewModel: AddExpenseViewModel,
    private val fragment: AddExpenseFragment,
) : Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        CreateExpenseReportDetailsFragment.isLoaded = true
        AppUtils.showCustomDialog(
            fragment.requireContext(),
            viewModel.getStringOrThrow(R.string.text_add_expense_modal),
            viewModel.getStringOrThrow(R.string.txt_add_another_expense),
            viewModel.getStringOrThrow(R.string.done),
            null, null,
            FirstDialogButtonBinder(fragment),
            DialogHideAction.HIDE_VIEW_1,
            null, null
        )
    }
}
