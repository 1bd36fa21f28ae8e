/*
 * Pages through a list of web notifications one at a time, logging an impression on the server for
 * each message shown and, when enabled, opting the user out of a message on moving past it.
 * showMessageAt draws a message, sends its impression and then moves currentIndex past it, so
 * currentIndex counts the messages shown since onViewCreated. advanceMessage relies on this to
 * find the shown message at currentIndex - 1. Both requests are JSON requests carrying the message
 * id, with replies going to ViewModelResponseListener and failures to SystemMessageErrorHandler.
 */
package app.dashboard.handlers

import com.android.volley.VolleyError
import android.os.Bundle
import android.view.View
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.SystemMessageViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.WebNotificationData
import com.evravex.renlavex.databinding.FragmentSystemMessageBinding
import org.json.JSONObject
import app.dashboard.listeners.ViewModelResponseListener
import app.errors.RequestManager as RequestQueues
import app.network2.JsonRequest2 as JsonRequest
import app.dashboard.callbacks.ActionLambda

class SystemMessageFragment :
    BaseViewModelFragment<SystemMessageViewModel, FragmentSystemMessageBinding>() {

    /**
     * Starts empty; while it is empty, nothing is shown or logged.
     */
    var messages: List<WebNotificationData> = mutableListOf()
    var currentIndex: Int = 0
    /**
     * When true, advancing opts the user out of the message being left.
     */
    var optOutEnabled = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        currentIndex = 0
        showMessageAt(0)
    }

    /**
     * With three messages and the first one shown, currentIndex is 1, so the callback gets (false,
     * false) and message 1 is shown. The next call gets (false, true) as the last message is
     * shown, and the call after that gets (true, false) and shows nothing more.
     */
    fun advanceMessage(callback: (Boolean, Boolean) -> Any?) {
        val shouldOptOut = optOutEnabled
        if (shouldOptOut) {
            // Opt out of the message that is currently shown
            val id = messages[currentIndex - 1].id
            BindingViewModel.startTrace("SystemMsgVM.optOutSystemMessage")
            val bankId = viewModel.bankId()
            val clientId = viewModel.clientSession.currentSelectedClient?.client?.id.toString()
            val userId = viewModel.sessionContext.currentSelectedUserRoleMapping.userId.toString()
            val url = viewModel.apiConfig.baseUrl() + "/bank/" + bankId + "/appmessages/client/" + clientId +
                "/user/" + userId + "/optOut"
            val onSuccess = ViewModelResponseListener(viewModel, 3)
            val onError = SystemMessageErrorHandler(viewModel, 1)
            val client = viewModel.networkClient
            val body = JSONObject()
            // A failure to add the id is only printed; the request is still built and sent.
            try {
                body.put("id", id)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val request = JsonRequest(1, url, body, onSuccess, onError)
                RequestQueues.add(client.requestQueue, request)
            } catch (e: Exception) {
                e.printStackTrace()
                onError.onErrorResponse(VolleyError("An error has occurred."))
            }
        }
        callback(currentIndex == messages.size, currentIndex == (messages.size - 1))
        showMessageAt(currentIndex)
    }

    fun showMessageAt(index: Int) {
        if (messages.isNotEmpty() && index < messages.size) {
            val message = messages[index]
            withViewBinding(ActionLambda(message, index, this, 5))
            // Log that the message has been shown
            val id = message.id
            BindingViewModel.startTrace("SystemMsgVM.logMessageImpression")
            val bankId = viewModel.bankId()
            val clientId = viewModel.clientSession.currentSelectedClient?.client?.id.toString()
            val userId = viewModel.sessionContext.currentSelectedUserRoleMapping.userId.toString()
            val url = viewModel.apiConfig.baseUrl() + "/bank/" + bankId + "/appmessages/client/" + clientId +
                "/user/" + userId
            val onSuccess = ViewModelResponseListener(viewModel, 2)
            val onError = SystemMessageErrorHandler(viewModel, 0)
            val client = viewModel.networkClient
            val body = JSONObject()
            try {
                body.put("id", id)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val request = JsonRequest(1, url, body, onSuccess, onError)
                RequestQueues.add(client.requestQueue, request)
            } catch (e: Exception) {
                e.printStackTrace()
                onError.onErrorResponse(VolleyError("An error has occurred."))
            }
            currentIndex += 1
        }
    }
}
