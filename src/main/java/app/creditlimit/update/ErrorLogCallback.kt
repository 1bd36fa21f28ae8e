/*
 * Volley error listener whose integer kind, fixed at construction, selects one fixed reaction to a
 * failed request. The reactions are logging, printing, passing a tag string to
 * BindingViewModel.postError, calling ResponseResults.error, or updating a loading state. One
 * class serves many unrelated requests, so the kind the caller picks is the only link between a
 * request and its handler.
 */
package app.creditlimit.update

import com.android.volley.Response
import com.android.volley.VolleyError
import android.util.Log
import app.dashboard.callbacks.CreditLimitEvents
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.base.BindingViewModel
import org.json.JSONException

class ErrorLogCallback(val kind: Int) : Response.ErrorListener {

    /**
     * The view model argument is discarded and only kind is kept, so this constructor behaves
     * exactly like the primary one.
     */
    constructor(viewModel: BindingViewModel, kind: Int) : this(kind)

    override fun onErrorResponse(e: VolleyError) {
        when (kind) {
            0 -> {
                e.toString()
            }
            1 -> {
                Log.e("response", e.toString())
            }
            2 -> {
                println("api failure")
            }
            3 -> {
                println("api failure")
            }
            4 -> {
                // errors of this kind are ignored
            }
            5 -> {
                BindingViewModel.postError("GarbeLiaViewViewModel.AccountObject")
            }
            6 -> {
                e.printStackTrace()
            }
            7 -> {
                BindingViewModel.postError("LoginScreenVM.ConfigJsonData")
                // The stack trace is printed only when the failure's cause is a JSONException; any
                // other cause gets just the postError tag.
                if (e.cause is JSONException) e.printStackTrace()
            }
            8 -> {
                // errors of this kind are ignored
            }
            9 -> {
                ResponseResults.error(e)
            }
            10 -> {
                Log.e("AttachReceiptToExpense: ", e.toString())
            }
            11 -> {
                Log.e("detachReceiptFromExpense: ", e.toString())
            }
            12 -> {
                ResponseResults.error(e)
            }
            13 -> {
                BindingViewModel.postError("PaperlessScreenViewModel.getUpdatedAccount")
            }
            else -> {
                // Every kind outside 0 to 13, negatives included, lands here and sets the loading
                // state to false with this tag.
                CreditLimitEvents.loadingState.value = Pair(false, "ExpenseReport.getExpensesForExpenseReport")
            }
        }
    }

    private fun logError(e: VolleyError) {

    }
}
