/*
 * Lists expense reports for one tab of the expense screen and picks the server filter from the
 * ExpenseTab read out of the fragment arguments. loadExpenses builds a filter for the tab and asks
 * the shared view model for a page, opening a loading tag named after the tab. refreshList later
 * rebinds the adapter from expensesLiveData and closes that same tag. On the ExpenseReport tab,
 * loadReportList also posts a separate five-item query for draft and declined reports. Both loads
 * run on injection and again on every resume, and returning from a launched activity rebinds the
 * list.
 */
package com.renlavex.ui.dashboard.management.expense

import app.dashboard.actions3.Injectable
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.fido2.JsonResponseCallback
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.WorkFlowStates
import com.evravex.renlavex.databinding.FragmentExpenseReportBinding
import app.expense.BindingLambda as ExpenseReportAdapterLambda
import app.expense.ExpenseTab
import app.expense.FilterPredicates
import app.expense.MainHandlerSupplier
import app.expense.PendingTabCallback
import filters.FilterBuilder
import app.network2.JsonRequest2
import org.json.JSONObject
import app.errors.RequestManager

class ExpenseTabFragment :
    BaseViewModelFragment<ExpensePendingTabViewModel, FragmentExpenseReportBinding>(), Injectable {

    /**
     * Null until onViewCreated reads it. While it is null, loadExpenses only opens the loading tag
     * and loadReportList does nothing.
     */
    var tabType: ExpenseTab? = null

    /**
     * Calls refreshCallback first, then loads the tab's page and report list, and only then hands
     * control back through parentThen.
     */
    override fun injectDependencies(parentThen: () -> Unit) {
        refreshCallback()
        loadExpenses(-1)
        loadReportList()
        parentThen()
    }

    /**
     * pageNumOverride goes to the view model unchanged, and the callers here pass -1. The tag must
     * match the one refreshList passes to endingRequest, so both build it from tabType the same
     * way.
     */
    fun loadExpenses(pageNumOverride: Int?) {
        startingRequest("ExpensePendingTagFrag:${tabType}")
        tabType?.let {
            when (it) {
                // Own reports ("filterByType" Self) for the selected client. This is the only tab
                // that also appends searchFilterTemplate.
                ExpenseTab.ExpenseReport -> viewModel.requestReports(
                    pageNumOverride,
                    FilterBuilder.build(
                        sequenceOf(
                            "filterByType" to "Self",
                            "clientId" to viewModel.sessionContext.currentSelectedClient.value?.client?.id
                        )
                    ) + viewModel.searchFilterTemplate, FilterPredicates.DEFAULT
                )

                // The pending tab uses the view model's own report loader rather than a filter
                // built here.
                ExpenseTab.Pending_PA -> viewModel.loadReports(pageNumOverride)
                // Managers get Approved and PartlyApproved states plus actionTakenAndByUserId
                // entries built from the logged-in user id. Others get only Approved and a null
                // actor filter. For user id 42 the entries are "42-PARTLY_APPROVED" and
                // "42-APPROVED".
                ExpenseTab.Approved -> {
                    val sessionContext = viewModel.sessionContext
                    viewModel.requestReports(
                        pageNumOverride,
                        FilterBuilder.build(
                            sequenceOf(
                                "clientId" to sessionContext.currentSelectedClient.value?.client?.id,
                                if ( sessionContext.isManagerInSelectedComp ) {
                                    "workflowStates" to listOf(
                                        WorkFlowStates.Approved,
                                        WorkFlowStates.PartlyApproved
                                    )
                                } else {
                                    "workflowState" to WorkFlowStates.Approved
                                },
                                if ( sessionContext.isManagerInSelectedComp ) {
                                    "actionTakenAndByUserId" to listOf(
                                        sessionContext.loggedInUser?.id + "-" + "PARTLY_APPROVED",
                                        sessionContext.loggedInUser?.id + "-" + "APPROVED"
                                    )
                                } else {
                                    "actionTakenAndByUserId" to null
                                }
                            )
                        ), FilterPredicates.DEFAULT
                    )
                }

                // The All tab filters by the selected client only.
                ExpenseTab.All -> {
                    viewModel.requestReports(
                        pageNumOverride,
                        FilterBuilder.build(
                            sequenceOf(
                                "clientId" to viewModel.sessionContext.currentSelectedClient.value?.client?.id
                            )
                        ), FilterPredicates.DEFAULT
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Replaceable hook that injectDependencies calls first. Its return value is ignored.
     */
    var refreshCallback: () -> Any? = MainHandlerSupplier.RESUME_ACTION

    /**
     * Runs only on the ExpenseReport tab. It fetches page 1, five items, of Self reports in Draft
     * or Declined state for the selected client, plus the search template, apart from the view
     * model's paging calls.
     */
    fun loadReportList() {
        if (tabType == ExpenseTab.ExpenseReport) {
            val filter = FilterBuilder.build(
                sequenceOf(
                    "filterByType" to "Self",
                    "clientId" to viewModel.sessionContext.currentSelectedClient.value?.client?.id,
                    "workflowStates" to listOf(
                        WorkFlowStates.Draft,
                        WorkFlowStates.Declined
                    )
                )
            ) + viewModel.searchFilterTemplate
            val body = JSONObject()
            body.put("filter", filter)
            body.put("pageNum", 1)
            body.put("pageSize", 5)
            // The path is appended directly to baseUrl(), so a base ending in /api yields
            // /api/expense-management/reports/list.
            val url = viewModel.urlProvider.baseUrl() + "/expense-management" + "/reports/list"
            val responseCallback = JsonResponseCallback(15, viewModel)
            val errorCallback = PendingTabCallback(viewModel, 1)
            val apiClient = viewModel.requestQueue
            // The request goes onto the view model's queue, and both the response and error
            // callbacks are built around the view model.
            RequestManager.enqueue(
                apiClient.requestQueue,
                JsonRequest2(1, url, body, responseCallback, errorCallback)
            )
        }
    }

    /**
     * Reloads both lists each time the fragment resumes, which repeats the loads made on
     * injection.
     */
    override fun onResume() {
        super.onResume()

        loadExpenses(-1)
        loadReportList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the argument is missing or of another type, the safe cast leaves tabType null.
        tabType = arguments?.getSerializable( "EXP_TAB_NAME") as? ExpenseTab
        withViewBinding(ExpenseReportBindingCallback(this))
    }

    /**
     * Rebinds only when expensesLiveData holds a value whose second element is a list.
     * endingRequest runs either way and closes the tag opened by loadExpenses.
     */
    fun refreshList() {
        viewModel.expensesLiveData.value?.let {
            (it.second as List<*>?)?.let { list ->
                withViewBinding(ExpenseReportAdapterLambda(list, 12, this))
            }
        }
        endingRequest("ExpensePendingTagFrag:${tabType}")
    }



    companion object {
        const val INITIAL_INDEX = 0
    }


    /**
     * Registered in a property initializer because AndroidX requires result launchers to be
     * registered before the fragment starts. The result itself is ignored, and any return rebinds
     * the list.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult() ) {
        refreshList()
    }

}
