/*
 * Runs a bottom sheet for editing an existing expense report. onViewCreated reads the report id,
 * seeds the private list with a placeholder Expenses entry and binds the view. It then observes
 * the view model's loading state, the fragment's own expensesData and the view model's result,
 * each through EditReportDetailsHandler with a distinct code. It finishes by calling
 * loadExpenseReport. That method sends two independent requests, one for the report by id and
 * client, and one for the expenses filtered by client and report.
 */
package com.renlavex.ui.dashboard.management.expense

import android.os.Bundle
import android.view.View

import androidx.lifecycle.MutableLiveData

import app.dashboard.callbacks3.ActionCallback as CallbackErrorListener
import errors.RequestErrorListener as LoadErrorListener
import filters.FilterBuilder
import app.expense.EditReportDetailsHandler
import app.fido2.JsonResponseCallback as ExpensesResponseHandler
import app.bottomsheet.ContentBottomSheetListener
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import params.QueryParams
import app.dashboard.callbacks.CallbackDispatcher as SuccessCallback
import app.ui.actions.UrlBuilder

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.viewmodel.EditExpenseReportDetailsViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.Expenses
import com.evravex.renlavex.data.ExpensesWrapper
import app.expense.ReportOperation
import com.evravex.renlavex.databinding.FragmentEditExpenseReportDetailsBottomSheetBinding

class EditExpenseReportDetailsFragment :
    BaseViewModelFragment<EditExpenseReportDetailsViewModel, FragmentEditExpenseReportDetailsBottomSheetBinding>(),
    ContentBottomSheetListener {

    var bottomSheet: ContentBottomSheet? = null

    var reportId: String? = null
    /** The name the choose-report sheet uses for the report being edited. */
    val currentReportId get() = reportId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // A missing argument leaves reportId null. Both requests in loadExpenseReport then use ""
        // in its place.
        reportId = requireArguments().getString("report_id")
        // On the first view creation this placeholder becomes the first and only entry in
        // expensesList, before any data has been loaded.
        val placeholder = Expenses()
        expensesList.add(placeholder)

        // withViewBinding is called twice, first with code 5 here and then with code 1 after the
        // observers are registered.
        withViewBinding(EditReportDetailsHandler(this, 5))
        (viewModel as EditExpenseReportDetailsViewModel).loadingState.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                5,
                EditReportDetailsHandler(
                    this,
                    2
                )
            )
        )
        expensesData.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                5,
                EditReportDetailsHandler(
                    this,
                    3
                )
            )
        )
        (viewModel as EditExpenseReportDetailsViewModel).resultLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                5,
                EditReportDetailsHandler(
                    this,
                    4
                )
            )
        )

        withViewBinding(EditReportDetailsHandler(this, 1))
        // bottomSheet comes from onContentBottomSheet. While it is null, the builder update is
        // skipped.
        bottomSheet?.updateBuilder(EditReportDetailsHandler(this, 8))

        // Loading starts last, so the observers above are already registered when results arrive.
        loadExpenseReport()
    }

    /**
     * Both values start empty.
     */
    var searchQuery = ""
    var sortOrder = ""
    val expensesData = MutableLiveData<Any>()
    val expenseItems = ArrayList<ExpensesWrapper>()
    /** The expenses that the delete action took out of the report's list (ReportClickListener). */
    val deletableOps = arrayListOf<ReportOperation>()
    private val expensesList = ArrayList<Any>()

    override fun onContentBottomSheet(contentBottomSheet: ContentBottomSheet?) {
        bottomSheet = contentBottomSheet
    }

    /**
     * Sends two requests that do not wait for each other. Each one registers its own loading task
     * name on the view model first: "getExpenseReport" for the report and
     * "getExpensesForExpenseReport" for its expenses.
     */
    fun loadExpenseReport() {
        val reportRequestId = reportId ?: ""
        val callback = EditReportDetailsHandler(this, 0)
        viewModel.addLoadingTask("getExpenseReport")
        val clientId = viewModel.clientProvider.clientId ?: ""
        // For reportId r1 and clientId c1, the path is /expense-management/reports/r1?clientId=c1.
        // A null clientId leaves clientId= empty.
        val reportUrl = "${viewModel.urlProvider.baseUrl()}/expense-management/reports/$reportRequestId?clientId=$clientId"
        viewModel.networkClient.getObject(
            reportUrl,
            SuccessCallback(callback, 22, viewModel),
            CallbackErrorListener(callback, 9, viewModel)
        )

        val expensesReportId = reportId ?: ""
        viewModel.addLoadingTask("getExpensesForExpenseReport")
        // If no client is selected, the data.clientId filter carries null.
        val selectedClientId = viewModel.sessionContext.currentSelectedClient.value?.client?.id
        // The expenses are matched on both the selected client and the report id held by the
        // meta.expense.expenseReport entry.
        val filter = FilterBuilder.build(
            QueryParams(
                3,
                arrayOf(
                    Pair("data.clientId", selectedClientId),
                    Pair("meta.expense.expenseReport.reportId", expensesReportId)
                )
            )
        )
        val expensesUrl = UrlBuilder(5, viewModel.urlProvider).buildUrl(0, filter, "")
        // The JSON array response goes to ExpensesResponseHandler with code 18. Failures go to
        // LoadErrorListener with code 0. The report request above instead sends both outcomes back
        // through the same EditReportDetailsHandler.
        viewModel.networkClient.fetchJsonArray(
            expensesUrl,
            ExpensesResponseHandler(18, viewModel),
            LoadErrorListener(viewModel, 0)
        )
    }

    companion object
}
