/*
 * Sets up a bottom sheet controller to show the multiple-expense submission fragment. The sheet
 * opens expanded, with a back corner button and the expense sheet listener. The controller's
 * options are then passed to a DashboardViewModelAction built with code 2.
 */
package app.dashboard.actions3

import app.bottomsheet.BottomSheetController
import app.bottomsheet.SheetCornerButton
import app.bottomsheet.setFragmentContent
import app.viewmodelactions.DashboardViewModelAction
import com.renlavex.ui.dashboard.management.expense.SubmitMultipleExpensesFragment
import com.renlavex.ui.dashboard.viewmodels.DashboardViewModel

class ViewModelStateUpdater(
    private val model: DashboardViewModel
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Only the Pair's second element is used. A non-Pair argument, or a second element that
        // isn't a BottomSheetController, throws ClassCastException.
        val pair = p1 as Pair<*, *>
        val controller = pair.second as BottomSheetController
        // Configure the sheet to show the multiple-expense submission screen
        val state = controller.state
        state.sheetState = SheetCornerButton.Back
        state.stateListener = DashboardActions.EXPENSE_SHEET_LISTENER
        val dataRequest = controller.dataRequest
        dataRequest.config.setExpanded(true)
        dataRequest.setFragmentContent(SubmitMultipleExpensesFragment.newInstance())
        // The drag tracker's delegate is cleared after the content is set and before the view
        // model action runs.
        controller.state.dragTracker.delegate = null
        DashboardViewModelAction(model, 2).invoke(controller.options)
    }

}
