/*
 * Volley success listener for ExpenseViewModel, where callback picks how the untyped response is
 * read. Callback 0 publishes an OCR analysis to ocrLiveData. Callback 1 turns an account list into
 * the hasAccount flag and the first AccountResponse in expenseLiveData. Any other value launches
 * takeActionOnExpenseCoroutine in the view model's scope.
 */
package app.expense

import com.android.volley.Response
import androidx.lifecycle.viewModelScope
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.expense.ExpenseViewModel
import com.renlavex.ui.dashboard.management.expense.datamodels.OCRResponse
import com.evravex.renlavex.data.AccountResponse
import kotlinx.coroutines.launch
import org.json.JSONObject

class ExpenseResultCallback(val viewModel: ExpenseViewModel, val callback: Int) :
    Response.Listener<Any?> {

    override fun onResponse(response: Any?) {
        when (callback) {
            0 -> {
                val data = response as OCRResponse.OCRAnalysis?
                viewModel.ocrLiveData.value = data
            }
            1 -> {
                val list = response as List<*>?
                BindingViewModel.postError("ExpenseVM.accountDetails")
                val hasAccount = viewModel.hasAccount
                // A null or empty list sets hasAccount to false and leaves expenseLiveData
                // unchanged. Otherwise only element 0 is published, so a list of three accounts
                // shows the first one.
                if (list != null && list.isNotEmpty()) {
                    hasAccount.value = true
                    val accountDetails = list[0] as AccountResponse
                    viewModel.expenseLiveData.value = accountDetails
                } else {
                    hasAccount.value = false
                }
            }
            else -> {
                // The cast only checks the type and the JSON is never read. A non-null response
                // that is not a JSONObject throws ClassCastException before any coroutine starts.
                response as JSONObject?
                viewModel.viewModelScope.launch{
                    takeActionOnExpenseCoroutine(viewModel)
                }
            }
        }
    }
}
