package app.addpayer

import com.android.volley.Response
import com.evravex.renlavex.data.PayersResponse
import com.google.gson.Gson
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.payment.paymenthistory.addPayer.AddPayerViewModel
import org.json.JSONObject

/**
 * The add-payer screen's answer to the payers request: the list, parsed into [PayersResponse], is
 * posted to the view model's payers (the screen shows its result list for a non-null value).
 */
class PayersResponseListener(val viewModel: AddPayerViewModel, val kind: Int) : Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject?) {
        BindingViewModel.endTrace("checkDefaultAccountExist.getPayersList")
        viewModel.payers.value = response?.let { Gson().fromJson(it.toString(), PayersResponse::class.java) }
    }
}
