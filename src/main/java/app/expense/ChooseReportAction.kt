/*
 * Runs one of three steps picked by branch, each casting its argument to the type that step needs.
 * The else branch sets up a report-picking bottom sheet and registers a branch 1 instance. Branch
 * 1 fills the sheet's create-report item and makes a branch 0 instance its click handler. Branch 0
 * handles that click: it either passes the chosen report to detachExpenses or opens a new-report
 * sheet.
 */
package app.expense

import app.bottomsheet.BottomSheetController
import app.bottomsheet.ContentItem
import app.bottomsheet.SheetCornerButton as NavigationButton
import app.bottomsheet.Orientation
import app.dashboard.handlers.GeneratedFragmentComponent as ReportUpdateCallback
import app.expense.CreateExpenseReportFragment as NewReportForm
import app.expense.EditReportDetailsHandler as EditReportAction
import app.expense.ExpenseReportSheetCallback as NewReportSheetAction
import com.evravex.renlavex.R
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.ChooseReportFragment
import com.renlavex.ui.dashboard.management.expense.EditExpenseReportDetailsFragment

class ChooseReportAction(
  val chooseFragment: ChooseReportFragment,
  val editFragment: EditExpenseReportDetailsFragment,
  val reportList: List<*>,
  val branch: Int
) : (Any) -> Unit {

  /**
   * Takes the two fragments in the reverse order of the primary constructor and always yields
   * branch 1, the item-configuring step.
   */
  constructor(
    editFragment: EditExpenseReportDetailsFragment,
    chooseFragment: ChooseReportFragment,
    reportList: List<*>
  ) : this(chooseFragment, editFragment, reportList, 1)

  override fun invoke(p1: Any) {
    when (branch) {
      0 -> {
        val bottomSheet = p1 as ContentBottomSheet
        // The sheet is dismissed before either path below runs.
        bottomSheet.dismissSheet()
        val selectedReport = chooseFragment.selectedReport
        val reportId = selectedReport.value?.report?.reportId
        // A null id and a blank id both count as no selection; for example, an id of three spaces
        // takes the new-report path.
        if (reportId != null && !reportId.isBlank()) {
          selectedReport.value?.report?.reportId?.let { selectedId ->
            editFragment.viewModel.detachExpenses(
              editFragment.currentReportId ?: "",
              reportList as List<Any>,
              ReportUpdateCallback(editFragment, selectedId, reportList, 21)
            )
          }
        } else {
          // No report selected: open the sheet for creating a new one
          val reportForm = NewReportForm()
          val sheet = ContentBottomSheet(1, NewReportSheetAction(reportForm, editFragment, reportList))
          sheet.showSheet(editFragment.requireActivity(), null)
        }
      }
      1 -> {
        (p1 as ContentItem).apply {
          title = editFragment.getString(R.string.create_report)
          extras = mapOf("isPrimaryAction" to true, "isNegativeAction" to false)
          onLongClick = ExpenseDialogAction.DISABLE_BUTTON_A
          // The click comes back into this class as branch 0, carrying the same fragments and
          // list.
          onClick = ChooseReportAction(chooseFragment, editFragment, reportList, 0)
          isVisible = true
          id = editFragment.getString(R.string.create_report)
          iconRes = 2132017152
        }
      }
      else -> {
        // Only the controller half of the pair is used; the sheet itself is not touched here.
        val (_, sheetData: BottomSheetController) = p1 as Pair<ContentBottomSheet, BottomSheetController>
        sheetData.state.sheetState = NavigationButton.Back
        sheetData.dataRequest.config.isCancelable = true
        sheetData.eventHandler.orientation = Orientation.VERTICAL
        sheetData.attachToFragment(chooseFragment)
        // Code 12 runs at once on the options, while code 13 and the branch 1 instance are only
        // handed to addAction.
        EditReportAction(editFragment, 12).invoke(sheetData.options)
        sheetData.eventHandler.addAction(EditReportAction(editFragment, 13))
        sheetData.eventHandler.addAction(ChooseReportAction(editFragment, chooseFragment, reportList))
      }
    }
  }
}
