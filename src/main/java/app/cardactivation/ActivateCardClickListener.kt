/*
 * Handles taps on the card activation screen, and the action number fixed at construction decides
 * the behaviour. Action 1 closes the activity, and so does any number other than 0. Action 0
 * closes the screen if the button already shows the done text. Otherwise it builds a JSON request
 * to the activate-card endpoint with the typed CVV and an owner flag, and queues it on the network
 * service. The replies go to success and error callbacks bound to the view model with tag 5.
 */
package app.cardactivation

import android.view.View
import android.widget.Button
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.cardActivation.ActivateCardActivity
import com.renlavex.ui.dashboard.management.cardActivation.ActivateCardViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityActivateCardBinding
import app.fido2.JsonResponseCallback
import app.errors.RequestManager
import app.network2.JsonRequest2
import payments.accounts.ErrorResponseCallback
import org.json.JSONObject

class ActivateCardClickListener(
    val activity: ActivateCardActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            1 -> {
                activity.finish()
            }
            0 -> {
                // The button label doubles as state. After a success it shows the done text, so a
                // second tap closes the screen instead of sending the request again.
                if ((view as Button).text.toString() == activity.getString(R.string.done_text)) {
                    activity.finish()
                } else {
                    val viewModel: ActivateCardViewModel = activity.viewModel
                    val binding = activity.viewBinding as ActivityActivateCardBinding
                    val cvv = binding.etCvv.text.toString()
                    BindingViewModel.startTrace("ActivateCardViewModel.getCardActivated")
                    val sessionContext = viewModel.sessionContext
                    // A missing client, user or account id is not dropped: calling toString on
                    // null gives the text "null", and that word then appears in the URL path.
                    val clientId = sessionContext.currentSelectedClient.value?.client?.id.toString()
                    val userId = viewModel.selectedUser?.id.toString()
                    val accountId = viewModel.selectedAccount?.id.toString()
                    val apiUrls = viewModel.apiUrl
                    // For client 7, user 3 and account 12, the path after the v2 base URL is
                    // /processor-direct/7/users/3/accounts/12/activate-card.
                    var url = apiUrls.apiV2Url() + "/processor-direct/" + clientId + "/users/" + userId + "/accounts/" + accountId + "/activate-card"
                    val json = JSONObject()
                    json.put("cvv", cvv)
                    // isOwner is Y when the selected user is the logged-in user and N otherwise.
                    // If both ids are null they compare equal and give Y.
                    val owner = if (viewModel.selectedUser?.id == sessionContext.loggedInUser?.id) "Y" else "N"
                    json.put("isOwner", owner)
                    val successListener = JsonResponseCallback(5, viewModel)
                    val errorListener = ErrorResponseCallback(5, viewModel)
                    val networkService = viewModel.networkService
                    val request = JsonRequest2(1, url, json, successListener, errorListener)
                    RequestManager.addToRequestQueue(networkService.requestQueue, request)
                }
            }
            else -> {
                activity.finish()
            }
        }
    }
}
