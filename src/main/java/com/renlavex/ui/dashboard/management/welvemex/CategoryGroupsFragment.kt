/*
 * Screen for a card's merchant category rules. onViewCreated gives the view model the account, the
 * user and the session's cached rules, then loads or fetches rules and derives loadingState from
 * the viewer's roles. It then binds the layout and observers and requests the client's company
 * settings. The helpers build label-to-value maps from rules, adjust group labels by policy, dim
 * the save button when there is nothing to save, and write an edited value back into the matching
 * amount rule.
 */
package com.renlavex.ui.dashboard.management.welvemex

import com.github.nitrico.lastadapter.LastAdapter
import android.os.Bundle
import android.view.View
import com.evravex.renlavex.base.BaseViewModelFragment as BaseBindingFragment
import app.bravavia.CategoryGroupsBinder
import app.bravavia.CategoryGroupsErrorCallback
import app.bravavia.CategoryGroupsResponseCallback
import com.renlavex.clearspendviews.RenlaVexButton
import com.renlavex.util.firebase.FirebaseLogEvents
import com.evravex.renlavex.R
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.AmountRule
import com.evravex.renlavex.data.User
import com.evravex.renlavex.databinding.FragmentMerchCategoryGroupsBinding
import app.errors.RequestManager
import app.dashboard.handlers.FunctionObserver
import app.data.ResponseHandler
import parsing.AmountParser
import app.phone.PolicyFeature
import requests.ApiRequest
import app.text.StringUtils

