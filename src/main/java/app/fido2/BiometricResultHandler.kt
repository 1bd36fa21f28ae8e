/*
 * Handles the integer result code from the biometric settings screen and acts on the shared
 * BiometricScreenViewModel. Code 0 either starts FIDO registration when biometrics are not ready,
 * or asks for confirmation and then disables them. Disabling sets a retry message, turns on the
 * CreditLimitEvents loading state and queues a request for the user's FIDO credentials. Codes 1,
 * 11 and 12 only set model.loading, and 11 also opens the device settings.
 */
package app.fido2

import androidx.lifecycle.setSendValue
import app.cardtransaction.DispatchLambda
import app.dashboard.callbacks.CallbackDispatcher
import app.dashboard.callbacks.CreditLimitEvents
import app.dashboard.callbacks.DispatchingHandler
import app.errors.RequestManager
import app.keys.AppUtils
import app.network2.JsonRequest2
import com.renlavex.data.enums.ResponseResults
import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.biometric.BiometricScreenViewModel
import org.json.JSONObject
import app.fido2.PaymentResultCallback as FidoRepositoryListener

class BiometricResultHandler(private val model: BiometricScreenViewModel, private val activity: BaseActivity): (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Throws if result is null or not a Number; any code other than 0, 1, 11 and 12 does
        // nothing.
        when ((result as Number).toInt()) {
            0 -> {
                // The ready flag decides the branch: true leads to the delete confirmation, false
                // leads to registration.
                if (model.biometricReady) {
                    val message = activity.getString(R.string.tabs_biometric_confirm_delete)
                    val title = activity.getString(com.evravex.renlavex.R.string.tabs_confirm_delete_title)
                    val cancelText = activity.getString(com.evravex.renlavex.R.string.cancel)
                    AppUtils.showOkCancelDialog(activity, "Alert", message, title, cancelText) { response ->
                        if (response == ResponseResults.OK) {
                            FirebaseLogEvents.Feature.Misc.Biometrics.invoke("Disabled")
                            // The model is marked disabled and given its message before the
                            // request is queued, not in the request's callback.
                            model.biometricReady = false
                            model.errorMessage.value = activity.getString(R.string.biometric_tryagain)
                            val onChecked = DispatchLambda(13, model)
                            val repository = model.fidoRepository
                            // The pair's string tags which caller turned the loading state on.
                            CreditLimitEvents.loadingState.setSendValue(Pair(true, "BiometricHelpers.checkCredential"))
                            val userId = repository.sessionContext.getUserId()
                            val url = repository.endpoints.userFidoCredentialsUrl(userId)
                            // Responses go to CallbackDispatcher, which is given the repository
                            // and onChecked; errors go to the listener built with code 0.
                            JsonRequest2(0,
                                url,
                                null as JSONObject?,
                                CallbackDispatcher(repository, 14, onChecked),
                                FidoRepositoryListener(repository, 0)).also { RequestManager.addToQueue(repository.api.requestQueue, it) }
                        } else {
                            // Cancelling deletes nothing and only sets the loading flag.
                            model.loading.setSendValue(true)
                        }
                    }
                } else {
                    // Register Screen
                    activity.getFidoRegistrationOptions(false, null, DispatchingHandler(model, 14, activity))
                }
            }
            1 -> { model.loading.setSendValue(true) }
            11 -> {
                model.loading.setSendValue(true)
                activity.navigateToDeviceSettings()
            }
            12 -> { model.loading.setSendValue(true) }
        }
    }

}
