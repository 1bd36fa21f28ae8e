/*
 * Volley success listener that drives the forgot-password questionnaire steps by request type.
 * Type 0 fills the view model's questions map from the fetched questionnaire. Type 1 stores the
 * username and sends the returned requestId to the authentication endpoint, with a new pair of
 * callbacks of type 2. Any other type reads the id token from the authentication result and opens
 * the create-password screen.
 */
package app.security.ui

import com.android.volley.Response
import android.content.Intent
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.createpassword.CreatePassword
import com.evravex.renlavex.data.ResetPwdQuestionnaire
import com.evravex.renlavex.forgotpassword.ForgotPasswordSecurityQuesActivity
import com.evravex.renlavex.forgotpassword.ForgotPasswordSecurityQuesViewModel
import app.util.UrlUtils
import org.json.JSONObject

class SecurityQuesResponseCallback(viewModel: ForgotPasswordSecurityQuesViewModel,
                                       requestType: Int): Response.Listener<Any> {
    private var viewModel: ForgotPasswordSecurityQuesViewModel? = null
    private var requestType = 0
    init {
        this.viewModel = viewModel
        this.requestType = requestType
    }
    override fun onResponse(response: Any?) {
        val viewModel = this.viewModel!!
        when(requestType){
            0 -> {
                response as ResetPwdQuestionnaire
                val questions = response.questions
                if(questions!=null){
                    for (question in questions){
                        // A question with a null type or id throws here.
                        viewModel.questions.put(question.type!!, question.id!!)
                    }
                }
            }
            1 -> {
                response as JSONObject
                viewModel.username = response.optString("username")
                val requestId = response.optString("requestId")
                val url = UrlUtils.join(viewModel.networkClient.authBaseUrl(), "/c2id/authenticateSubject")
                viewModel.repository.submitRequest(
                    requestId,
                    url,
                    SecurityQuesResponseCallback(viewModel, 2),
                    SecurityQuesErrorCallback(viewModel, 2)
                )
            }
            else -> {
                response as JSONObject?
                if(response!=null){
                    // getJSONObject throws if "parameters" is missing; a missing uri gives an
                    // empty string.
                    val linkUri = response.getJSONObject("parameters").optString("uri")
                    // For a uri like "x?id_token=abc&state=s", the part after "id_token=" is
                    // "abc&state=s" and its first "&" part is "abc"; without "id_token=" the whole
                    // uri before the first "&" is taken.
                    val idToken = linkUri.split("id_token=").lastOrNull()?.split("&")?.firstOrNull()
                    viewModel.sessionContext.authToken = idToken
                    BindingViewModel.postError("ForgotPwdQuestionnaireScreenVM.validatePwdQuestionnaire")
                    val activity1 = viewModel.activity
                    // Navigation happens only when the activity implements
                    // SecurityQuestionNavigator, and the cast throws if it is not a
                    // ForgotPasswordSecurityQuesActivity.
                    if (activity1 is SecurityQuestionNavigator) {
                        val screen = activity1 as ForgotPasswordSecurityQuesActivity
                        val intent = Intent(screen, CreatePassword::class.java)
                        intent.putExtra("EMAIL_ID", screen.viewModel.username)
                        intent.putExtra("IS_FORGOT_PASSWORD_FLOW", true)
                        // The token is read back from the screen's session context.
                        intent.putExtra("JWT_TOKEN", screen.sessionContext.authToken)
                        screen.startActivity(intent)
                        screen.finish()
                    }
                }
            }
        }

    }
}
