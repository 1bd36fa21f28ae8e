/*
 * Receives Volley responses for the add-expense screen and writes each result into the `value` of
 * the matching AddExpenseViewModel holder. One class serves several requests: the caseId fixed at
 * construction chooses how the untyped response is cast and which holders it fills, so each
 * request needs its own instance built with its id. Cases 0 and 1 accept a null body, while the
 * add and update paths cast without a null check.
 */
package app.expense

import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.expense.AddExpenseViewModel
import com.renlavex.ui.dashboard.management.expense.datamodels.OCRResponse
import com.google.gson.Gson
import com.evravex.renlavex.data.Comments
import org.json.JSONObject

// caseId selects which AddExpenseViewModel request this callback answers
class AddExpenseCallback(val viewModel: AddExpenseViewModel, val caseId: Int) :
    Response.Listener<Any> {
    /**
     * Cases 0, 1, 2 and the default expect a JSONObject, case 4 expects an
     * OCRResponse.OCRAnalysis, and case 3 ignores the response.
     */
    override fun onResponse(response: Any?) {
        when(caseId) {
            0 -> {
                val json = response as JSONObject?
                BindingViewModel.postError("AddExpenseVM.getComments")
                // A null body leaves commentsData unchanged rather than clearing it, and the outer
                // try only logs failures raised while publishing the value.
                if (json != null) try {
                    // comments that cannot be parsed are published as null
                    val comments = try {
                        Gson().fromJson<Comments>(
                            json.toString(),
                            CommentsTypeToken().type
                        )
                    } catch (e: Exception) {
                        null
                    }
                    viewModel.commentsData.value = comments
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                val json = response as JSONObject?
                BindingViewModel.postError("AddExpenseVM.deleteExpense")
                // optString yields an empty string when "code" is absent, so a body without it
                // still publishes a value.
                if (json != null) viewModel.deleteData.value = json.optString("code")
            }
            2 -> {
                // A null response throws at this cast, and getString throws when a key is missing,
                // so a body lacking "transactionId" sets expenseIdData but not transactionIdData.
                val json = response as JSONObject
                BindingViewModel.postError("AddExpenseVM.add")
                viewModel.expenseIdData.value = json.getString("expenseId")
                viewModel.transactionIdData.value = json.getString("transactionId")
            }
            // The loading flag is only ever set to true here, whatever the response holds.
            3 -> {
                viewModel.loadingData.value = true
            }
            4 -> {
                val analysis = response as OCRResponse.OCRAnalysis
                viewModel.ocrData.value = analysis
            }
            else -> {
                // Every caseId outside 0–4, including negatives, lands here; updateData turns true
                // only after both ids were read, so a missing key leaves it unset.
                val json = response as JSONObject
                BindingViewModel.postError("AddExpenseVM.update")
                viewModel.expenseIdData.value = json.getString("expenseId")
                viewModel.transactionIdData.value = json.getString("transactionId")
                viewModel.updateData.value = true
            }
        }
    }

}

/** The add-expense request's answer under the name the expense form gives it. */
typealias ExpenseResponseListener = AddExpenseCallback

/** The delete request's answer (case 1) under the name the delete dialog gives it. */
typealias AddExpenseResponseHandler = AddExpenseCallback
