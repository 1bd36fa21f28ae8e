/*
 * Handles Volley success responses for CardholderViewModel by kind: 0 puts the "id" of a
 * JSONObject into the session's billPaymentIdInContext, 1 publishes the default payer, and any
 * other kind publishes the first element of a list to errorLiveData. Each branch records a trace
 * first.
 */
package app.cardholder.actions

import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.cardholders.CardholderViewModel
import com.evravex.renlavex.data.PayersResponse
import org.json.JSONObject

class CardholderPayerHandler(
    val model: CardholderViewModel,
    val kind: Int
) : Response.Listener<Any> {
    override fun onResponse(data: Any) {
        when (kind) {
            0 -> {
                val result = data as JSONObject
                BindingViewModel.trace("CardholderViewModel.getBillPayment")
                // optString gives a fallback instead of throwing when "id" is absent.
                model.sessionContext.billPaymentIdInContext.value = result.optString("id")
            }

            1 -> {
                val response = data as PayersResponse
                BindingViewModel.trace("CardholderViewModel.getPayerList")
                val payees = response.payers
                // The default payer, or null when there is none
                model.billPaymentLiveData.value = if (payees.isNullOrEmpty()) {
                    null
                } else {
                    // When several payers are flagged default the first one wins; when none is,
                    // the value is null.
                    response.payers?.firstOrNull { it.default }
                }
            }

            else -> {
                BindingViewModel.trace("CardHVM.getAccountDetails")
                model.errorLiveData.value = (data as List<*>).firstOrNull()
            }
        }
    }
}
