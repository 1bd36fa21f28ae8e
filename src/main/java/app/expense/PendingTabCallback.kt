/*
 * Volley error listener for the pending-tab view model: each case first clears one LiveData, so
 * its observers get an empty or null state. It then hands the error to the data source with the
 * same ScreenActionLambda.LAMBDA_3 action.
 */
package app.expense

import com.android.volley.Response
import com.android.volley.VolleyError
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.dashboard.management.expense.ExpensePendingTabViewModel

class PendingTabCallback(private val viewModel: ExpensePendingTabViewModel, private val caseIndex: Int) : Response.ErrorListener {
    /**
     * result!! throws if Volley passes null, and the LiveData has already been reset by then.
     */
    override fun onErrorResponse(result: VolleyError?) {
        when (this.caseIndex) {
            0 -> {
                viewModel.filterLiveData.setValue(Pair(null, emptyList()))
                viewModel.dataSource.handleError(result!!, ScreenActionLambda.LAMBDA_3)
            }
            1 -> {
                viewModel.reportsLiveData.setValue(null)
                viewModel.dataSource.handleError(result!!, ScreenActionLambda.LAMBDA_3)
            }
            2 -> {
                viewModel.expensesLiveData.setValue(Pair(null, emptyList()))
                viewModel.dataSource.handleError(result!!, ScreenActionLambda.LAMBDA_3)
            }
            else -> {
                // Index 0 and any index above 2 take the same path, both resetting filterLiveData.
                viewModel.filterLiveData.setValue(Pair(null, emptyList()))
                viewModel.dataSource.handleError(result!!, ScreenActionLambda.LAMBDA_3)
            }
        }
    }
}