class CategoryGroupsFragment : BaseBindingFragment<CategoryGroupsViewModel, FragmentMerchCategoryGroupsBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getViewModel().selectedAccount = arguments?.getSerializable("AccountToBeUsed") as? AccountResponse
        // The account may be absent because of the safe cast, but the user must be present, since
        // the plain cast throws otherwise.
        getViewModel().selectedUser = arguments?.getSerializable("UserToBeUsed") as User
        // categoryList must be set before refreshRules, which decides from it whether to fetch
        // rules or reuse them.
        getViewModel().categoryList = getSessionContext().rules

        refreshRules()

        getViewModel().loadingState.observe(viewLifecycleOwner, FunctionObserver(27, CategoryGroupsBinder(this, 3)))

        getViewModel().apply {
            // Set after the observer above is attached, so that observer receives this value. A
            // manager viewing another user gets true, and the second part is not evaluated.
            // Otherwise a reporting admin viewing their own card gets false, and everyone else
            // gets their admin status. For example, a plain admin viewing anyone gets true.
            loadingState.value =
                (sessionContext.isManagerInSelectedComp() && sessionContext.loggedInUser?.id != selectedUser?.id) ||
                        sessionContext.isReportingAdmin().let {
                            when {
                                it && sessionContext.loggedInUser?.id == selectedUser?.id -> false
                                it -> sessionContext.isAdminInSelectedComp()
                                else -> sessionContext.isAdminInSelectedComp()
                            }
                        }
        }


        withViewBinding(CategoryGroupsBinder(this, 4))

        getViewModel().ruleDefinitions.observe(viewLifecycleOwner, FunctionObserver(27, CategoryGroupsBinder(this, 5)))

        getViewModel().successState.observe(viewLifecycleOwner, FunctionObserver(27, CategoryGroupsBinder(this, 7)))

        getViewModel().apply {
            val clientID = sessionContext.currentSelectedClient.value?.client?.id.toString()
            val getSettingsUrl = urlBuilder.apiV2Url() + "/company_settings?filter=clientId_EQ_" + clientID + "&fields=data.id,data.name,data.settings.defaultCreditLimit"
            val onSuccess = CategoryGroupsResponseCallback(this, 0)
            val onError = CategoryGroupsErrorCallback(this, 0)
            // GET request for the client's company settings
            val request = ApiRequest(0, getSettingsUrl, ResponseHandler(onSuccess, 6, onError), onError)
            RequestManager.addToQueue(apiService.requestQueue, request)
        }

        FirebaseLogEvents.Feature.Cards.MCC.invoke("Screen")
    }

    /**
     * @brief: To get card rules
     * Incase view model is empty, fetch and load the rules
     */
    fun refreshRules() {
        if (getViewModel().categoryList.isNullOrEmpty()) {
            getViewModel().getCardRules()
        } else {
            getViewModel().loadRules()
        }
    }

    /**
     * @brief: To match the category labels to the advanced merchant category settings
     * when that feature is available by policy
     */
    fun adjustCategoryLabel(categoryName: String?, isAdminSelected: Boolean): String? {
        // With the advanced settings policy on, two specific labels are renamed and any other name
        // passes through. With the policy off, categoryName is ignored and only isAdminSelected
        // matters: for example, an admin selection gives CATEGORY_GROUP_MISC.
        return when {
            getSessionContext().checkFunctionAvailabilityByPolicy(PolicyFeature.ADVANCED_MERCHANT_CATEGORY_SETTINGS) -> {
                when (categoryName) {
                    getString(R.string.CATEGORY_GROUP_MISC_ALL) -> getString(R.string.CATEGORY_GROUP_MISC)
                    getString(R.string.CATEGORY_GROUP_MISC_FR) -> getString(R.string.CATEGORY_GROUP_MISC_FRAUD)
                    else -> categoryName
                }
            }
            isAdminSelected -> getString(R.string.CATEGORY_GROUP_MISC)
            else -> getString(R.string.category_groups)
        }
    }

    /**
     * @brief: To toggle between rule type labels
     */
    private fun toggleLabel(label: String?): String? {
        // Reverses the first renaming in adjustCategoryLabel, turning CATEGORY_GROUP_MISC back
        // into CATEGORY_GROUP_MISC_ALL; any other label, null included, is returned unchanged.
        return when (label) {
            getString(R.string.CATEGORY_GROUP_MISC) -> {
                getString(R.string.CATEGORY_GROUP_MISC_ALL)
            }
            else -> {
                label
            }
        }
    }

    /**
     * @brief: To initialize group items
     */
    var groupItems: List<Any> = listOf()

    /**
     * @brief: To initialize category names
     */
    val categoryNames = listOf<String>(
        "Cycle limit",
        "Cycle transactions",
        "Daily limit",
        "Daily transactions",
        "Monthly limit",
        "Monthly transactions",
        "Transaction limit"
    )

    /**
     * @brief: To initialize category values
     */
    val ruleValues = LinkedHashMap<String, app.text.MutablePair<Any?, MutableMap<String, String>>>()

    /**
     * @brief: To initialize merchant adapter
     */
    var merchantAdapter: LastAdapter? = null

    /**
     * @brief: To initialize limit texts
     */
    val limitTexts = HashMap<String, String>()

    /**
     * @brief: To initialize filter text
     */
    var filterText = ""

    fun buildRuleMap(categoryRules: ArrayList<AmountRule>?): MutableMap<String, String> {
        val ruleNameValuesMap = mutableMapOf<String, String>()
        // A null list gives an empty map, only positive values get entries, and a later rule
        // mapping to the same label overwrites an earlier one. For example, a rule with amount
        // 500.0 and maxTransactions 0 adds only one entry, with the value "500.0".
        categoryRules?.forEach {
            // map the rules from response and check if amount or maxtransactions are greater than 0
            if (it.amount > 0) ruleNameValuesMap[StringUtils.spendingLimitLabel(it.code)] = it.amount.toString()
            if (it.maxTransactions > 0) ruleNameValuesMap[StringUtils.transactionLabel(it.code)] = it.maxTransactions.toString()
        }
        return ruleNameValuesMap
    }

    /**
     * @brief: To update save button
     */
    fun updateSaveButton(saveButton: RenlaVexButton, actionsList: List<*>) {
        // Enabled only when there are actions. withAlpha sets an absolute alpha, so repeated calls
        // switch between half-faded (128) and opaque (255) without compounding.
        saveButton.isEnabled = actionsList.isNotEmpty()
        if (actionsList.isEmpty()) {
            saveButton.setTextColor(saveButton.textColors.withAlpha(128))
            saveButton.compoundDrawableTintList = saveButton.textColors.withAlpha(128)
        } else {
            saveButton.setTextColor(saveButton.textColors.withAlpha(255))
            saveButton.compoundDrawableTintList = saveButton.textColors.withAlpha(255)
        }
    }

    /**
     * @brief: To apply rule input
     */
    fun applyRuleInput(selectedItem: Int, currentNameLabel: String?, editedValue: String) {
        // selectedItem must index an existing definition: an out-of-range index, or a null list or
        // entry, throws.
        val rules = getViewModel().ruleDefinitions.value?.get(selectedItem)!!.amountRules
        rules.forEach { rule ->
            val ruleCode: String? = when {
                currentNameLabel == null -> null
                currentNameLabel.contains("Daily transactions") -> "DailySpendingLimit"
                currentNameLabel.contains("Monthly transactions") -> "MonthlySpendingLimit"
                currentNameLabel.contains("Cycle transactions") -> "CycleSpendingLimit"
                currentNameLabel.contains("Transaction limit") -> "MaxTransactionAmt"
                currentNameLabel.contains("Daily limit") -> "DailySpendingLimit"
                currentNameLabel.contains("Monthly limit") -> "MonthlySpendingLimit"
                currentNameLabel.contains("Cycle limit") -> "CycleSpendingLimit"
                else -> ""
            }
            if (rule.code == ruleCode) {
                // make sure you exclude any currency symbols when setting new value
                val editText = editedValue.replace(getString(R.string.rupee_symbol), "")
                // Only one field changes here. Transaction labels set maxTransactions through
                // toInt, which throws on non-numeric text. Other labels set amount through
                // AmountParser. Empty text sets the field to zero.
                if (StringUtils.isTransactionLabel(currentNameLabel.orEmpty())) {
                    rule.maxTransactions = if (editText.isNotEmpty()) editText.toInt() else 0
                } else rule.amount = if (editText.isNotEmpty()) AmountParser.parseAmount(editText) else 0.0
                // Worked through: clearing a Daily limit of 200.0 while the rule allows 5
                // transactions leaves amount 0.0 and maxTransactions 5, so the rule stays enabled.
                rule.enabled = (rule.maxTransactions > 0 || rule.amount > 0)
                // The whole definition is marked enabled after any matching edit, even when the
                // rule itself has just been disabled.
                getViewModel().ruleDefinitions.value?.get(selectedItem)?.enabled = true
                getViewModel().ruleDefinitions.value?.get(selectedItem)?.addObjToRequestJson(true)
            }
        }
    }
}
