/*
 * Shows one fraud alert taken from the "NOTIFICATION" argument. On view creation it queues a
 * request for the alert's details and applies the locale and layout binding actions. It then
 * observes the view model: statusMessage goes to a kind 1 FraudAlertDetailBindingAction, which
 * fills details, and errorMessage goes to another binding action.
 */
package app.notification

import app.notification.FraudAlertCallback as RequestErrorListener
import android.os.Bundle
import android.view.View
import app.dashboard.handlers.FunctionObserver as LiveDataObserver
import app.data.ApiResponseCallback
import app.dispatch3.MultiCaseLambda
import app.errors.RequestManager as ServiceClient
import app.network.callbacks.ResponseHandler
import app.network2.StringRequest
import app.profile.MultiActionLambda
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.notification.FraudAlertDetailViewModel
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.FraudAlertDetails
import com.evravex.renlavex.data.NotificationData
import com.evravex.renlavex.databinding.FragmentFraudAlertDetailBinding

class FraudAlertDetailFragment :
    BaseViewModelFragment<FraudAlertDetailViewModel, FragmentFraudAlertDetailBinding>() {
    /**
     * This stays null until the details result arrives, and the button listeners do nothing while
     * it is null.
     */
    var details: FraudAlertDetails? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws if the argument is missing, so callers must pass it.
        val notification =
            arguments?.getSerializable("NOTIFICATION") as NotificationData

        notification.entity?.let { entity ->
            // Requests the fraud alert details for this notification's entity
            BindingViewModel.logApiCall("FraudAlertDetailVM.getFraudAlertDetails")
            // For example, entity 42 gives baseUrl() followed by "/financial-alert/42".
            val url = viewModel.repository.baseUrl() + "/financial-alert/" + entity
            val onSuccess = ResponseHandler(12, viewModel)
            val onError = RequestErrorListener(viewModel, 1)
            val requestManager = viewModel.networkService
            val request = StringRequest(0, url, ApiResponseCallback(requestManager, onSuccess, onError, 4), onError)
            ServiceClient.enqueue(requestManager.requestQueue, request)
        }

        notification.args?.locale?.let {
            withViewBinding(MultiActionLambda(this,11, it))
        }

        // The layout is bound before the observers are added, so the buttons already have
        // listeners when details arrive.
        withViewBinding(FraudAlertDetailBindingAction(notification, this))
        viewModel.statusMessage.observe(viewLifecycleOwner, LiveDataObserver(21, FraudAlertDetailBindingAction(this, notification)))
        viewModel.errorMessage.observe(viewLifecycleOwner, LiveDataObserver(21, MultiCaseLambda(20, this)))

    }
}
