/*
 * Handles Volley success responses for the virtual card view model and publishes each result to
 * the LiveData for its request. Operation 2 feeds loadingLiveData, which DialogActionClickListener
 * observes after closing a card.
 */
package app.cardholder.actions

import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.cardholders.VirtualCardViewModel
import com.renlavex.ui.dashboard.home.cardholders.virtualcard.data.model.VirtualCardDetails
import com.google.gson.Gson
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.CardHolderAccounts
import com.evravex.renlavex.data.VirtualAccount
import org.json.JSONObject

class VirtualCardResponseHandler(
    private val viewModel: VirtualCardViewModel,
    private val operation: Int,
) : Response.Listener<Any> {

    override fun onResponse(result: Any?) {
        when (operation) {
            0 -> {
                val data = result as CardHolderAccounts
                BindingViewModel.postError("VirtualCardViewModel.getVirtualCardDetails")
                // An empty or null account list publishes a new empty AccountResponse, so
                // observers receive a value in this branch either way.
                viewModel.userDataLiveData.value = if (data.accounts.isNullOrEmpty()) AccountResponse() else data.accounts?.get(0)
            }
            1 -> {
                val data = result as CardHolderAccounts
                // An empty result keeps the session's previous account list, but toggleLiveData is
                // set either way.
                if (!data.accounts.isNullOrEmpty()) {
                    viewModel.sessionContext.availableAccountListForLoggedInUser = data.accounts
                }
                viewModel.toggleLiveData.value = data
                BindingViewModel.postError("VirtualCardViewModel.getProvisioningAccountsForVC")
            }
            2 -> {
                val payload = result as JSONObject
                // A response without a virtualCard object makes getJSONObject throw JSONException.
                val virtualCard = Gson().fromJson(payload.getJSONObject("virtualCard").toString(), VirtualAccount::class.java)
                viewModel.loadingLiveData.value = virtualCard
                BindingViewModel.postError("VirtualCardViewModel.updateStatusOfVirtualCard")
            }
            else -> {
                val reveal = result as VirtualCardDetails
                // Details are published only for http status 200 or 110
                if (reveal.responseStatus == null || reveal.responseStatus?.httpStatus.isNullOrEmpty() || reveal.responseStatus?.httpStatus != "200") {
                    if (reveal.responseStatus?.httpStatus.isNullOrEmpty() || reveal.responseStatus?.httpStatus != "110") {
                        BindingViewModel.postError("VirtualCardViewModel.getVirtualCardDetails")
                        return
                    }
                }
                viewModel.cardNumberLiveData.value = reveal
            }
        }
    }
}
