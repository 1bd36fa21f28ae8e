package com.evravex.renlavex

import android.content.Intent

/** What the login screen does next, as LoginScreenViewModel.loginResult tells it. */
sealed class LoginResult {
    class StartActivity(val intent: Intent) : LoginResult()
    class StartOTPActivity(val requestId: String, val isError: Boolean) : LoginResult()
    class StartActivateAccountFailureActivity(val status: Int, val message: String) : LoginResult()
    class ShowErrorDialog(val error: String?) : LoginResult()
}
