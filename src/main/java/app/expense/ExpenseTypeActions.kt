/*
 * Drives the expense-type picker bottom sheet opened from the create-report screen. The default
 * case configures the sheet controller (back action, draggable, collapsed, vertical), sets the
 * type fragment as its content and adds two items. The second item is built through the secondary
 * constructor, so it runs case 1, which turns it into the primary "create" button. Clicking that
 * button runs case 0, which closes the picker and opens the follow-up sheet matching the type the
 * user selected. All instances share the same pair of fragments, so case 0 reads the selection
 * from the fragment the default case installed.
 */
package app.expense

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.CreateExpenseReportDetailsFragment
import com.renlavex.ui.dashboard.management.expense.SelectExpenseTypeFragment
import com.renlavex.ui.dashboard.management.expense.SubmitMultipleExpensesFragment
import com.evravex.renlavex.R
import app.ui.cardprofile.ExpenseActionLambda
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.dashboard.callbacks.ExpenseActionFunction
import app.bottomsheet.BottomSheetController
import app.bottomsheet.ContentItem
import app.bottomsheet.Orientation
import app.bottomsheet.sheet.SheetAction
import app.bottomsheet.SheetContentBuilder
import app.expense.ExpenseReportDetailsAction as CardDetailsNumberAdapter
import app.expense.ExpenseReportLambda as CardDetailsObserverAdapter

class ExpenseTypeActions(val expenseTypeFragment: SelectExpenseTypeFragment, val fragment: CreateExpenseReportDetailsFragment, val caseId: Int) :
    (Any?) -> Unit {

    /**
     * Takes its arguments in the opposite order and fixes caseId to 1, the item-filling case.
     */
    constructor(fragment: CreateExpenseReportDetailsFragment, expenseTypeFragment: SelectExpenseTypeFragment) :
            this(expenseTypeFragment, fragment, 1)

    override fun invoke(input: Any?) {
        when (caseId) {
            0 -> {
                val contentBottomSheet = input as ContentBottomSheet
                contentBottomSheet.closeSheet()
                // The selection is compared with localized strings. A null selection, or one
                // matching none of them, does nothing beyond closing the sheet.
                when (expenseTypeFragment.selectedTypeLiveData.value as String?) {
                    fragment.getString(R.string.spend_management_submit_multiple_expenses_text) -> {
                        val multipleExpensesFragment = SubmitMultipleExpensesFragment.newInstance(true, false, true)
                        // The new sheet is shown in the activity. Its dismissState is observed
                        // with the sheet itself as lifecycle owner, while the selection is
                        // observed for the report fragment's view lifecycle.
                        val sheet = ContentBottomSheet(1, ExpenseActionLambda(multipleExpensesFragment, 17, fragment))
                        sheet.showIn(fragment.requireActivity(), null)
                        sheet.dismissState.observe(sheet, LiveDataObserver(4, CardDetailsNumberAdapter(fragment, 1)))
                        multipleExpensesFragment.selectedLiveData.observe(fragment.viewLifecycleOwner, LiveDataObserver(4, CardDetailsObserverAdapter(sheet, fragment, 0)))
                    }
                    fragment.getString(R.string.spend_management_oop_expense_text) -> {
                        val dashboardActivity = fragment.dashBoardActivity
                        // The sheet is stored on the dashboard activity before the next line shows
                        // it, because that line reads it back from there.
                        dashboardActivity.bottomSheet = ContentBottomSheet(
                            1,
                            ExpenseActionFunction(dashboardActivity, ExpenseSheetType.OutOfPocket, fragment.expenseReportResponse, true, 3)
                        )
                        fragment.dashBoardActivity.bottomSheet?.showIn(fragment, null)
                    }
                    fragment.getString(R.string.spend_management_mileage_expense_text) -> {
                        fragment.dashBoardActivity.showExpenseSheet(ExpenseSheetType.Mileage, fragment.expenseReportResponse)
                        // Shows whatever bottomSheet holds after showExpenseSheet, and does
                        // nothing if it is null.
                        fragment.dashBoardActivity.bottomSheet?.showIn(fragment, null)
                    }
                }
            }
            1 -> {
                val item = input as ContentItem
                item.isVisible = true
                item.id = "create"
                item.title = fragment.getString(R.string.create)
                item.iconRes = 2132017152
                // Marks the item as the primary, non-destructive action.
                item.extras = mapOf("isPrimaryAction" to true, "isNegativeAction" to false)
                item.onClick = ExpenseTypeActions(expenseTypeFragment, fragment, 0)
            }
            else -> {
                // Only the pair's second element is used, and it must be the
                // BottomSheetController.
                val pair = input as Pair<*, *>
                val controller = pair.second as BottomSheetController
                controller.state.sheetState = SheetAction.Back
                controller.state.isDraggable = true
                controller.dataRequest.config.setExpanded(false)
                controller.state.stateListener = ExpenseUiLambda.hideSheetB
                controller.eventHandler.orientation = Orientation.VERTICAL
                SheetContentBuilder.setFragmentContentChecked(controller.dataRequest, expenseTypeFragment)
                // Case 25 is applied to the options at once, while case 26 and the create item are
                // registered as items.
                CardDetailsNumberAdapter(fragment, 25).invoke(controller.options)
                controller.eventHandler.addItem(CardDetailsNumberAdapter(fragment, 26))
                controller.eventHandler.addItem(ExpenseTypeActions(fragment, expenseTypeFragment))
            }
        }
    }
}
