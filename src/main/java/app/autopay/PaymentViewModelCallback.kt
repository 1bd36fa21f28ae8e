/*
 * Handles three kinds of server reply for the payment view model, chosen by responseType. Type 0
 * turns the recurring-schedule JSON into the schedule list and the first schedule's amount. Type 1
 * orders the payers with defaults first and publishes the list and the default payer. Any other
 * type marks consent as accepted.
 */
package app.autopay

import com.android.volley.Response
import parsing.AmountParser
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.payment.MakePaymentFragmentViewModel
import com.google.gson.Gson
import com.evravex.renlavex.data.Payers
import com.evravex.renlavex.data.PayersResponse
import org.json.JSONObject

class PaymentViewModelCallback(val viewModel: MakePaymentFragmentViewModel, val responseType: Int) :
    Response.Listener<Any> {
    override fun onResponse(response: Any?) {
        when (responseType) {
            // Expects a JSONObject whose "recurringSchedules" field Gson can read as a list. The
            // token keeps the list's generic type.
            0 -> {
                with(viewModel) {
                    val response = response as JSONObject
                    _recurringSchedulesLiveData.value = Gson()
                        .fromJson(
                            response.get("recurringSchedules").toString(),
                            RecurringSchedulesListType().type
                        )
                    // A null parse result throws here. Only the first schedule's amount is shown.
                    if (_recurringSchedulesLiveData.value!!.size > 0) {
                        _recurringScheduleAmountLiveData.value = paymentRepository.formatAmount(
                            AmountParser.parse(_recurringSchedulesLiveData.value!![0].paymentAmount)
                        )
                        _isRecurringScheduleLiveData.value = true
                    } else {
                        _isRecurringScheduleLiveData.value = false
                    }
                    BindingViewModel.postError("MakePaymentVM.recurringScheduleResponse")
                }
            }

            // Expects an already parsed PayersResponse with a non-null payers list.
            1 -> {
                with(viewModel) {
                    val payersResponse = response as PayersResponse
                    BindingViewModel.postError("MakePaymentVM.payersListResponse")
                    val _payersList = mutableListOf<Payers>()
                    val random = mutableListOf<Payers>()
                    val random2 = mutableListOf<Payers>()
                    // Splits the payers and keeps their order within each group: [A, B(default),
                    // C] becomes [B, A, C].
                    for (i in 0 until payersResponse.payers!!.size) {
                        if (payersResponse.payers!![i].default) {
                            random.add(payersResponse.payers!![i])
                        } else {
                            random2.add(payersResponse.payers!![i])
                        }
                    }
                    _payersList.addAll(random)
                    _payersList.addAll(random2)
                    _payersLiveData.value = _payersList
                    // The first payer flagged default, or null when none is.
                    _defaultPayerLiveData.value =
                        payersResponse.payers?.firstOrNull { it.default }
                }
            }

            else -> {
                // postValue allows this branch to run off the main thread.
                val responses = response as JSONObject
                with(viewModel) {
                    BindingViewModel.postError("TocVM.acceptConsent")
                    _acceptConsentLiveData.postValue(true)
                }
            }
        }
    }
}
