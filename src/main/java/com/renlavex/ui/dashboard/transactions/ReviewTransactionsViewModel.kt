/*
 * Holds the state that ReviewTransactionsActivity shares with its request handlers. The chosen
 * user and account shape the transaction query, and LiveData streams carry transaction pages,
 * dispute reasons and errors back to the screen.
 */
package com.renlavex.ui.dashboard.transactions

import androidx.lifecycle.MutableLiveData
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.User
import com.evravex.renlavex.data.DisputeReasons
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.TransactionExpenseResponse
import app.dashboard.callbacks.AccountRewardsRepository
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler as DataStore
import app.data.ApiService

class ReviewTransactionsViewModel(
    val envConfig: ApiService,
    val apiClient: ApiUrls,
    currentClientInfo: CurrentClientInfo,
    val dataStore: DataStore,
    accountRewardsRepository: AccountRewardsRepository,
    val sessionContext: SessionContext
) : BindingViewModel() {

    val errorLiveData: MutableLiveData<String> = MutableLiveData()
    val disputeLiveData: MutableLiveData<ArrayList<DisputeReasons>> = MutableLiveData()
    /**
     * Each value pairs the response, which may be null, with the list of transactions it carried.
     */
    val transactionsLiveData: MutableLiveData<Pair<TransactionExpenseResponse?, ArrayList<Transaction>>> = MutableLiveData()

    /**
     * Set from the intent extras; its accountType decides which filter pair loadTransactionsPage
     * builds.
     */
    var account: AccountResponse? = null
    var user: User? = null

    /** The dispute request's name for the URL helper. */
    val urlBuilder get() = apiClient
}
