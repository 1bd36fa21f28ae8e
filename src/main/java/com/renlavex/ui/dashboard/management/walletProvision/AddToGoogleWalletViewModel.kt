/*
 * Keeps the SessionContext it is given and exposes that session's selected account and logged-in
 * user for a wallet-provisioning screen.
 */
package com.renlavex.ui.dashboard.management.walletProvision

import android.content.Context
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.User
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.dashboard.callbacks.UiUtils
import app.data.ApiService
import app.data.LocalDataStore

class AddToGoogleWalletViewModel(
    context: Context?,
    sessionContext: SessionContext,
    urlsGlobals: ApiUrls?,
    uiUtils: UiUtils?,
    apiService: ApiService?,
    errorHandler: ErrorHandler?,
    currentClientInfo: CurrentClientInfo,
    databaseService: LocalDataStore,
) : BindingViewModel() {
    val session: SessionContext = sessionContext
    /**
     * Both values are read once, when the view model is built, so later changes to the session are
     * not reflected here, and either may be null.
     */
    val selectedAccount: AccountResponse? = session.currentSelectedAccount
    val loggedInUser: User? = session.loggedInUser
}
