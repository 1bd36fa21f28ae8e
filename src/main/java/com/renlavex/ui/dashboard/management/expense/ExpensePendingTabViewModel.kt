package com.renlavex.ui.dashboard.management.expense

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.data.ApiService
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.dashboard.callbacks.ExpenseListCallback
import app.dashboard.callbacks.UiUtils
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.WorkFlowStates
import com.evravex.renlavex.data.ReportListResponse
import com.evravex.renlavex.data.TransactionExpenseResponse
import filters.FilterBuilder
import app.expense.ExpensePendingCallback
import app.expense.FilterPredicates
import app.expense.PendingTabCallback
import app.network2.JsonRequest2
import org.json.JSONObject
import app.errors.RequestManager
import app.ui.actions.UrlBuilder

/**
 * ViewModel for the pending tabs, loading their expenses and reports with the matching filters
 */
class ExpensePendingTabViewModel(
    val dataSource: ErrorHandler,
    val urlProvider: ApiUrls,
    val uiUtils: UiUtils,
    val sessionContext: SessionContext,
    val requestQueue: ApiService
) : BindingViewModel() {

    //Indicate which filter is used
    var searchFilterTemplate = ""
    var reportFilterTemplate = ""


    /**
     * Empty list until a filter pair has been posted; the second value of the pair is expected to
     * be a list.
     */
    val currentFilterValues: List<Any> get() = (filterLiveData.value?.second as List<Any>?) ?: emptyList()

    val filterLiveData = MutableLiveData<Pair<TransactionExpenseResponse?, List<Any?>>>()
    val expensesLiveData = MutableLiveData<Pair<ReportListResponse?, List<Any?>>>()
    val reportsLiveData = MutableLiveData<Any?>()

    val pageLiveData = MutableLiveData(0)
    val pageIndexLiveData = MutableLiveData(0)

    var currentPage = 0

    /**
     * Request reports with a given filter
     * @param page page to request (this is where lazy loading paging start), this could be set as 1 to request the first page
     * @param filter search reports with this string search request
     * @param callback to parse the output of response
     */
    fun requestReports(page: Int?, filter: String, callback: (Any) -> Any?) {
        // Report pages start at 1, so lower values are raised to 1 (0 or -3 become 1). A null page
        // keeps the last reportPage, which re-requests the current page.
        if(page != null) { reportPage = Math.max(1, page) }

        val params = JSONObject().apply{
            put("filter", filter)
            put("pageNum", reportPage)
            // Reports come back 10 per page, unlike the 5 per page used for pending approvals.
            put("pageSize", 10)
        }

        val url = "${urlProvider.apiV2Url()}/expense-management/reports/list"
        val request = JsonRequest2(
            1,
            url,
            params,
            ExpensePendingCallback(this, page, callback, 0),
            PendingTabCallback(this, 2)
        )

        // Access the RequestQueue through your singleton class.
        RequestManager.addToQueue(requestQueue.requestQueue, request)
    }

    /**
     * Shared by every call to requestReports and only replaced when a non-null page is passed.
     */
    var reportPage = 1
    fun loadDraftReports(
        page: Int? = null,
        searchText: String = "",
        onlyUnreported: Boolean = true
    ) {
        // The report id condition is added only when the settings mode is EXPENSE_REPORT and
        // onlyUnreported is true; otherwise the filter is the same without it.
        val filter = if (sessionContext.settingResponse?.expenseManagementModeType == "EXPENSE_REPORT" && onlyUnreported) {
            // in expense report mode, also filter on the report id
            FilterBuilder.build(sequenceOf(
                "data.clientId" to sessionContext.currentSelectedClient.value?.client?.id,
                "meta.expense.workflowState" to listOf(WorkFlowStates.Draft, WorkFlowStates.Declined),
                "data.userId" to (sessionContext.currentSelectedUserRoleMapping.userId ?: ""),
                "meta.groups.id" to sessionContext.currentSelectedClient.value?.group?.id,
                "meta.expense.expenseReport.reportId" to "%20"
            ))
        } else {
            FilterBuilder.build(sequenceOf(
                "data.clientId" to sessionContext.currentSelectedClient.value?.client?.id,
                "meta.expense.workflowState" to listOf(WorkFlowStates.Draft, WorkFlowStates.Declined),
                "data.userId" to (sessionContext.currentSelectedUserRoleMapping.userId ?: ""),
                "meta.groups.id" to sessionContext.currentSelectedClient.value?.group?.id
            ))
        }
        // The template is joined to the built filter as plain text, so it must be written to
        // follow it directly; an empty template leaves the filter unchanged.
        requestPage(page, filter + searchFilterTemplate, searchText, TransactionCountCallback(this))
    }

    /**
     * Request expenses with a given filter
     * @param page page to request (this is where lazy loading paging start), this could be set as 0 to request the first page
     * @param filter search expenses with this string search request
     * @param textFilter free text to search for
     * @param endFlag callback to run when response is done
     */
    fun requestPage(page: Int?,
                    filter: String,
                    textFilter: String,
                    endFlag: (Any) -> Any?){
        // Expense pages start at 0, so negative values become 0. A null page keeps the last
        // currentPage, which is shared with loadPendingApprovals.
        if(page != null) { currentPage = Math.max(0, page) }

        Log.v("ExpenseFilter", "Requesting page ($currentPage) with filter: $filter")

        val url = UrlBuilder(urlProvider).buildUrl(currentPage, filter, textFilter)

        // Access the RequestQueue through your singleton class.
        requestQueue.fetchJsonArray(url, ExpensePendingCallback(this, page, endFlag, 1), PendingTabCallback(this, 3))
    }

    /**
     * Covers every workflow state for the selected client and group, without limiting to one user.
     */
    fun loadAllExpenses(page: Int? = null, searchText: String) {
        // selected client check in filter
        val filter = FilterBuilder.build(sequenceOf(
            "data.clientId" to sessionContext.currentSelectedClient.value?.client?.id,
            "meta.expense.workflowState" to listOf(WorkFlowStates.Review, WorkFlowStates.Draft, WorkFlowStates.Declined,
                    WorkFlowStates.Approved, WorkFlowStates.PartlyApproved, WorkFlowStates.Escalated,
                    WorkFlowStates.Extracted),
            "meta.groups.id" to sessionContext.currentSelectedClient.value?.group?.id
        ))
        requestPage(page, filter + searchFilterTemplate, searchText, FilterPredicates.transactionEndFlag)
    }

    /*
     * For managers, request by actionTakenAndByUserId - to filter records in APPROVED and PARTLY_APPROVED
     */
    fun loadApprovedExpenses(page: Int? = null, searchText: String) {
        // Non-managers see Approved only; managers also see PartlyApproved, limited to entries
        // whose action history has the logged in user's id joined to APPROVED or PARTLY_APPROVED.
        val filterJson = FilterBuilder.build(sequenceOf(
            "data.clientId" to sessionContext.currentSelectedClient.value?.client?.id,
            "meta.groups.id" to sessionContext.currentSelectedClient.value?.group?.id,
            "meta.expense.workflowState" to (if (sessionContext.isManagerInSelectedComp) listOf(WorkFlowStates.Approved, WorkFlowStates.PartlyApproved) else WorkFlowStates.Approved),
            if (sessionContext.isManagerInSelectedComp) "meta.expense.actionHistory.actionTakenAndByUserId" to listOf("${sessionContext.loggedInUser?.id}-PARTLY_APPROVED", "${sessionContext.loggedInUser?.id}-APPROVED") else "" to null
        ))

        requestPage(page, filterJson + searchFilterTemplate, searchText, FilterPredicates.transactionEndFlag)

    }

    /**
     * Requests the expenses pending approval; for managers only those whose next approver is the logged in user.
     * Sorted by auth timestamp, newest first.
     */
    fun loadPendingApprovals(page: Int? = null, searchText: String = "") {
        val clientId = sessionContext.currentSelectedClient.value?.client?.id
        val workflowStates = listOf(WorkFlowStates.Review, WorkFlowStates.Escalated, WorkFlowStates.PartlyApproved)
        val groupId = sessionContext.currentSelectedClient.value?.group?.id
        val isManager = sessionContext.isManagerInSelectedComp

        // create a filter
        val filterJson = FilterBuilder.build(sequenceOf(
            "data.clientId" to clientId,
            "meta.expense.workflowState" to workflowStates,
            "meta.groups.id" to groupId,
            if(isManager) "meta.expense.nextApproverId" to (sessionContext.loggedInUser?.id ?: "") else "" to null,
        ))


        // Only this loader appends both the search and the report templates.
        val filterString = filterJson + searchFilterTemplate + reportFilterTemplate

        val endFlag = TransactionExpenseCountHandler(this)

        // Same paging rule as requestPage, moving the same currentPage.
        if(page != null) { currentPage = Math.max(0, page) }

        Log.v("ExpenseFilter", "Requesting page ($currentPage) with filter: $filterString")

        val params = JSONObject().apply{
            put("filter", filterString)
            // The 0-based currentPage is sent as pageFrom, so page 2 asks for the third block of
            // 5.
            put("pageFrom", currentPage)
            put("pageSize", 5)
            // The free text search runs on these four fields only.
            put("searchOn", "data.dbaName,meta.expense.derivedStatus,meta.expense.typeOfExpense,meta.user.derivedName")
            put("sortBy", "data.authTimestampMillis_ORDER_BY_desc")
            put("search",searchText)
        }


        val url = "${urlProvider.apiV2Url()}/txn"
        val request = JsonRequest2(
            1,
            url,
            params,
            ExpenseListCallback(this, page, endFlag, 5),
            PendingTabCallback(this, 0)
        )
        RequestManager.addToQueue(requestQueue.requestQueue, request)
    }



    /**
     * Unlike loadDraftReports, drafts are not limited to the selected user.
     */
    fun loadDraftExpenses(page: Int? = null, searchText: String) {
        // selected client check in filter
        val filter = FilterBuilder.build(sequenceOf(
            "data.clientId" to sessionContext.currentSelectedClient.value?.client?.id,
            "meta.expense.workflowState" to listOf(WorkFlowStates.Draft, WorkFlowStates.Declined),
            "meta.groups.id" to sessionContext.currentSelectedClient.value?.group?.id
        ))
        requestPage(page, filter + searchFilterTemplate, searchText,FilterPredicates.transactionEndFlag)
    }




    /**
     * Limited to the selected user; a missing user id is sent as an empty string.
     */
    fun loadActiveExpenses(page: Int? = null, searchText: String) {
        // selected client check in filter
        val filter = FilterBuilder.build(sequenceOf(
            "data.clientId" to sessionContext.currentSelectedClient.value?.client?.id,
            "meta.expense.workflowState" to listOf(WorkFlowStates.Review, WorkFlowStates.Approved, WorkFlowStates.Escalated, WorkFlowStates.Extracted),
            "data.userId" to (sessionContext.currentSelectedUserRoleMapping.userId ?: ""),
            "meta.groups.id" to sessionContext.currentSelectedClient.value?.group?.id
        ))
        requestPage(page, filter + searchFilterTemplate, searchText,FilterPredicates.transactionEndFlag)
    }


    fun loadReports(page: Int? = null) {

        // The reports list takes plain keys, without the data. and meta. prefixes used for
        // expenses.
        val filter = FilterBuilder.build(sequenceOf(
            "clientId" to sessionContext.currentSelectedClient.value?.client?.id,
            "workflowStates" to listOf(WorkFlowStates.Review, WorkFlowStates.Escalated, WorkFlowStates.PartlyApproved),
            if (sessionContext.isManagerInSelectedComp) "nextApproverId" to (sessionContext.loggedInUser?.id ?: "") else "" to null
        ))

        // Reports only get reportFilterTemplate, never searchFilterTemplate.
        requestReports(page, filter + reportFilterTemplate, PendingTotalsCallback(this))
    }

}
