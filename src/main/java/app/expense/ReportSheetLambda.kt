/*
 * Function handed to report bottom sheets, which acts according to budget. With budget 0 it closes
 * the sheet at once when the report name and description are blank, and otherwise shows a
 * cancel-changes confirmation dialog whose positive button is bound through
 * DialogButtonBinder(sheet, 1). Any other budget registers a new budget-0 instance as the
 * BottomSheetController's dismiss action.
 */
package app.expense

import app.dashboard.actions3.DialogButtonBinder
import app.keys.AppUtils.Companion.showCustomDialog
import app.bottomsheet.BottomSheetController
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.evravex.renlavex.R

class ReportSheetLambda(val fragment: CreateExpenseReportFragment, val budget : Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit  {
        val result =Unit
        val reportFragment = fragment
        when (budget) {
            0 -> {
                val sheet = p1 as ContentBottomSheet
                val binding = reportFragment.viewBinding
                // Only close without confirmation when nothing has been entered yet.
                if ((binding.reportName.lineEdit.text.isNullOrBlank()) && (binding.description.text ?: "").toString().isBlank())
                    // Whitespace-only text counts as empty, so a name of spaces with a null
                    // description still closes the sheet without asking.
                    return result.also {
                        sheet.dismiss()
                    }

                val context = sheet.requireContext()
                val title = sheet.getString(R.string.cancel_changes)
                val icon = sheet.getString(R.string.label_message_cancel_report)
                val message = sheet.getString(R.string.stay)
                showCustomDialog(context, title, icon, message, positiveBtnAction = DialogButtonBinder(sheet, 1))

            }

            else -> {
                val controller = p1 as BottomSheetController
                controller.setOnDismissAction(ReportSheetLambda(reportFragment, 0))
            }
        }
        return result
    }
}
