/*
 * Removes the getExpensesForExpenseReport loading task first, then publishes the answer's
 * transactions to expensesLiveData on the view model.
 */
package app.handlers

import com.android.volley.Response
import com.evravex.renlavex.data.TransactionExpenseResponse
import com.renlavex.ui.dashboard.management.expense.viewmodel.CreateExpenseReportDetailsViewModel

/** The expenses of a report (a TransactionExpenseResponse): their transactions go to expensesLiveData. */
class ViewModelSuccessCallback(
    private val viewModel: CreateExpenseReportDetailsViewModel,
    private val kind: Int
) : Response.Listener<Any> {
    override fun onResponse(response: Any?) {
        viewModel.removeLoadingTask("getExpensesForExpenseReport")
        // A null response, or one of any other type, yields an empty list rather than null.
        viewModel.expensesLiveData.value = (response as? TransactionExpenseResponse)?.transactions ?: emptyList<Any>()
    }
}
