/*
 * Handles the success responses of PaymentDashboardViewModel's requests, with kind choosing the
 * request: 0 for the payer list, 1 for recurring schedules, and any other value for the bill
 * payment. Each branch writes its results into view-model state and posts its own tag through
 * BindingViewModel.postError. The default branch stores the bill payment id in the session
 * context, where PaymentDashboardFragment observes it.
 */
package app.autopay

import com.android.volley.Response
import parsing.AmountParser
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.payment.PaymentDashboardViewModel
import com.google.gson.Gson
import com.evravex.renlavex.data.PayersResponse
import org.json.JSONObject
import java.util.Locale

class PaymentDashboardResponseHandler(val viewModel: PaymentDashboardViewModel, val kind: Int) : Response.Listener<Any> {

    override fun onResponse(o: Any?) {
                when(kind) {
                    0->{
                        val payerResponse = o as PayersResponse
                        BindingViewModel.postError("PaymentDashboardVM.getPayerList")
                        // Every payer marked default is assigned in turn, so the last default in
                        // the list wins. A list with no default leaves selectedPayer unchanged.
                        if (payerResponse.payers.isNullOrEmpty().not()) {
                            payerResponse.payers?.let { list->
                                list.forEach {payer ->
                                    if (payer.default) {
                                        viewModel.selectedPayer.value = payer
                                    }
                                }
                            }
                        }
                    }
                    1->{ o as JSONObject
                        // A missing or empty "recurringSchedules" gives "", which becomes "[]" and
                        // then an empty list. Gson needs RecurringSchedulesListType2 to build a
                        // List<RecurringSchedules>.
                        viewModel.recurringSchedules = Gson().fromJson(
                            o.optString("recurringSchedules").toString().ifEmpty { "[]" },
                            RecurringSchedulesListType2().type
                        )
                        if (viewModel.recurringSchedules.isNotEmpty()) {
                            // Only the first schedule is used. "Fixed_Amount" shows its parsed
                            // amount in currency format. Any other type is written out in words,
                            // so "Statement_Balance" becomes "statement balance amount".
                            if (viewModel.recurringSchedules[0].scheduleType == "Fixed_Amount") {
                                val amount = AmountParser.parse(viewModel.recurringSchedules[0].paymentAmount)
                                viewModel.recurringAmountText.value = viewModel.currencyFormatter.format(amount)
                            } else {
                                val scheduleType = viewModel.recurringSchedules[0].scheduleType
                                    ?.replace("_", " ")
                                    ?.lowercase(Locale.ROOT)
                                // A null scheduleType yields the text "null amount".
                                viewModel.recurringAmountText.value = "$scheduleType amount"
                            }
                            // The first schedule's id is kept in the session context for other
                            // screens to use.
                            viewModel.sessionContext.recurringScheduleId =
                                viewModel.recurringSchedules[0].recurringScheduleId
                            viewModel.hasRecurringSchedule.value = true
                        } else {
                            viewModel.hasRecurringSchedule.value = false
                        }
                        BindingViewModel.postError("PaymentDashboardVM.getRecurringScheduleData")
                    }
                    else->{
                        o as JSONObject
                        BindingViewModel.postError("PaymentDashboardVM.getBillPayment")
                        // optString returns "" when "id" is absent, and CardDetailsSwitchMap case
                        // 11 ignores an empty id.
                        viewModel.sessionContext.billPaymentIdInContext.value = o.optString("id")
                    }
                }
    }
}
