/*
 * Shows one expense report. onViewCreated reads the report from the arguments and observes the
 * view model's totals, item count, reports and comments to fill the screen. It then sends two
 * requests: the report's expenses go through the request manager's fetch, and its comments go
 * straight onto the request queue. Tapping an expense runs openExpenseDetails, then
 * createExpenseFragment, then showExpenseTypeSheet, which puts the built screen in a bottom sheet.
 * The report response and reportId are copied into each built screen's arguments, so onViewCreated
 * must have run before any expense is opened.
 */
package com.renlavex.ui.dashboard.management.expense

import app.expense.ExpenseReportBinder
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.renlavex.clearspendviews.bottomsheetdiag.ContentBottomSheet
import com.renlavex.ui.dashboard.management.expense.viewmodel.ExpenseReportViewModel
import com.renlavex.ui.dashboard.transactions.enrichement.TransactionEnrichmentDetailTabFragment
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.ExpenseReportResponse
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.TransactionToExpenseNavigationdata
import com.evravex.renlavex.databinding.FragmentExpenseDetailsReportBinding
import app.expense.CardHolderSubmittedApprovedFragment
import app.expense.ExpenseSheetType
import filters.toFilterJson
import app.dashboard.callbacks.AppStateHolder as LoadingTracker
import org.json.JSONObject
import app.errors.RequestManager.Companion.addRequest
import app.network2.JsonRequest2 as ApiJsonRequest
import app.ui.actions.UrlBuilder

