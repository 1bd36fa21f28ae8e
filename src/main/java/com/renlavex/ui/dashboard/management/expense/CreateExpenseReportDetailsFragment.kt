/*
 * Runs a bottom sheet that shows one expense report, its expenses and, when opened from the report
 * list, its comments. onViewCreated reads the arguments, registers observers and then calls
 * observeViewModel. Each observer hands its value to ExpenseReportDetailsAction with its own
 * numeric code. The companion's isLoaded, deleteResultData and commentsData live once per process,
 * so every open sheet shares them. skipReplay keeps the two shared LiveData from re-delivering a
 * value left over from an earlier sheet. reportId must be set before observeViewModel runs,
 * because the fetches there read it.
 */
package com.renlavex.ui.dashboard.management.expense

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.evravex.renlavex.data.Transaction

import app.annotations.SwitchLambda as LifecycleOwnerActionCallback
import errors.RequestErrorListener
import filters.FilterBuilder
import app.expense.CreateExpenseReportDetailsFragmentBase
import app.expense.ExpenseReportDetailsAction
import app.bottomsheet.ContentBottomSheetListener
import app.ui.cardprofile.ExpenseActionLambda
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import params.QueryParams
import app.errors.RequestManager as RequestQueueHelper
import app.network2.JsonRequest
import app.dashboard.callbacks.CallbackDispatcher as SuccessCallback

import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.viewmodel.CreateExpenseReportDetailsViewModel
import com.evravex.renlavex.data.ExpenseReportResponse
import com.evravex.renlavex.data.ExpenseSummary
import com.evravex.renlavex.databinding.FragmentCreateExpenseReportDetailsBottomSheetBinding

