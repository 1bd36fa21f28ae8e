/*
 * Drives the create-report bottom sheet on the edit-report screen, with the variant picking one of
 * three roles. Variant 2, reached through the secondary constructor, sets up the sheet controller
 * and registers two actions. One is a cancel item from ReportDetailsSheetAction; the other is a
 * create item built by variant 1 of this class. That item's click runs variant 0, which posts a
 * new report from the name and description held in the shared state. All three roles share the
 * same fragment, state and item list.
 */
package app.expense

import app.bottomsheet.BottomSheetController
import app.bottomsheet.ContentItem
import app.bottomsheet.SheetCornerButton as NavigationType
import app.bottomsheet.Orientation
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.EditExpenseReportDetailsFragment
import com.renlavex.ui.dashboard.management.expense.viewmodel.EditExpenseReportDetailsViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.CreateExpenseReportRequest
import app.dashboard.callbacks3.ActionCallback as ErrorDispatcher
import app.dashboard.handlers.ActionLambda
import json.Converters as JsonUtils
import app.limits.SheetButtonLambda
import app.dashboard.callbacks.CallbackDispatcher as ResponseDispatcher

class ExpenseReportSheetCallback(
    private val fragment: EditExpenseReportDetailsFragment,
    private val state: BaseComponent,
    private val items: List<*>,
    private val variant: Int,
) : Function1<Any?, Unit> {

    /**
     * Takes the state first and fixes the variant to 2, the sheet-setup role.
     */
    constructor(
        state: BaseComponent,
        fragment: EditExpenseReportDetailsFragment,
        items: List<*>
    ) : this(fragment, state, items, 2)

    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val holder = p1 as ContentBottomSheet
                val viewModel =
                    fragment.getViewModel() as EditExpenseReportDetailsViewModel
                // Empty or missing name and description are sent as empty strings, so the request
                // is posted even when both are blank.
                val name = state.nameLiveData.value ?: ""
                val description = state.descriptionLiveData.value ?: ""
                // The same ActionLambda (code 22) gets both outcomes. Success goes through
                // ResponseDispatcher code 23, failure through ErrorDispatcher code 10.
                val action = ActionLambda(holder, fragment, items, 22)
                viewModel.beginRequest("createExpenseReport")
                // The report's timestamp is the device clock in epoch milliseconds at the moment
                // of the click.
                val request = CreateExpenseReportRequest(
                    name,
                    System.currentTimeMillis(),
                    description,
                    viewModel.clientManager.clientId,
                    viewModel.userSession.loggedInUser?.id ?: ""
                )
                val body = JsonUtils.toJson(request)
                val url = "${viewModel.environment.baseUrl()}/expense-management/reports"
                viewModel.apiService.post(
                    url,
                    body,
                    ResponseDispatcher(action, 23, viewModel),
                    ErrorDispatcher(action, 10, viewModel)
                )
            }
            1 -> {
                val component = p1 as ContentItem
                component.isVisible = true
                // The id "create_report" and the CREATE_REPORT long-click value identify this
                // item. The extras flag it as the primary, non-negative action.
                component.id = "create_report"
                component.title = fragment.getString(R.string.create_report)
                component.iconRes = 2132017152
                component.extras = mapOf<String, Any>(
                    "isPrimaryAction" to true,
                    "isNegativeAction" to false
                )
                component.onLongClick = ExpenseDetailsActions.CREATE_REPORT
                // Clicking builds a fresh variant-0 callback over the same fragment, state and
                // items, so the request reads the state as it is at click time.
                component.onClick = ExpenseReportSheetCallback(
                    fragment,
                    state,
                    items,
                    0
                )
            }
            else -> {
                // The setup variant receives the sheet and its controller as a Pair.
                val (first, second) = p1 as Pair<*, *>
                val sheet = first as ContentBottomSheet
                val controller = second as BottomSheetController
                controller.state.sheetState = NavigationType.Back
                // Loading is switched on before the controller is attached to the state and its
                // options are set up by EditReportDetailsHandler code 11.
                controller.setLoading(true)
                val actions = controller.eventHandler
                actions.orientation = Orientation.VERTICAL
                controller.attachToFragment(state)
                EditReportDetailsHandler(fragment, 11).invoke(controller.options)
                // The cancel item is added before the create item.
                actions.addAction(ReportDetailsSheetAction(fragment, state, 1))
                actions.addAction(
                    ExpenseReportSheetCallback(
                        fragment,
                        state,
                        items,
                        1
                    )
                )
                // Each change to the report name runs SheetButtonLambda code 14 on the sheet, for
                // as long as the fragment's view lifecycle lasts.
                state.nameLiveData.observe(
                    fragment.viewLifecycleOwner,
                    LiveDataObserver(5, SheetButtonLambda(sheet, 14))
                )
            }
        }
    }
}
