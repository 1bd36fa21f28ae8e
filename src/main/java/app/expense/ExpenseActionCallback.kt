package app.expense

import com.android.volley.Response
import com.android.volley.VolleyError
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.expense.AddExpenseViewModel

// callback selects which request of the view model this error belongs to.
class ExpenseActionCallback(val viewModel: AddExpenseViewModel, val callback: Int) :
    Response.ErrorListener {

    /**
     * Every branch except 3 dereferences result with !!, so a null result throws there. Branch 3
     * only posts its tag and never reaches the error handler.
     */
    override fun onErrorResponse(result: VolleyError?) {
        when (callback) {
            1 -> {
                BindingViewModel.postError("AddExpenseVM.add")
                viewModel.errorHandler.handleResponse(result!!, ScreenActionLambda.LAMBDA_3)
            }
            4 -> {
                viewModel.errorHandler.handleResponse(result!!, ScreenActionLambda.LAMBDA_3)
            }
            5 -> {
                viewModel.errorHandler.handleResponse(result!!, ScreenActionLambda.LAMBDA_3)
            }
            2 -> {
                viewModel.errorHandler.handleResponse(result!!,  ScreenActionLambda.LAMBDA_3)
                // In branch 2 the handler runs before the tag is posted. The other tagged branches
                // post the tag first.
                BindingViewModel.postError("detachExpenseToExpenseReport")
            }
            3 -> {
                BindingViewModel.postError("AddExpenseVM.getComments")
            }
            0 -> {
                BindingViewModel.postError("AddExpenseVM.deleteExpense")
                viewModel.errorHandler.handleResponse(result!!,ScreenActionLambda.LAMBDA_3)
            }
            else -> {
                // Any callback value not listed, including negatives, is reported under the update
                // tag.
                BindingViewModel.postError("AddExpenseVM.updateExpenses")
                viewModel.errorHandler.handleResponse(result!!,  ScreenActionLambda.LAMBDA_3)
            }
        }
    }
}

/** The add-expense request's failure under the name the expense form gives it. */
typealias ExpenseErrorListener = ExpenseActionCallback

/** The delete and detach requests' failures under the name the delete dialog gives them. */
typealias AddExpenseErrorHandler = ExpenseActionCallback
