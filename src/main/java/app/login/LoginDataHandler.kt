/*
 * Reacts to successful login-screen network responses, and the tag chosen at construction decides
 * how each response is read. Tags 0, 1 and 3 and the default expect a JSONObject, while tag 2
 * expects a String, and a mismatched type fails the cast. Responses can post view model events or
 * hand a request id to the login screen. They can also save text through the database service, or,
 * for the policy data, start a follow-up disclosure request whose result also ends in the database
 * service.
 */
package app.login

import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.R
import com.evravex.renlavex.login.LoginScreenViewModel
import app.data.ForwardingCallback
import app.network2.StringRequest
import app.errors.RequestManager
import org.json.JSONObject

class LoginDataHandler(
    val viewModel: LoginScreenViewModel,
    val tag: Int
) : Response.Listener<Any> {

    override fun onResponse(response: Any?) {
        when (tag) {
            0 -> {
                // The parsed body is never read; only its arrival matters. The event carries the
                // fido text with the app's short name filled in.
                val biometricData = response as JSONObject
                viewModel.biometricEvent.value =
                    java.lang.String.format(
                        viewModel.getStringOrThrow(R.string.fido_enabled_text),
                        *arrayOf(viewModel.getStringOrThrow(R.string.app_short_name))
                    )
            }
            1 -> {
                val validateUserResponse = response as JSONObject
                BindingViewModel.stopTrace("LoginScreenVM.validateUser")
                val requestId = validateUserResponse.optString("requestId")
                // optString gives an empty string for an absent requestId, so nothing is forwarded
                // then. The screen is told only when the activity implements ActionClickListener,
                // and it is then cast to LoginScreen.
                if (requestId.length > 0) {
                    val listener = viewModel.activity as? ActionClickListener
                    if (listener != null) {
                        val currentRequestId = validateUserResponse.optString("requestId")
                        (listener as LoginScreen).handleRequestId(currentRequestId, false)
                    }
                }
            }
            2 -> {
                val returnFlowKey = response as String
                viewModel.databaseService.saveValue(returnFlowKey)
            }
            3 -> {
                val verifyPasswordResponse = response as JSONObject
                // getString throws JSONException when a key is missing. The request id is stored
                // before authMethod is read, so a missing authMethod leaves the new id saved but
                // posts no dialog event.
                val requestId = verifyPasswordResponse.getString("requestId")
                viewModel.savedOtp = requestId
                val authMethod = verifyPasswordResponse.getString("authMethod")
                viewModel.dialogEvent.value = authMethod
            }
            else -> {
                val policyJsonData = response as JSONObject
                BindingViewModel.stopTrace("LoginScreenVM.ConfigJsonData")
                // optBoolean returns false for a missing or non-boolean flag, so that case takes
                // the else branch and stores an empty value.
                if (policyJsonData.optBoolean("complianceDisclosureFlag")) {

                    // The same disclosure path is added to the base URL twice: once to register it
                    // with networkUtils and once as the address to fetch.
                    val disclosureUrl = viewModel.apiUrl.baseUrl() + "/dynamic-assets/compliance-disclosure.txt"
                    viewModel.networkUtils.setDisclosureUrl(disclosureUrl)
                    val requestUrl = viewModel.apiUrl.baseUrl() + "/dynamic-assets/compliance-disclosure.txt"
                    // The fetched disclosure text goes through handler tag 2, which stores it as
                    // the disclaimer. A failure goes to result handler tag 1, which saves an
                    // empty value.
                    val successListener = ForwardingCallback(LoginDataHandler(viewModel, 2), 1)

                    val errorListener = LoginResultHandler(viewModel, 1)
                    val service1 = viewModel.authService
                    // Method code 0 with no request body, queued on the auth service's queue
                    // rather than a general network queue.
                    val request = StringRequest(0, requestUrl, successListener, errorListener)
                    RequestManager.addToRequestQueue(service1.requestQueue, request)
                } else {
                    viewModel.databaseService.saveValue("")
                }
            }
        }
    }
}
