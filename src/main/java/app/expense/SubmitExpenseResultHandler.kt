/*
 * Volley error listener for SubmitExpensesViewModel requests, with mode choosing the handling.
 * Every mode forwards the error to expenseDataSource.handleError with the default screen action.
 * Modes 0, 1 and the fallback first clear their own loading key. Mode 2 instead publishes an empty
 * approved list paired with null.
 */
package app.expense

import com.android.volley.Response.ErrorListener
import com.android.volley.VolleyError
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.expense.SubmitExpensesViewModel

class SubmitExpenseResultHandler(val viewModel: SubmitExpensesViewModel, val mode: Int) : ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        val model = viewModel
        when (mode) {
            0 -> {
                BindingViewModel.hideLoading("SubmitExpenseVM.allExpensesForCard")
                // error!! throws NullPointerException on a null error before handleError runs.
                model.expenseDataSource.handleError(error!!, ScreenActionLambda.DEFAULT)
            }
            1 -> {
                BindingViewModel.hideLoading("SubmitExpenseVM.pendingExpenseForCard")
                model.expenseDataSource.handleError(error!!, ScreenActionLambda.DEFAULT)
            }
            2 -> {
                // Publishes an empty result so observers of the approved list see no items after
                // the failure.
                model.approvedLiveData.value = Pair(null, emptyList<Any>())
                model.expenseDataSource.handleError(error!!, ScreenActionLambda.DEFAULT)
            }
            else -> {
                BindingViewModel.hideLoading("SubmitExpenseVM.multipleExpenses")
                model.expenseDataSource.handleError(error!!, ScreenActionLambda.DEFAULT)
            }
        }
    }
}
