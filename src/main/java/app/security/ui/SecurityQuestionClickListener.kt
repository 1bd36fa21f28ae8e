/*
 * Click handler for the security question screen: click type 0 returns to the login screen, and
 * any other type submits the answers. Submitting builds a JSON body from the view model's
 * requestId and answers and queues it on the repository's request queue, with type 1 callbacks
 * that handle the validation result.
 */
package app.security.ui

import android.content.Intent
import android.view.View
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.LoginScreen
import com.evravex.renlavex.forgotpassword.ForgotPasswordSecurityQuesActivity
import org.json.JSONArray
import org.json.JSONObject
import app.data.ResponseRouter
import app.network2.JsonRequest2
import app.errors.RequestManager as RequestDispatcher
import app.util.UrlUtils

class SecurityQuestionClickListener(context: ForgotPasswordSecurityQuesActivity,
                                     clickType: Int): View.OnClickListener {

    private var activity: ForgotPasswordSecurityQuesActivity? = null
    private var clickType = 0

    init {
        this.activity = context
        this.clickType = clickType
    }
    override fun onClick(v: View?) {
        when(clickType){
            0 -> navigateToLogInScreen()
            else -> submitAnswers()
        }
    }

    private fun navigateToLogInScreen() {
        val intent = Intent(activity, LoginScreen::class.java)
        // NEW_TASK with CLEAR_TASK leaves the login screen as the only activity in a fresh task.
        intent.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION
        )
        activity?.startActivity(intent)
        activity?.finish()
    }

    private fun submitAnswers() {
        val viewModel = activity!!.viewModel
        // The request is marked started under the same name the callbacks later pass to postError.
        BindingViewModel.startRequest("ForgotPwdQuestionnaireScreenVM.validatePwdQuestionnaire")
        val requestId = viewModel.requestId
        val answers = viewModel.answers
        val url = UrlUtils.join(viewModel.networkClient.apiUrl(), "/userAuth/validateResetPwdQuestionnaire")
        val responseCallback = SecurityQuesResponseCallback(viewModel, 1)
        val errorCallback = SecurityQuesErrorCallback(viewModel, 1)
        val networkClient = viewModel.repository
        val body = JSONObject()
        val answerArray = JSONArray()
        try {
            body.put("requestId", requestId)
            // Each entry becomes one object, so answers {"q1": "a"} give {"requestId": ...,
            // "answers": [{"id": "q1", "answer": "a"}]}.
            for (id in answers.keys) {
                val answer = JSONObject()
                answer.put("id", id)
                answer.put("answer", answers[id])
                answerArray.put(answer)
            }
            body.put("answers", answerArray)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val request = JsonRequest2(1, url, body, ResponseRouter(5, responseCallback), errorCallback)
        // The outcome arrives at the type 1 callbacks, which handle the validation result.
        RequestDispatcher.enqueue(networkClient.requestQueue, request)
    }
}
