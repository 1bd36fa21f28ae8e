/*
 * Handles taps on the replace-card option cards, with behaviour chosen by the mode given at
 * construction. Mode 0 hands the account, the user and the account's lastFour to
 * LostOrStolenCardActivity with isLostOrStolenCard set to true, then closes this screen. Other
 * modes build a POST to the account's replace_card endpoint from ids in the activity's view model
 * and queue it. The outcome is left to ResponseHandler and ResultCallback bound to that view
 * model.
 */
package app.replacecard

import android.content.Intent
import android.view.View
import app.errors.RequestManager
import app.dashboard.actions2.UrlBuilder
import app.network.callbacks.ResponseHandler
import app.network.callbacks.ResultCallback
import app.network2.JsonRequest2
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.replacecard.LostOrStolenCardActivity
import com.renlavex.ui.dashboard.management.replacecard.ReplaceCardActivityNew
import org.json.JSONObject

/** Mode 0 opens the lost/stolen flow, any other mode requests a replacement for a damaged card. */
class ReplaceCardClickListener(private val activity: ReplaceCardActivityNew, private val mode: Int): View.OnClickListener {

    override fun onClick(p0: View?) {
        when (mode) {
            0 -> {
                val intent = Intent(activity, LostOrStolenCardActivity::class.java)
                intent.putExtra("isLostOrStolenCard", true)
                intent.putExtra(
                    "accountToBeUsed",
                    activity.viewModel.account
                )
                intent.putExtra(
                    "userToBeUsed",
                    activity.viewModel.user
                )
                intent.putExtra(
                    "lastFour",
                    activity.viewModel.account?.lastFour
                )
                activity.startActivity(intent)
                activity.finish()
            }
            else -> {
                val viewModel = activity.viewModel
                BindingViewModel.logCall("ReplaceCardNewVM.replaceDamagedCard")
                val clientId = viewModel.clientSession.currentSelectedClient.value?.client?.id ?: ""
                val userId = viewModel.user?.id ?: ""
                // Missing ids become empty strings, so the URL is still built with an empty
                // segment; with no account, for example, it ends in "/accounts//replace_card".
                val accountId = viewModel.account?.id ?: ""
                val endpointConfig = viewModel.endpointConfig
                val url = ("" + UrlBuilder.concatPath(endpointConfig.baseUrl(), "/", clientId, "/users/", userId) + "/accounts/" + accountId + "/replace_card")
                val body = JSONObject().put("reasonCode", "Card is damaged or doesn't work")
                val onSuccess = ResponseHandler(6, viewModel)
                val onError = ResultCallback(5, viewModel)
                val apiClient = viewModel.apiClient
                // method 1 is a POST
                val request = JsonRequest2(1, url, body, onSuccess, onError)
                // The request is only queued; onClick returns at once and this screen stays open.
                RequestManager.enqueue(apiClient.requestQueue, request)
            }
        }
    }
}