class ExpenseReportItemFragment :
    BaseViewModelFragment<ExpenseReportViewModel, FragmentExpenseDetailsReportBinding>() {
    /**
     * Set in onViewCreated from the "expense_report_response" argument. Because it is lateinit,
     * reading it before that throws.
     */
    lateinit var expenseReportResponse: ExpenseReportResponse
    val items: ArrayList<Any?> = arrayListOf()
    /**
     * Starts false, and in this class it is only ever set back to false, on each reportsLiveData
     * change.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Holds the last sheet built by showExpenseTypeSheet. The enrichment tab's callback dismisses
     * whichever sheet is held here at the moment it runs.
     */
    var bottomSheet: ContentBottomSheet? = null
    /**
     * Passed as the report id to every screen built in createExpenseFragment. It is null while
     * nothing has assigned it.
     */
    var reportId: String? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** A failed request of the report's view model goes to the app's error handler. */
    fun backendError(error: Any?) {
        (error as? com.android.volley.VolleyError)?.let { errorUtils.handleError(it) }
    }

    fun createExpenseFragment(
        type: ExpenseSheetType,
        data: Transaction
    ): BaseViewModelFragment<*, *> {
        // The branch depends on ExpenseSheetType's declaration order. Reordering that enum changes
        // which screen opens. Any ordinal other than 4 or 3 gets an AddExpenseFragment in update
        // mode.
        return when (type.ordinal) {
            // Carries the expense id (empty when the transaction has no expense), the
            // transaction's clearing type, account and user, plus the report id and the whole
            // report response.
            4 -> CardHolderSubmittedApprovedFragment()
                .apply {
                    arguments =
                        Bundle().apply {
                            putParcelable(
                                "EXPENSE_INFO",
                                TransactionToExpenseNavigationdata(
                                    data.meta.expense?.id ?: "",
                                    data.data.clearingType,
                                    data.data.accountId,
                                    data.data.userId
                                )
                            )
                            putString("REPORT_ID", this@ExpenseReportItemFragment.reportId)
                            putSerializable(
                                "expense_report_response",
                                this@ExpenseReportItemFragment.expenseReportResponse
                            )
                        }
                }

            3 -> {
                // Calling the lambda passed to the tab dismisses whatever sheet bottomSheet holds
                // at that moment.
                TransactionEnrichmentDetailTabFragment(data) {
                    bottomSheet?.dismiss()
                }.apply {
                    arguments =
                        Bundle().apply {
                            // These keys are lower-case and differ from the other branches. Each
                            // key must match the one the receiving screen reads.
                            putString("report_id", this@ExpenseReportItemFragment.reportId)
                            putBoolean("is_from_report", true)
                            putSerializable(
                                "expense_report",
                                this@ExpenseReportItemFragment.expenseReportResponse
                            )
                            putBoolean("is_expense_report_item_clicked", true)
                        }
                }
            }

            else -> AddExpenseFragment().apply {

                arguments =
                    Bundle().apply {
                        // Sends the constant's name, for example "Mileage", as the expense kind.
                        // The UPDATE event and IS_MY_EXPENSES true are the same for every expense
                        // opened from a report.
                        putString("TYPE_OF_EXPENSE", type.name)
                        putString("CLICKED_EVENT", "UPDATE")
                        putParcelable(
                            "EXPENSE_INFO",
                            TransactionToExpenseNavigationdata(
                                data.meta.expense?.id ?: "",
                                data.data.clearingType, data.data.accountId, data.data.userId
                            )
                        )
                        putBoolean("IS_MY_EXPENSES", true)
                        putString("REPORT_ID", this@ExpenseReportItemFragment.reportId)
                        // Only the report's name is sent here, and it is null when the response
                        // has no report.
                        putSerializable(
                            "REPORT_NAME",
                            this@ExpenseReportItemFragment.expenseReportResponse.report?.reportName
                        )
                    }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The plain as cast throws when the argument is missing or of another type. This must run
        // before any code below reads expenseReportResponse.
        expenseReportResponse =
            arguments?.getSerializable("expense_report_response") as ExpenseReportResponse
        with(viewModel) {
            // This observer and the totalAmount one below write the same header, and each waits
            // for the other's value. The header is first filled once both values exist, and later
            // either change refreshes it. For example, percent 40 and amount 120.5 show "40%" and
            // "120.5".
            totalPercent.observe(viewLifecycleOwner, Observer { percent ->
                totalAmount.value?.let { totalExpensesAmount ->
                    withViewBinding {
                        detailedReportBudget.progressBarLayout.visibility = View.GONE
                        detailedReportBudget.txtSpentPercent.text = "$percent%"
                        detailedReportBudget.txtTotalReportAmount.text = totalExpensesAmount.toString()
                    }
                }
            })
            totalAmount.observe(viewLifecycleOwner, Observer { amount ->
                totalPercent.value?.let { percent ->
                    withViewBinding {
                        detailedReportBudget.progressBarLayout.visibility = View.GONE
                        detailedReportBudget.txtSpentPercent.text = "$percent%"
                        detailedReportBudget.txtTotalReportAmount.text = amount.toString()
                    }
                }
            })
            itemCount.observe(viewLifecycleOwner, Observer { count ->
                withViewBinding {
                    // A count of 3 shows "3 Items". The text stays plural even for a count of 1.
                    detailedReportBudget.txtSpentItems.text = "$count Items"
                }
            })
            errorLiveData.observe(viewLifecycleOwner, Observer { error ->
                backendError(error)
            })
            // Both this observer and the ExpenseReportBinder one below run on each reportsLiveData
            // change.
            reportsLiveData.observe(
                viewLifecycleOwner,
                Observer {
                    loading.value = false
                })

            // The report's expenses, kept in items (what an approve or decline sends), the report
            // screen's state and buttons, and the count (ExpenseReportBinder 1 and 0, which nothing
            // started).
            reportsLiveData.observe(viewLifecycleOwner, Observer(ExpenseReportBinder(this@ExpenseReportItemFragment, 1)))
            itemCount.observe(viewLifecycleOwner, Observer(ExpenseReportBinder(this@ExpenseReportItemFragment, 0)))
            // The report's comments in their list (ExpenseReportBinder 6); a null answer shows none.
            commentsLiveData.observe(viewLifecycleOwner, Observer { if (it != null) ExpenseReportBinder(this@ExpenseReportItemFragment, 6).invoke(it) })
        }

        // Requests the expenses that belong to this report
        val expensesViewModel = viewModel
        val expenseReportId = expenseReportResponse.report?.reportId.toString()
        // Marks the expenses request as loading under this tag. Here only the error callback
        // clears the flag, with the same tag. A successful response is handed to onExpensesLoaded.
        LoadingTracker.loadingState.value =
            Pair(true, "ExpenseReportVM.getExpensesForExpenseReport")
        // The expenses list is always requested from offset 0.
        expensesViewModel.offset = Math.max(0, 0)
        val expensesClientId =
            expensesViewModel.sessionContext.currentSelectedClient.value?.client?.id
        // Filters by the selected client and this report's id. A null report gives the id "null",
        // because toString is called on a nullable value.
        val expensesFilter = toFilterJson(
            sequenceOf(
                "data.clientId" to expensesClientId,
                "meta.expense.expenseReport.reportId" to expenseReportId
            )
        )
        val expensesUrl = UrlBuilder(expensesViewModel.apiConfig)
            .buildUrl(expensesViewModel.offset, expensesFilter, "")
        expensesViewModel.requestManager.fetch(
            expensesUrl,
            { response -> expensesViewModel.onExpensesLoaded(response) },
            { error ->
                LoadingTracker.loadingState.value =
                    Pair(false, "ExpenseReportVM.getExpensesForExpenseReport")
                backendError(error)
            }
        )

        withViewBinding {
            // INVISIBLE hides the user info but keeps its space in the action bar.
            allBlogsActionBar.userInfoRL.visibility = View.INVISIBLE
        }

        // Requests the comments of this report
        val commentsClientId = sessionContext.currentSelectedClient.value?.client?.id
        // Comments are filtered only by client and resource type. The report id goes into the URL
        // path instead.
        val commentsFilter = toFilterJson(
            sequenceOf(
                "clientId" to commentsClientId,
                "resourceType" to "ExpenseReport"
            )
        )
        val commentsViewModel = viewModel
        val commentsReportId = expenseReportResponse.report?.reportId.toString()
        // For a report id of 7, the URL reads
        // <baseUrl>/expense-management/comments/7?filter=<filter JSON>.
        val commentsUrl = commentsViewModel.apiConfig.baseUrl() + "/expense-management" +
                "/comments/" + commentsReportId + "?filter=" + commentsFilter
        val requestManager = commentsViewModel.requestManager
        // Sent with no body. Both success and failure go to the view model's comment handlers, not
        // to backendError.
        val commentsRequest = ApiJsonRequest(
            0,
            commentsUrl,
            null as JSONObject?,
            { response -> commentsViewModel.onCommentsLoaded(response) },
            { error -> commentsViewModel.onCommentsError(error) }
        )
        // Added directly to the queue, unlike the expenses request, which goes through fetch.
        addRequest(requestManager.queue, commentsRequest)

    }

    fun showExpenseTypeSheet(data: Transaction?, fragment: Fragment) {
        // Matches on the expense type as text. A null transaction, expense or type gives "null",
        // which matches no branch. In that case no sheet is shown and bottomSheet keeps its
        // previous sheet.
        when (data?.meta?.expense?.expenseType.toString()) {
            "Card" -> {
                // Card, Mileage and OutOfPocket each build the same sheet. Its content attaches
                // the given fragment, and the sheet is shown from this fragment with "Expense".
                bottomSheet = ContentBottomSheet(
                    toCall = { (dialog, content) ->
                        content.apply {
                            attachToFragment(fragment)
                        }
                    },
                )
                bottomSheet?.showFromFragment(
                    this@ExpenseReportItemFragment,
                    "Expense"
                )
            }

            "Mileage",
            "OutOfPocket",
            -> {
                bottomSheet = ContentBottomSheet(
                    toCall = { (dialog, content) ->
                        content.apply {
                            attachToFragment(fragment)
                        }
                    },
                )
                bottomSheet?.showFromFragment(
                    this@ExpenseReportItemFragment,
                    "Expense"
                )
            }

        }
    }

    fun openExpenseDetails(data: Transaction?) {
        // A matching type string proves that data is non-null, which lets it be passed on. Unknown
        // or null types get a blank Fragment, and showExpenseTypeSheet then shows nothing for it.
        val fragment = when (data?.meta?.expense?.expenseType) {
            "Card" -> {
                createExpenseFragment(ExpenseSheetType.Card, data)
            }

            "Mileage" -> {
                createExpenseFragment(ExpenseSheetType.Mileage, data)
            }

            "OutOfPocket" -> {
                createExpenseFragment(ExpenseSheetType.OutOfPocket, data)
            }

            else -> {
                Fragment()
            }
        }
        showExpenseTypeSheet(data, fragment)

    }

}
