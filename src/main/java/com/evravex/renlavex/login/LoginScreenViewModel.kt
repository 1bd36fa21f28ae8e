package com.evravex.renlavex.login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.getValue
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import com.renlavex.data.ViewData
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.User
import app.errors.RequestManager
import app.data.ApiService
import app.data.LocalDataStore

/**
 * Login screen state, exposed as observable fields. The remember-me default comes from a string
 * resource rather than from stored data.
 */
class LoginScreenViewModel(
    private val context: Context,
    private val apiUrls: ApiUrls,
    private val apiService: ApiService,
    private val sessionContext: SessionContext,
    private val databaseService: LocalDataStore,
    private val errorHandler: ErrorHandler,
    private val networkUtils: RequestManager,
) : BindingViewModel() {

    val usernameInput = ViewData()
    val passwordInput = ViewData()
    val loginEvent = MutableLiveData<Any>()
    val errorMessage = MutableLiveData<Any>()
    val isRememberMeEnabled = MutableLiveData<Any>()
    val loadingState = MutableLiveData<Any>()
    val navigationEvent = MutableLiveData<Any>()
    val dialogEvent = MutableLiveData<Any>()
    val fidoEvent = MutableLiveData<Any>()
    var loginEmail: String? = null
    var loginPassword: String? = null
    var loginRequestId: String? = null

    init {
        val rememberMe = context.resources.getString(R.string.is_remember_me_enabled)
        // contentEquals is case-sensitive, so only the exact text "true" turns remember-me on;
        // "TRUE" or an empty value leave it off.
        if (rememberMe.contentEquals("true")) isRememberMeEnabled.postValue(true)
        else isRememberMeEnabled.postValue(false)
    }

    /**
     * Returns "" when the input is empty. If the input contains "***" and users are stored, the
     * first stored user's name is used instead.
     */
    fun resolveUsername(): String {
        val users = databaseService.getUsers()
        val text = getValue(usernameInput.getText(), "")
        // A masked username ("***") stands for the first stored user
        return if (text.contains("***") && users != null && users.isNotEmpty()) {
            (users.first() as User).getUsername()
        } else {
            // Single quotes are stripped, so "a'b" becomes "ab".
            getValue(usernameInput.getText(), "").replace("'", "")
        }
    }
}
