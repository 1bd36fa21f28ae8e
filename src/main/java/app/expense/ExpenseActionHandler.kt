/*
 * Sends Volley failures from the expense screen to the view model's data source, after first
 * posting a label that names the failed call. Each call site creates its own handler with a fixed
 * kind.
 */
package app.expense

import com.android.volley.Response
import com.android.volley.VolleyError
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.expense.ExpenseViewModel
import app.dashboard.callbacks.ScreenActionLambda

/** Error callback of the expense requests; kind selects the call site. */
class ExpenseActionHandler(
    val viewModel: ExpenseViewModel,
    val kind: Int,
) : Response.ErrorListener {

    override fun onErrorResponse(p: VolleyError) {
        // Kind 0 posts no label. Kinds 1 and 2 label the account details call and the expense
        // mutation call. Any other value, such as 3, falls through to the take-action label below.
        when (kind) {
            0 -> {
                viewModel.dataSource.handleError(p, ScreenActionLambda.INSTANCE)
                // Each branch returns early, so only one label is ever posted before the shared
                // error handling runs.
                return
            }
            1 -> {
                BindingViewModel.postError("ExpenseVM.accountDetails")
                viewModel.dataSource.handleError(p, ScreenActionLambda.INSTANCE)
                return
            }
            2 -> {
                BindingViewModel.postError("ExpenseVM.mutateExpense")
                viewModel.dataSource.handleError(p, ScreenActionLambda.INSTANCE)
                return
            }
        }
        BindingViewModel.postError("ExpenseVM.takeActionOnExpense")
        viewModel.dataSource.handleError(p, ScreenActionLambda.INSTANCE)
    }
}
