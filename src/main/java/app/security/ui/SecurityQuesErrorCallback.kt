/*
 * Volley error listener for the forgot-password questionnaire requests, choosing its handling by
 * the request type it was built with: 0 for fetching questions, 1 for validating answers, and any
 * other value, such as the 2 used for the authentication request, for the shared error handler.
 */
package app.security.ui

import com.android.volley.Response
import com.android.volley.VolleyError
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.forgotpassword.ForgotPasswordSecurityQuesViewModel
import org.json.JSONObject

class SecurityQuesErrorCallback(viewModel: ForgotPasswordSecurityQuesViewModel,
                                    requestType: Int): Response.ErrorListener {
    private var viewModel: ForgotPasswordSecurityQuesViewModel? = null
    private var requestType = 0

    init {
        this.viewModel = viewModel
        this.requestType = requestType
    }

    override fun onErrorResponse(error: VolleyError?) {
        val onCreateChecks = viewModel!!
        when(requestType){
            0 -> {
                // When fetching the questionnaire fails, the two question types are still given
                // fixed ids in the questions map.
                onCreateChecks.questions.put("CARD_EXPIRY","1");
                onCreateChecks.questions.put("CARD_LAST_FOUR","2");
                BindingViewModel.postError("ForgotPwdQuestionnaireScreenVM.getResetPwdQuestionnaire")
            }
            1 -> {
                BindingViewModel.postError("ForgotPwdQuestionnaireScreenVM.validatePwdQuestionnaire")
                try{
                    // A response without a body is treated as "{}", so optString gives an empty
                    // attemptsLeft.
                    val data: ByteArray? = error!!.networkResponse?.data
                    val response = if (data != null) String(data, Charsets.UTF_8) else "{}"
                    val jsonObject = JSONObject(response)
                    onCreateChecks.handleResponseError(error, jsonObject.optString("attemptsLeft"))
                }
                catch (e: Exception){
                    e.printStackTrace()
                }
            }
            else -> {
                // The error must be non-null here, or the !! throws.
                onCreateChecks.errorHandler.handle(error!!, ScreenActionLambda)
            }
        }
    }
}
