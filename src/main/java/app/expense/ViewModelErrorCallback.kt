package app.expense

import com.android.volley.Response
import com.android.volley.VolleyError
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.expense.ExpenseViewModel

/** The card accounts could not be read (kind 1): loading ends and the error is shown. */
class ViewModelErrorCallback(
    private val viewModel: ExpenseViewModel,
    private val kind: Int
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        BindingViewModel.hideLoading("ExpenseVM.accountDetails")
        error?.let { viewModel.dataSource.handle(it) }
    }
}
