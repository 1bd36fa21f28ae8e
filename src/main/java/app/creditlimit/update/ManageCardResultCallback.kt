/*
 * Volley success listener for ManageCardViewModel requests; kind decides how the untyped response
 * o is cast and which view-model state receives it. Each branch casts o to the type its request is
 * expected to return, so pairing a request with the wrong kind throws ClassCastException. JSON
 * responses are mapped through Gson into data classes before being stored in LiveData fields.
 * Several branches also pass a tag string to BindingViewModel.postError, and kind 6 additionally
 * updates sessionContext.
 */
package app.creditlimit.update

import com.android.volley.Response
import collections.ListUtils
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.managecard.ManageCardViewModel
import com.renlavex.util.firebase.FirebaseLogEvents
import com.google.gson.Gson
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.PushWalletProvisionResponse
import com.evravex.renlavex.data.VirtualCardResponse
import com.evravex.renlavex.data.WalletIdResponse
import com.evravex.renlavex.data.WalletProvisionConfig
import com.evravex.renlavex.data.WalletProvisionDetails
import org.json.JSONObject

class ManageCardResultCallback(
    val viewModel: ManageCardViewModel,
    val kind: Int
) : Response.Listener<Any> {

    override fun onResponse(o: Any) {
        when (kind) {
            0 -> {
                val walletProvisionConfig = o as WalletProvisionConfig
                viewModel.sessionContext.setWalletConfigurations(walletProvisionConfig)
                viewModel.walletConfigState.value = walletProvisionConfig
                BindingViewModel.postError("getWalletEnrollmentConfigurationforCard")
            }
            1 -> {
                val virtualCards = o as List<*>
                BindingViewModel.postError("CardHVM.AccountObject")
                // Only the size of the list is used, so an empty list stores 0.
                viewModel.virtualCardCountState.value = virtualCards.size
            }
            2 -> {
                val walletDetailsResponse = o as JSONObject
                val walletProvisionLocal = Gson().fromJson(walletDetailsResponse.toString(), WalletProvisionDetails::class.java)
                viewModel.cardTypeLiveData.value = walletProvisionLocal
            }
            // Kind 3 ignores o and uses postValue rather than setting value.
            3 -> viewModel.walletEnrollmentState.postValue(true)
            4 -> {
                val data = o as JSONObject
                FirebaseLogEvents.Feature.Cards.Close("Action")
                BindingViewModel.postError("CardHVM.CloseCard")
                // postValue receives the account's lastFour, or an empty string when account or
                // lastFour is null.
                viewModel.isLoading.postValue(viewModel.account?.lastFour ?: "")
            }
            5 -> {
                val toastMessage = o as JSONObject
                viewModel.toastMessage.value = Gson().fromJson(toastMessage.toString(), PushWalletProvisionResponse::class.java)
            }
            6 -> {
                val accountData = o as List<*>
                BindingViewModel.postError("CardHVM.getAccountDetails")
                // The nullable cast lets account become null, which is why the following reads use
                // safe calls.
                viewModel.account = ListUtils.first(accountData) as AccountResponse?
                if (viewModel.user?.id == viewModel.sessionContext.loggedInUser?.id)
                    // The selected account is replaced only when the managed user matches the
                    // logged-in user; if both ids are null, the comparison is also true.
                    viewModel.sessionContext.setCurrentSelectedAccount(viewModel.account)
                viewModel.accountLiveData.value = viewModel.account?.status
            }
            7 -> {
                val response = o as JSONObject
                FirebaseLogEvents.Feature.Cards.Paperless("Disabled")
                BindingViewModel.postError("PaperlessScreenVM.updatePaperlessSettings")
                viewModel.lockResult.value = false
            }
            8 -> {
                val response = o as JSONObject
                // Only the networkTypeWalletId entry is deserialized, and indexing throws
                // JSONException when that key is absent.
                val responseModel = Gson().fromJson(response["networkTypeWalletId"].toString(), WalletIdResponse::class.java)
                viewModel.loadingState.value = responseModel
            }
            else -> {
                // Every unmatched kind, negatives included, treats o as a VirtualCardResponse and
                // stores its total.
                val response = o as VirtualCardResponse
                viewModel.virtualCardCount.value = response.total
                BindingViewModel.postError("ManageCardViewModel.getVirtualCard")
            }
        }
    }
}
