package com.renlavex.ui.dashboard.management.limits.spendinglimit.editspendinglimits

import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.data.ApiService
import app.network.responses.ErrorCallback
import app.network.responses.ResultCallback
import livedata.LiveDataSource
import androidx.lifecycle.MutableLiveData
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.CardRules
import com.evravex.renlavex.data.RuleDefinitionList
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.User

/**
 * This class is responsible for preparing and managing the data used when editing spending limits
 */

class EditSpendingViewModel(
    private val cardService: ErrorHandler,
    private val ruleHelper: ApiUrls,
    private val currentClientInfo: CurrentClientInfo,
    val sessionContext: SessionContext,
    val repository: ApiService,
) : BindingViewModel() {

    var account: AccountResponse? = null
    var user: User? = null
    var rules: List<CardRules>? = null

    var cardRules: CardRules? = null
    var minValue: Int? = null
    var maxValue: Int? = null
    var activeAmount: Int? = null
    var maxTransactions: Int? = null
    val saveEnabledLiveData = MutableLiveData(true)

    /**
     * A single CardRules instance is reused by every save; only its conditions are replaced each
     * time.
     */
    val editedRules = CardRules()
    var conditions = ArrayList<RuleDefinitionList>()
    var selectedItems = ArrayList<RuleDefinitionList>()
    var currentValue = ""
    val dirtyLiveData = MutableLiveData(false)
    val amountTextLiveData = MutableLiveData("")
    val minTextLiveData = MutableLiveData(true)
    val maxTextLiveData = MutableLiveData(true)
    val periodLiveData = MutableLiveData(true)
    val transactionCountLiveData = MutableLiveData(false)
    val categoryLiveData = MutableLiveData("")
    val limitTypeLiveData = MutableLiveData(false)
    val nameLiveData = MutableLiveData("")
    val enabledLiveData = MutableLiveData(false)
    val errorTextLiveData = MutableLiveData("")
    val validLiveData = MutableLiveData(false)
    val visibleLiveData = MutableLiveData(false)
    val hasErrorLiveData = MutableLiveData(false)
    val saver = LiveDataSource<Boolean>()
    val errorLiveData = MutableLiveData<String?>()
    val loadingLiveData = MutableLiveData(false)
    val successLiveData = MutableLiveData(false)
    val submitEnabledLiveData = MutableLiveData(false)
    val closeLiveData = MutableLiveData(false)

    // The transaction amount rule and its editable copy, as the change sheet fills them: the copy
    // is the rule and conditions that saveRule sends.
    var transactionAmountRule by this::cardRules
    val editedRule get() = editedRules
    var editedConditions: ArrayList<RuleDefinitionList>
        get() = conditions
        set(value) {
            conditions = value
        }

    // The position of each limit in the copied conditions (the indexes that the limit rows and the
    // submit read as activeAmount, maxTransactions, minValue and maxValue), and the state of its row.
    var monthlySpendingLimitIndex by this::minValue
    var maxTransactionAmountIndex by this::activeAmount
    var cycleSpendingLimitIndex by this::maxValue
    var dailySpendingLimitIndex by this::maxTransactions
    // Whether each limit is on and may be edited, under the names the rows read (SpendingLimitChangeHandler 2).
    val maxTransactionLimitSet get() = dirtyLiveData
    val dailyLimitSet get() = transactionCountLiveData
    val monthlyLimitSet get() = limitTypeLiveData
    val cycleLimitSet get() = enabledLiveData
    val maxTransactionAmountText = MutableLiveData<String>()
    val dailyLimitAmountText = MutableLiveData<String>()
    val monthlyLimitAmountText = MutableLiveData<String>()
    val cycleLimitAmountText = MutableLiveData<String>()
    val maxTransactionEditable get() = saveEnabledLiveData
    val dailyLimitEditable get() = minTextLiveData
    val monthlyLimitEditable get() = maxTextLiveData
    val cycleLimitEditable get() = periodLiveData
    val monthlyLimitVisible = MutableLiveData<Boolean>()
    val cycleLimitVisible = MutableLiveData<Boolean>()

    /**
     * Method for saving the changes
     */
    fun saveRule() {
        // Conditions are attached just before the request, so every edit made to the list up to
        // this point is sent.
        editedRules.conditions = conditions
        // The client id comes from currentClientInfo, not sessionContext. A null user or rule
        // category becomes the text "null" in the path.
        val path = ruleHelper.rulesUrl(
            currentClientInfo.clientId.toString(), user?.id.toString(),
            editedRules.ruleCategory?.id.toString()
        )
        // This view model receives both the result and the error callback, and both are given 0.
        repository.updateRule(
            path,
            editedRules,
            ResultCallback(this, 0),
            ErrorCallback(this, 0)
        )
    }

}
