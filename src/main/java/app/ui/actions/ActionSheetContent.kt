package app.ui.actions

import android.os.Bundle
import androidx.core.content.ContextCompat
import app.bottomsheet.BottomSheetController
import app.bottomsheet.SheetCornerButton
import app.bottomsheet.SheetContent
import app.dashboard.callbacks.ActionLambda2
import app.dashboard.handlers.GeneratedFragmentComponent
import app.notification.ProcessRequestFragment
import com.renlavex.ui.dashboard.management.expense.ExpenseReportDetailsActivity

/**
 * The approve or decline sheet of an expense report (ReportActionClickListener): the request
 * fragment takes the note, the sheet shows [iconRes] and is titled [titleRes]; beside the cancel
 * item (ExpenseReportDetailsLambda 1), its button, titled the same, submits [action] for the report
 * (GeneratedFragmentComponent's report case; a decline needs a note). The argument is the sheet's
 * (sheet, controller) pair.
 */
class ActionSheetContent(
    val activity: ExpenseReportDetailsActivity,
    val iconRes: Int,
    val action: String,
    val titleRes: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val controller = (value as Pair<*, *>).second as BottomSheetController
        controller.state.sheetState = SheetCornerButton.Cancel
        controller.setLoading(true)
        val sheet = ProcessRequestFragment()
        val bundle = Bundle()
        bundle.putBoolean("is_expense_category", true)
        bundle.putBoolean("is_reject_flow", action == "Decline")
        sheet.arguments = bundle
        SheetContent.attachToFragment(controller.dataRequest, sheet)
        controller.state.dragTracker.delegate = ContextCompat.getDrawable(activity, iconRes)
        controller.eventHandler.addItem(app.expense.ExpenseReportDetailsLambda(activity, 1))
        controller.eventHandler.addAction {
            id = action
            title = activity.getString(titleRes)
            isVisible = true
            isEnabled = true
            iconRes = 2132017152
            extras = mapOf("isPrimaryAction" to true, "isNegativeAction" to (action == "Decline"))
            onClick = GeneratedFragmentComponent(action, activity, sheet, REPORT_SUBMIT)
        }
        ActionLambda2(activity, titleRes, REPORT_TITLE).invoke(controller.options)
    }

    companion object {
        /** GeneratedFragmentComponent's report submit and ActionLambda2's report title (their last cases). */
        const val REPORT_SUBMIT = 29
        const val REPORT_TITLE = 11
    }
}
