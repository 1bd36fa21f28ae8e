/*
 * Applies a successful Volley response to the balance and payments view model, choosing how to
 * parse it by the kind fixed at construction. Kind 0 takes a payer list, kind 1 a JSON object
 * holding recurring schedules, kind 2 a payment history object, and any other kind a bill payment
 * object. Each branch casts the untyped data to the type its kind expects, so a mismatch throws a
 * ClassCastException. Each branch ends the trace named for its request and writes its result into
 * the view model's LiveData fields.
 */
package app.dashboard.handlers

import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.BalanceAndPaymentsViewModel
import com.google.gson.Gson
import com.evravex.renlavex.data.PayersResponse
import com.evravex.renlavex.data.PaymentHistoryResponse
import com.evravex.renlavex.data.RecurringSchedules
import org.json.JSONObject
import parsing.AmountParser

class BalancePaymentsResponseHandler(val viewModel: BalanceAndPaymentsViewModel, val kind: Int) : Response.Listener<Any> {

    override fun onResponse(data: Any?) {
        when (kind) {
            0 -> {
                val response = data as PayersResponse
                BindingViewModel.endTrace("BalanceAndPaymentVM.getPayerList")
                // The first payer flagged default wins; with no payers, or none flagged,
                // defaultPayer is set to null.
                val defaultPayers = response.payers?.find { it.default }
                viewModel.defaultPayer.value = defaultPayers
            }
            1 -> {
                val jsonObject = data as JSONObject
                val type = RecurringSchedulesTypeToken().type
                // A missing recurringSchedules key makes optString return an empty string, which
                // becomes "[]" so Gson yields an empty list instead of null.
                val recurringScheduleList: List<RecurringSchedules> = Gson().fromJson(jsonObject.optString("recurringSchedules").toString().ifEmpty { "[]" }, type)
                viewModel.recurringSchedules = recurringScheduleList
                if (viewModel.recurringSchedules.isEmpty().not()) {
                    // Only the first schedule is shown: a Fixed_Amount schedule shows its parsed
                    // amount with currency, and any other type shows its type as a label.
                    if (viewModel.recurringSchedules[0].scheduleType == "Fixed_Amount") {
                        viewModel.recurringScheduleAmount.value = viewModel.amountFormatter.formatWithCurrency(
                            AmountParser.parse(viewModel.recurringSchedules[0].paymentAmount)
                        )
                    } else {
                        // Underscores become spaces, so a type of "Minimum_Due" shows as "Minimum
                        // Due Amount".
                        viewModel.recurringScheduleAmount.value = "${viewModel.recurringSchedules[0].scheduleType?.replace("_", " ")} Amount"
                    }
                    viewModel.hasRecurringSchedule.value = true
                } else {
                    viewModel.hasRecurringSchedule.value = false
                }
                BindingViewModel.endTrace("BalanceAndPaymentVM.getRecurringScheduleData")
            }
            2 -> {
                val jsonObject = data as JSONObject
                val paymentHistoryTypeToken = PaymentHistoryTypeToken().type
                // A body Gson cannot parse becomes null and falls through to the last branch,
                // which shows the button.
                val historyResponse: PaymentHistoryResponse? = try {
                    Gson().fromJson(jsonObject.toString(), paymentHistoryTypeToken)
                } catch (e: Exception) { null }
                if (historyResponse != null && historyResponse.existingPayment != null && historyResponse.existingPayment!!.isEmpty()) {
                    viewModel.isButtonShow.value = false
                } else if (historyResponse != null && historyResponse.existingPayment != null && historyResponse.existingPayment!!.isNotEmpty()) {
                    historyResponse.existingPayment?.forEach {
                        // The first Payment_Pending entry shows the button and returns early, so
                        // it ends the trace itself; when no entry is pending the button is hidden.
                        if (it.status == "Payment_Pending") {
                            viewModel.isButtonShow.value = true
                            BindingViewModel.endTrace("ScheduledPaymentVM.getHistory")
                            return
                        }
                    }
                    viewModel.isButtonShow.value = false
                } else {
                    viewModel.isButtonShow.value = true
                }
                BindingViewModel.endTrace("ScheduledPaymentVM.getHistory")
            }
            else -> {
                val jsonObject = data as JSONObject
                BindingViewModel.endTrace("BalanceAndPaymentVM.getBillPayment")
                // Stores the returned id, or an empty string if it is absent, as the bill payment
                // id held in the session context.
                viewModel.sessionContext.getBillPaymentIdInContext().value = jsonObject.optString("id")
            }
        }
    }
}
