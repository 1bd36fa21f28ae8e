/*
 * A single callable whose behavior is chosen by the action code given at construction; it casts
 * the untyped first, second and invocation arguments to the types that branch needs. Code 0 shows
 * PDF bytes in the binding's viewer, or calls PrivacyPolicyFragment.showPrivacyPolicy when there
 * are none. Code 1 hides the viewer and loads a link in a JavaScript-enabled web view. Code 3 sets
 * the credit-limit button label. Any other code sends a device registration to the backend, and
 * every branch returns Unit.
 */
package app.privacy

import com.android.volley.DefaultRetryPolicy
import com.android.volley.ParseError
import android.util.Log
import android.view.View
import app.callbacks3.MultiTaskListener
import app.data.TransactionSummaryCallback
import app.dashboard.callbacks.AppConstants
import app.dashboard.callbacks2.HelpWebViewClient
import app.errors.RequestManager
import app.network2.JsonRequest2
import com.renlavex.ui.dashboard.management.limits.creditlimit.CreditLimitFragment
import com.google.gson.GsonBuilder
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Device
import com.evravex.renlavex.databinding.FragmentCreditLimitBinding
import com.evravex.renlavex.databinding.PrivacyPolicyBinding
import com.evravex.renlavex.privacy.PrivacyPolicyFragment
import com.evravex.renlavex.services.firebase.SpendfitFirebaseMessagingService
import payments.accounts.ErrorResponseCallback
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

/**
 * Arguments must match the branch. For example, action 3 needs p1 as FragmentCreditLimitBinding,
 * first as Boolean and second as CreditLimitFragment; otherwise a cast throws ClassCastException.
 */
class PrivacyPolicyBindingAction(private val first: Any?, private val action: Int, private val second: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (action) {
            0 -> {
                val binding = p1 as PrivacyPolicyBinding
                val pdfFile = first as ByteArray?
                val fragment = second as PrivacyPolicyFragment
                // When the bytes are null there is nothing to render, so the fragment's
                // showPrivacyPolicy takes over.
                if (pdfFile != null) {
                    val area = binding.pdfView.fromBytes(pdfFile)
                    area.enableSwipe(true)
                    // The same callback type hears both the load and the first render.
                    area.onLoad(PrivacyPolicyCallback(fragment))
                    area.onError(MultiTaskListener(8))
                    area.onRender(PrivacyPolicyCallback(fragment)::loadComplete)
                    // The viewer's builder shows nothing until load(), so the listeners must be
                    // attached before this call.
                    area.load()
                } else {
                    PrivacyPolicyFragment.showPrivacyPolicy(fragment)
                }
            }
            1 -> {
                val binding = p1 as PrivacyPolicyBinding
                // The link comes boxed in a Ref.ObjectRef, so its element is read when invoke
                // runs; a null or non-String element fails the cast.
                val privacyPolicyLink = (first as Ref.ObjectRef<*>).element as String
                val fragment = second as PrivacyPolicyFragment

                // The PDF viewer is hidden before the web view is shown, so only one of them is
                // visible.
                binding.pdfView.setVisibility(View.GONE)
                binding.privacypolicyWebView.getSettings().javaScriptEnabled = true;
                binding.privacypolicyWebView.webViewClient = HelpWebViewClient(
                    fragment,
                    binding.privacypolicyWebView,
                    1
                )
                binding.privacypolicyWebView.setVisibility(View.VISIBLE)
                binding.privacypolicyWebView.loadUrl(privacyPolicyLink)
            }
            3 -> {
                val binding = p1 as FragmentCreditLimitBinding
                val creditEligible = first as Boolean
                val fragment = second as CreditLimitFragment
                // For example, first = true gives raise_credit and false gives
                // select_credit_limit.
                val buttonText = if (creditEligible)
                    fragment.getString(R.string.raise_credit)
                else
                    fragment.getString(R.string.select_credit_limit)
                binding.button.text = buttonText
            }
            else -> {
                // This branch runs for action 2 and any code other than 0, 1 and 3; p1 is the
                // device id and second is the notification token.
                val token = p1 as String
                val device = Device()
                device.deviceId = token
                device.deviceType = "ANDROID"
                device.notificationToken = second as String
                val service = first as SpendfitFirebaseMessagingService
                val prefs = service.sessionContext
                val userId = prefs.getUserId()
                device.userId = userId
                Log.d("UpdateDeviceToken", "Device: $device")
                val networkService = service.userRepository
                val responseCallback = MultiTaskListener(14)
                val errorCallback = ErrorResponseCallback(17, service)
                val callBack = TransactionSummaryCallback(responseCallback)
                try {
                    // Only @Expose-annotated fields of Device reach the JSON body.
                    val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                    val requestBody = gson.toJson(device)
                    // Parsing the Gson string into a JSONObject can throw JSONException, which is
                    // handled by the catch below.
                    val obj = JSONObject(requestBody)
                    val clientId = networkService.session.getClientId()
                    // The URL is apiV1Url(), then "/", the client id and "/device".
                    val request = JsonRequest2(
                        1,
                        networkService.endpoints.apiV1Url() + "/" + clientId + "/device",
                        obj,
                        callBack,
                        errorCallback
                    )
                    // Volley retries once, and the backoff multiplier of 1 doubles the timeout for
                    // that retry, to twice REQUEST_TIMEOUT_MS.
                    request.setRetryPolicy(DefaultRetryPolicy(
                        AppConstants.REQUEST_TIMEOUT_MS,
                        1,
                        1f
                    ))
                    // The request is queued rather than sent inline, so callBack or errorCallback
                    // fires later.
                    RequestManager.addToQueue(
                        networkService.requestQueue,
                        request
                    )
                } catch (ex: JSONException) {
                    ex.printStackTrace()
                    // A parse failure reaches the same error callback as a network error, wrapped
                    // in Volley's ParseError.
                    errorCallback.onErrorResponse(ParseError(ex))
                }
            }
        }
        return Unit
    }
}
