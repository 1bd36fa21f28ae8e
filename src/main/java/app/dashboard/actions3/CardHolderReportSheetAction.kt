/*
 * Sets up a bottom sheet that shows one card holder's expense report. It takes the sheet and its
 * controller as a pair, sets back navigation and the shared report state listener, and expands the
 * sheet. It then marks the sheet draggable and hidden, lays items out vertically, and installs a
 * CardHolderExpenseReportFragment with the report id as its "report_id" argument.
 */
package app.dashboard.actions3

import app.bottomsheet.BottomSheetController
import app.bottomsheet.Orientation
import app.bottomsheet.SheetCornerButton as SheetAction
import app.bottomsheet.SheetContentBuilder
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.DashboardActivity_New
import com.renlavex.ui.dashboard.management.expense.CardHolderExpenseReportFragment

internal class CardHolderReportSheetAction(
    val activity: DashboardActivity_New,
    val reportId: String
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        (p1 as Pair<ContentBottomSheet, BottomSheetController>).let { pair ->
            pair.second.state.apply {
                sheetState = SheetAction.Back
                stateListener = DashboardActions.reportSheetStateListener
            }.also {
                pair.second.dataRequest.config.setExpanded(true)
            }.also {
                pair.second.state.apply {
                    isDraggable = true
                    isHidden = true
                }
            }.also {
                pair.second.eventHandler.orientation = Orientation.VERTICAL
                SheetContentBuilder.setFragmentContentChecked(pair.second.dataRequest, contents = CardHolderExpenseReportFragment().apply {
                    arguments = com.bumptech.glide.c_2.bundleOf(*arrayOf(Pair("report_id", reportId)))
                })
            }.also {
                // Id 8 falls to DashboardInitializer's else branch, which writes the
                // Currentbalance1 string into this options entry.
                DashboardInitializer(activity, 8).invoke(pair.second.options)
            }
        }
    }
}