class CreateExpenseReportDetailsFragment :
    CreateExpenseReportDetailsFragmentBase<CreateExpenseReportDetailsViewModel, FragmentCreateExpenseReportDetailsBottomSheetBinding>(),
    ContentBottomSheetListener {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // isLoaded is a companion field, so this resets it for every sheet, not just this one.
        isLoaded = false
        // getString returns null when "report_id" is missing. The fetches in observeViewModel then
        // send "" as the id.
        reportId = requireArguments().getString("report_id")
        // Bundle.getBoolean returns false when the key is absent, which skips the comments fetch
        // further down.
        isFromReportFragment = requireArguments().getBoolean("isExpenseFromReportFragment")

        (viewModel as CreateExpenseReportDetailsViewModel).loadingState.observe(
            viewLifecycleOwner, LiveDataObserver(
                4,
                ExpenseReportDetailsAction(
                    this,
                    11
                )
            )
        )
        withViewBinding(ExpenseReportDetailsAction(this, 10))
        // contentBottomSheet is only set through onContentBottomSheet. If that has not been called
        // yet, the safe call skips the builder update.
        contentBottomSheet?.updateBuilder(ExpenseReportDetailsAction(this, 12))

        // This must run after reportId is assigned above, since both fetches in observeViewModel
        // use it.
        observeViewModel()

        // commentsData is shared through the companion, so it can still hold the last sheet's
        // comments. skipReplay drops that stale value and passes on only newer ones.
        commentsData.observe(
            viewLifecycleOwner,
            skipReplay(commentsData, LiveDataObserver(4, ExpenseReportDetailsAction(this, 13)))
        )


        // deleteResultData is wrapped the same way, so an earlier deletion result does not reach
        // this sheet as soon as it starts observing.
        deleteResultData.observe(
            viewLifecycleOwner,
            skipReplay(deleteResultData, LiveDataObserver(4, ReportDetailsSubmitLambda(this)))
        )
        // Comments are only fetched when the sheet was opened with isExpenseFromReportFragment set
        // to true.
        if (isFromReportFragment) {
            // If no client is selected, the clientId pair carries null as its value.
            val currentClient = sessionContext.currentSelectedClient.value?.client
            val clientIdKey = Pair(
                first = "clientId",
                second = currentClient?.id
            )
            val resourceTypeKey = Pair(
                first = "resourceType",
                second = "ExpenseReport"
            )
            val filter = FilterBuilder.build(
                QueryParams(3, arrayOf(clientIdKey, resourceTypeKey))
            )
            val reportID = reportId.toString()
            // The "getComments" loading task is registered on the view model before the request is
            // issued.
            viewModel.addLoadingTask("getComments")
            expenseHelper.fetchComments(
                reportID,
                filter,
                ExpenseReportDetailsAction(this, 9)

            )
        }
    }


    /**
     * Starts the report fetch and the expenses fetch, then attaches observers for expenses,
     * report, errors and the shared error message. LiveData hands any value it already holds to a
     * new active observer, so results that arrived earlier are still delivered.
     */
    fun observeViewModel() {
        viewModel.fetchExpenseReport(
            reportId?:"",
            ExpenseReportDetailsAction(
                this,
                6
            )
        )

        // This fetch, like the report fetch above, falls back to "" when reportId is null.
        viewModel.fetchExpensesForReport(reportId ?: "")

        viewModel.expensesLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                4,
                ExpenseReportDetailsAction(
                    this,
                    2
                )
            )
        )

        viewModel.reportLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                4,
                ExpenseReportDetailsAction(
                    this,
                    3
                )
            )
        )

        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                4,
                ExpenseReportDetailsAction(
                    this,
                    4
                )
            )
        )

        // ExpenseMgmtFragment.errorMessage is read through the class, so it is shared. Unlike
        // commentsData, it is not wrapped in skipReplay, so a message it already holds is
        // delivered at once.
        ExpenseMgmtFragment.errorMessage.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                4,
                ExpenseReportDetailsAction(
                    this,
                    5
                )
            )
        )
    }

    /**
     * This is a lateinit field, so it must be assigned before onViewCreated takes the comments
     * branch. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var expenseHelper: ExpenseReceiptManager

    var contentBottomSheet: ContentBottomSheet? = null

    var isReportLoaded = false
    var reportId: String? = null
    var expenseReportResponse: ExpenseReportResponse? = null
    var pendingBottomSheet: ContentBottomSheet? = null
    private var isFromReportFragment = false
    var reportBottomSheet: ContentBottomSheet? = null

    val listItems = ArrayList<Any>()

    /**
     * These members exist once per process rather than once per fragment. Every instance reads and
     * writes the same isLoaded flag and the same two LiveData.
     */
    companion object {
        @JvmField
        var isLoaded = false

        @JvmField
        val deleteResultData = MutableLiveData<Any>()

        @JvmField
        val commentsData = MutableLiveData<Any>()

        // The result is true when either total is above zero. For example, 0.0 out of pocket with
        // 12.5 mileage gives true, while 0.0 and 0.0 give false.
        @JvmStatic
        fun hasExpenseAmount(expenseReport: ExpenseSummary): Boolean {
            val totalAmountByOutOfPocket = expenseReport.totalAmountByOutOfPocket
            val totalAmountByMileage = expenseReport.totalAmountByMileage
            return (totalAmountByOutOfPocket > 0.0) ||
                    (totalAmountByMileage > 0.0)
        }

        // Builds the report's delete URL from the view model's base URL, client id and logged-in
        // user id, then enqueues the request on the network client's queue. For reportId r1,
        // clientId c1 and userId u1 the path is
        // /expense-management/reports/r1?clientId=c1&userId=u1. A null clientId becomes an empty
        // clientId= parameter.
        @JvmStatic
        fun deleteExpenseReport(fragment: CreateExpenseReportDetailsFragment, reportId: String, bottomSheet: Dialog) {
            val viewModel = fragment.viewModel
            val callback = ExpenseActionLambda(
                fragment,
                18,
                bottomSheet
            )
            // The "deleteExpenseReport" loading task is registered before the request is built.
            viewModel.addLoadingTask("deleteExpenseReport")
            val clientId = viewModel.clientProvider.clientId ?: ""
            val userId = viewModel.userProvider.loggedInUser?.id
            val url = "${viewModel.urlProvider.baseUrl()}/expense-management/reports/$reportId?clientId=$clientId&userId=$userId"
            val successListener = SuccessCallback(callback, 21, viewModel)
            val errorListener = RequestErrorListener(viewModel, 4)
            val networkClient = viewModel.networkClient
            println("Sending request to: $url")
            // Request method 3 issues a DELETE
            val request = JsonRequest(String::class.java, 3, url, successListener, errorListener)
            RequestQueueHelper.enqueue(networkClient.requestQueue, request)
        }
    }

    /**
     * Kotlin's default lazy runs its initializer once, on the first read of expenseAdapter, and
     * returns the cached result after that.
     */
    private val lazyDelegate = lazy(LifecycleOwnerActionCallback(11, this))
    /** The adapter of the report's expense rows, attached to recyclerList when first read. */
    val expenseAdapter get() = lazyDelegate.value as androidx.recyclerview.widget.RecyclerView.Adapter<*>
    val loadingState = MutableLiveData<List<Transaction>?>()
    private val errorState = MutableLiveData<Any>()
    val successState = MutableLiveData<Any>()
    val emptyState = MutableLiveData<Any>()
    /** True once the report exists (created in this sheet): the sheet's submit-for-approval button follows it. */
    val reportCreated = MutableLiveData<Boolean>()
    /** Whether the loaded report can still be changed (its status is Ready to submit or Rejected). */
    val isEditable = MutableLiveData<Boolean>()

    /**
     * The sheet stores the sheet object given here, which may be null. onViewCreated uses it to
     * update the builder.
     */
    override fun onContentBottomSheet(contentBottomSheet: ContentBottomSheet?) {
        this.contentBottomSheet = contentBottomSheet
    }

    // Drops the value a shared LiveData already held when this sheet began observing it.
    private fun <T> skipReplay(data: LiveData<T>, observer: Observer<in T>): Observer<T> {
        // The value the LiveData holds at wrap time is remembered. Only that exact object is a
        // candidate for dropping.
        val replayed = data.value
        // pending starts true only if a value already existed. If the LiveData was empty, nothing
        // is ever skipped.
        var pending = replayed != null
        return Observer { value ->
            if (pending) {
                pending = false
                // The first delivery is dropped only if it is the same object as the remembered
                // one (compared with ===). An equal but distinct new object passes through. After
                // the first delivery, pending stays false and every later value is forwarded.
                if (value === replayed) return@Observer
            }
            observer.onChanged(value)
        }
    }


}
