/*
 * Holds the security-question screen's state: the request id and username, the questionnaire's
 * questions, the answers keyed by question text, and the errorMessage LiveData the activity
 * observes. handleResponseError turns a few server error codes into screen-specific results and
 * passes every other code to errorHandler.
 */
package com.evravex.renlavex.forgotpassword

import com.android.volley.VolleyError
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.dashboard.callbacks.ScreenActionLambda
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.ActivateAccountFailureActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.data.SessionContext
import app.fido.FidoCredentialManager
import app.data.ApiService
import app.security.ui.SecurityQuestionNavigator
import java.util.HashMap

class ForgotPasswordSecurityQuesViewModel(
    val context: Context,
    val networkClient: ApiUrls,
    val repository: ApiService,
    val errorHandler: ErrorHandler,
    private val fidoActions: FidoCredentialManager,
    val sessionContext: SessionContext
) : BindingViewModel() {
    var requestId: String? = null
    var username: String? = null
    private var isCardIssued: MutableLiveData<Boolean> = MutableLiveData(false)
    val errorMessage: MutableLiveData<String> = MutableLiveData()
    val questions: HashMap<String, String> = HashMap()
    val answers: HashMap<String, String> = HashMap()
    /**
     * The activity reads questions under these two keys to get the question texts it uses as
     * answer keys.
     */
    @JvmField val lastFourKey: String = "CARD_LAST_FOUR"
    @JvmField val expiryKey: String = "CARD_EXPIRY"

    fun handleResponseError(result: VolleyError, reason: String?) {
        var isErrorHandled = false
        val errorCode = ResponseResults.error(result).getErrorCode()
        when(errorCode){
            // Clears stored FIDO credentials. Then, if the view model's activity is a
            // SecurityQuestionNavigator, it opens the account-failure screen with the
            // single-device message and the username, and finishes. The navigator is cast to
            // ForgotPasswordSecurityQuesActivity, so it must be that type.
            709 -> {
                fidoActions.clearCredentials(context)
                val moveToLogin = activity as? SecurityQuestionNavigator
                moveToLogin?.let {
                    val message = getStringOrThrow(R.string.str_single_device_desc)
                    val screen = it as ForgotPasswordSecurityQuesActivity
                    screen.startActivity(ActivateAccountFailureActivity.createIntent(screen, message, errorCode, null, screen.viewModel.username.toString()))
                    screen.finish()
                }
                // The code counts as handled even when the activity is not a navigator and nothing
                // is opened.
                isErrorHandled = true
            }
            212, 218 -> {
                errorMessage.value = getStringOrThrow(R.string.str_card_active_error)
                isErrorHandled = true
            }
            237 -> {
                // Only the exact string "1" picks the no-card-exists message; any other reason,
                // including null, gets the other message.
                if(reason == "1"){
                    errorMessage.value = getStringOrThrow(R.string.str_login_failed_no_card_exists_error)
                }
                else{
                    errorMessage.value = getStringOrThrow(R.string.str_login_failed_no_card_have_error)
                }
                isErrorHandled = true
            }
        }
        if (!isErrorHandled) {
            errorHandler.handle(
                result,
                ScreenActionLambda.LAMBDA_3
            )
        }
    }
}
