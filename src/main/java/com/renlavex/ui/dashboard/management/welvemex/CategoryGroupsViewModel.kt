package com.renlavex.ui.dashboard.management.welvemex

import androidx.lifecycle.MutableLiveData
import app.data.ApiService
import app.dashboard.callbacks.ApiUrls as EndpointConfig
import app.dashboard.callbacks.ErrorHandler
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.CardRules
import com.evravex.renlavex.data.CrData
import com.evravex.renlavex.data.RuleDefinitionList
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.User
import com.evravex.renlavex.data.enums.RuleType
import json.Converters
import org.json.JSONObject
import app.phone.AppUtils
import app.bravavia.CategoryGroupsErrorCallback
import app.bravavia.CategoryGroupsResponseCallback
import com.evravex.renlavex.data.Rules
import com.google.gson.Gson

/**
 * ViewModel for the merchant category rules shown in card controls.
 *
 * @property dataRepository Kept for the lifetime of the view model.
 * @property urlBuilder Builds the URLs of the card rule endpoints.
 * @property currentClientInfo Carries the active client's ID.
 * @property sessionContext Holds the currently selected client.
 * @property apiService Callback-based API client used for the requests.
 */
class CategoryGroupsViewModel(
    val dataRepository: ErrorHandler,
    val urlBuilder: EndpointConfig,
    val currentClientInfo: CurrentClientInfo,
    val sessionContext: SessionContext,
    val apiService: ApiService
) : BindingViewModel() {

    /** Currently selected account used for API calls. */
    var selectedAccount: AccountResponse? = null

    /** Currently selected user whose card rules are being managed. */
    var selectedUser: User? = null

    /** Merchant category rule picked from [categoryList]. */
    var cardRules: CardRules? = null

    /** Card rules from which the merchant category rule is picked. */
    var categoryList: List<CardRules>? = null

    val loadingState = MutableLiveData<Any?>()

    /** The names the response and error callbacks use for categoryList and successState. */
    var changeStatus by this::categoryList
    val _successState get() = successState

    /** Observable list of [RuleDefinitionList] entries representing each category and its toggle state. */
    val ruleDefinitions = MutableLiveData<ArrayList<RuleDefinitionList>>()

    /** Snapshot of rule definitions captured on load. */
    val originalRuleDefinitions = ArrayList<RuleDefinitionList>()

    /** Request body of the last change request. */
    var crData: CrData = CrData()

    /** Receives the responses of successful requests. */
    val successState = MutableLiveData<Any?>()

    /** Receives the errors of failed requests. */
    val errorState = MutableLiveData<Any?>()

    /**
     * Sends the current rule definitions together with a message as a change request
     * for the selected account.
     *
     * @param description Message sent with the request.
     */
    fun changeRequest(description: String?) {
        BindingViewModel.postSuccess("CategoryGroupsViewModel.changeRequest")

        // A null list is treated as empty, so the request then carries an empty rule definition
        // list.
        val ruleDefList = ruleDefinitions.getValue().orEmpty()
        // Every definition is converted with "add", whether or not it was edited since loading.
        val ruleDefArray = ruleDefList.asSequence()
            .map { item -> item.makeRuleDef("add") }
            .map { Converters.ruleDefinitionToJson(it) }
            .toList()

        val request = CrData()
        // crData refers to this same object, so the field assignments below are also visible
        // through crData.
        crData = request
        // With no cardRules loaded, the id, category id and rule name are all null.
        request.id = cardRules?.id
        request.ruleCategoryId = cardRules?.ruleCategory?.id
        request.ruleDefinitionList = ruleDefArray
        request.ruleName = cardRules?.ruleName

        // org.json drops a key whose value is null, so the message or accountId is left out of the
        // body when null.
        val body = JSONObject()
            .put("crData", Converters.toJson(request))
            .put("message", description)
            .put("accountId", selectedAccount?.id)

        // The change request goes out as a rule created from the card (accountId, body, onSuccess, onError).
        apiService.createRuleFromCard(
            selectedAccount?.id.orEmpty(), body,
            CategoryGroupsResponseCallback(this, 3),
            CategoryGroupsErrorCallback(this, 3)
        )
    }

    /**
     * Fetches the card rules of the selected client, user and account.
     */
    fun getCardRules() {
        BindingViewModel.postSuccess("CategoryGroupsViewModel.getCardRules")

        // Missing IDs become empty strings, so a URL is always built.
        val clientId = sessionContext.currentSelectedClient.value?.client?.id ?: ""
        val userId = selectedUser?.id ?: ""
        val accountId = selectedAccount?.id ?: ""
        val url = urlBuilder.rulesAccountUrl(clientId, userId, accountId)

        // apiService: fetch(url, onSuccess, onError)
        // The answer is the account's rules (Rules), handed on as card rules.
        apiService.fetch(
            url,
            { response -> CategoryGroupsResponseCallback(this, 1).onResponse(apiService.toCardRules(Gson().fromJson(response.toString(), Rules::class.java))) },
            { error -> CategoryGroupsErrorCallback(this, 1).onErrorResponse(error) }
        )
    }

    /**
     * Finds the [RuleType.MerchantCategory] rule in [categoryList] and copies its conditions
     * into [ruleDefinitions]. Keeps a clone of each copy in [originalRuleDefinitions].
     */
    fun loadRules() {
        val list = categoryList ?: emptyList()
        // No matching rule leaves cardRules null, and ruleDefinitions is then set to an empty
        // list.
        val cardRules = AppUtils.findCardRules(RuleType.MerchantCategory.toString(), list)
        this.cardRules = cardRules

        val ruleDefField = ArrayList<RuleDefinitionList>()
        val conditions = cardRules?.conditions
        if (conditions != null) {
            // Each condition is copied field by field into ruleDefField; the result of map itself
            // is not used.
            conditions.map { item ->
                val copy = RuleDefinitionList()
                copy.setEnabled(item.getEnabled())
                copy.setActive(item.getActive())
                copy.setCode(item.getCode())
                copy.setInherited(item.getInherited())
                // Names are trimmed, e.g. " Travel " becomes "Travel".
                copy.setName(item.getName().trim())
                // Set to true on every copy, whatever the source condition holds.
                copy.setCumulative(true)
                copy.setAmountRules(item.getAmountRules())
                copy.setMaxTransactions(item.getMaxTransactions())
                copy.setAction(item.getAction())
                ruleDefField.add(copy)
            }
        }

        // LiveData.setValue must be called on the main thread.
        ruleDefinitions.setValue(ruleDefField)

        // The snapshot is rebuilt on each load from clones, so later edits to entries in
        // ruleDefinitions do not reach it.
        originalRuleDefinitions.clear()
        for (item in ruleDefField) {
            originalRuleDefinitions.add(item.clone())
        }
    }

    /**
     * Sends the edited rule definitions as an update of the selected card rules.
     */
    fun updateRequest() {
        BindingViewModel.postSuccess("CategoryGroupsViewModel.updateRequest")
        // The edited list replaces the conditions before cardRules is used as the body.
        cardRules?.conditions = ruleDefinitions.getValue()

        val clientId = currentClientInfo.clientId.toString()
        // Calling toString on a null ID gives "null", so here a missing user or category puts
        // "null" in the URL, unlike the empty strings in getCardRules.
        val userId = selectedUser?.id.toString()
        val ruleCategoryId = cardRules?.ruleCategory?.id
        val ruleCategoryIdStr = ruleCategoryId.toString()
        val url = urlBuilder.rulesUrl(clientId, userId, ruleCategoryIdStr)

        // With no loaded rules, an empty CardRules is sent.
        val body = cardRules ?: CardRules()
        // apiService: put(url, body, onSuccess, onError)
        apiService.updateRule(
            url, body,
            CategoryGroupsResponseCallback(this, 2),
            CategoryGroupsErrorCallback(this, 2)
        )
    }

}

/** A copy of this rule definition for a change request, marked with its action (such as "add"). */
private fun RuleDefinitionList.makeRuleDef(action: String): RuleDefinitionList = clone().also { it.action = action }
