package app.expense

import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.expense.ExpenseViewModel

/** The card accounts of the expense's cardholder (kind 1): the first goes to expenseLiveData. */
class ViewModelSuccessCallback(
    private val viewModel: ExpenseViewModel,
    private val kind: Int
) : Response.Listener<Any> {
    override fun onResponse(response: Any) {
        BindingViewModel.hideLoading("ExpenseVM.accountDetails")
        (response as? List<*>)?.firstOrNull()?.let { viewModel.expenseLiveData.value = it }
    }
}
