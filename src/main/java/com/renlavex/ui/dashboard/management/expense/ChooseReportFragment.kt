/*
 * Lists the user's own draft and declined expense reports for the selected client, ten per page,
 * and keeps the report the user picks in reportsData. onViewCreated observes that choice and loads
 * the first page; loadReports posts the list request and hands every answer, success or error, to
 * ChooseReportHandler. refreshAdapter shows reportItems, building the adapter on its first call.
 */
package com.renlavex.ui.dashboard.management.expense

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.errors.RequestManager
import app.expense.ChooseReportFragmentBase
import app.expense.ChooseReportHandler
import app.expense.ReportListResponseToken
import app.network2.JsonRequest2
import com.evravex.renlavex.R
import com.evravex.renlavex.data.ReportListItem
import com.evravex.renlavex.data.ReportListItemWrapper
import com.evravex.renlavex.data.ReportListResponse
import com.evravex.renlavex.data.WorkFlowStates
import com.evravex.renlavex.databinding.FragmentChooseReportBottomSheetBinding
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.ItemType
import com.google.gson.Gson
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.management.expense.viewmodel.ChooseReportViewModel
import filters.FilterBuilder
import org.json.JSONObject

/**
 * The sheet that moves expenses to another report: the user's draft reports, one page at a time,
 * one of which is chosen (ChooseReportAction then attaches the expenses to it).
 */
class ChooseReportFragment : ChooseReportFragmentBase<ChooseReportViewModel, FragmentChooseReportBottomSheetBinding>() {
    var pageNum = 1
    /**
     * The adapter is bound to this very list, so it is cleared and filled in place and never
     * replaced.
     */
    val reportItems = ArrayList<ReportListItemWrapper>()
    /**
     * Null until refreshAdapter first runs; after that it is the recycler view's adapter.
     */
    var reportAdapter: RecyclerView.Adapter<*>? = null
    /** True while a row's stored check state is applied (its listener must not post it). */
    var isLoaded = false
    /** The chosen report. */
    val reportsData = MutableLiveData<ReportListItem?>()
    val selectedReport get() = reportsData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reportsData.observe(viewLifecycleOwner, LiveDataObserver(7, ChooseReportHandler(this, 1)))
        loadReports(true)
    }

    /** Asks for the next page of the user's draft reports (all again from page 1 when [reset]). */
    fun loadReports(reset: Boolean) {
        if (reset) {
            pageNum = 1
            reportItems.clear()
        }
        val filter = FilterBuilder.build(sequenceOf(
            "filterByType" to "Self",
            "clientId" to sessionContext.currentSelectedClient.value?.client?.id,
            "workflowStates" to listOf(WorkFlowStates.Draft, WorkFlowStates.Declined)
        ))
        // With pageSize 10, pageNum 2 asks for the second group of ten reports.
        val body = JSONObject().put("filter", filter).put("pageNum", pageNum).put("pageSize", 10)
        val onPage = ChooseReportHandler(this, 0)
        // Gson needs the type from ReportListResponseToken to read the generic response. Errors go
        // to the same page handler wrapped as ResponseResults, so one place handles both outcomes.
        RequestManager.addToQueue(networkService.requestQueue, JsonRequest2(1, sfUtils.apiV2Url() + "/expense-management/reports/list", body,
            { json -> onPage(ResponseResults.ok(Gson().fromJson<ReportListResponse>(json.toString(), ReportListResponseToken().type))) },
            { error -> onPage(ResponseResults.error(error)) }))
    }

    fun refreshAdapter() {
        val adapter = reportAdapter
        // Once the adapter exists, later calls only redraw the rows.
        if (adapter != null) {
            adapter.notifyDataSetChanged()
            return
        }
        val binder = ItemType(R.layout.layout_choose_report_recycler_view_item, null)
        ChooseReportHandler(this, 4).invoke(binder)
        // into() sets the adapter on the recycler view, so it is read back from the view and kept.
        LastAdapter(reportItems, 3, true).map(ReportListItemWrapper::class.java, binder).into(viewBinding.reportsRecyclerView)
        reportAdapter = viewBinding.reportsRecyclerView.adapter
    }
}
