/*
 * A Volley success listener whose type code selects one of seven handlers, each casting the
 * response and the stored owner, firstArg and secondArg to what it needs. Types 1, 2 and 3 write a
 * status string, a result triple or pre-login UI rules into a view model. Type 4 instead chains a
 * second request for every receipt matching an email, sized by the first response's total count.
 * Type 5 and the default branch share a paging pattern. They drop rows matched by a
 * NotificationFilterPredicate, clear on page -1, append the new page, add a load-more row while
 * items remain, and publish the resulting pair both to a callback and to LiveData.
 */
package app.dashboard.callbacks

import com.android.volley.Response
import app.renlavex.ui.ReceiptsResponseHandler
import app.expense.ErrorResultCallback
import app.expense.FilterPredicates
import app.expense.TransactionExpenseResponseToken
import app.expense.TransactionPlaceholders
import app.fido2.JsonResponseCallback
import app.notification.NotificationFilterPredicate
import app.phone.PolicyFeature
import app.text.StringUtils
import app.callbacks3.LoginAction
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.expense.ExpensePendingTabViewModel
import com.renlavex.ui.dashboard.management.expense.ExpenseReceiptManager
import com.renlavex.ui.dashboard.management.expense.SubmitExpensesViewModel
import com.renlavex.ui.dashboard.management.expense.TransactionExpenseCountHandler
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptItemResponse
import com.renlavex.ui.dashboard.notification.bravidex.TxnAuthorizationViewModel
import com.renlavex.ui.dashboard.viewmodels.DashboardViewModel
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.PolicyResponse
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.TransactionExpenseResponse
import com.evravex.renlavex.login.LoginScreenViewModel
import org.json.JSONObject
import java.net.URLEncoder

/**
 * owner, firstArg and secondArg have no fixed meaning, since each branch casts them for its own
 * type. Arguments that don't match the type throw ClassCastException in onResponse.
 */
class ExpenseListCallback(
    private val owner: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val type: Int
) : Response.Listener<Any> {

    /**
     * Builds the default branch, type 6. extraActions is stored as firstArg and page as secondArg,
     * the reverse of their parameter order.
     */
    constructor(
        viewModel: SubmitExpensesViewModel,
        page: Int?,
        extraActions: (Nothing) -> Unit
    ) : this(viewModel, extraActions, page, 6)

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(data: Any?) {
        when (type) {
            0 -> {
                val newItems = data as List<Any>
                val results = firstArg as (List<Any>) -> Unit
                val currentList = secondArg as List<Any>

                val repository = owner as AccountRewardsRepository
                // The new items are stored, and results receives newItems.
                repository.databaseService.store(newItems)

                results(newItems)
            }
            1 -> {
                val resultString = data as String
                val model = owner as TxnAuthorizationViewModel
                val accountToBeUsed = firstArg as AccountResponse
                model.isOutboxNotification = false
                val text = secondArg as String
                // The text from secondArg becomes both the account's status and the view model's
                // loading state.
                accountToBeUsed.status = text
                model.loadingState.value = text
            }
            2 -> {
                val jsonObject = data as JSONObject
                val model = owner as DashboardViewModel
                val template = firstArg as String
                // Reports success, the template and the size of the secondArg list. For example, a
                // three-element list yields (true, template, 3).
                model.resultState.value = Triple(true, template, (secondArg as List<*>).size)
            }
            3 -> {
                val response = data as PolicyResponse
                val model = owner as LoginScreenViewModel
                val email = firstArg as String
                val action = secondArg as LoginAction

                BindingViewModel.postError("LoginScreenVM.getPoliciesBeforeLogin")

                // Policies are looked up by email, and the first map in that entry supplies its
                // uiRules list. Any missing level (no entry, an empty list or no uiRules key)
                // falls back to an empty list below.
                val uiRules = (response.policies[email] as List<LinkedTreeMap<String, List<String>>>?)
                    ?.firstOrNull()?.get("uiRules")

                model.sessionContext.setUiRulesBeforeLogin(
                    uiRules ?: listOf()
                )
                // action runs only after the rules are stored, so it sees the updated session
                // context.
                action()
            }
            4 -> {
                val model = data as ReceiptItemResponse
                val manager = owner as ExpenseReceiptManager
                val email = firstArg as String
                val receiptLimit = secondArg as ReceiptsResponseHandler
                println("Setup call: $model")
                val totalCount = model.totalCount
                val logHelper =
                    "${StringUtils.joinPath(manager.urlProvider.baseUrl(), "/expense-management")}/receipts?filter=${URLEncoder.encode(email, "UTF-8")}&pageNum=1&pageSize=$totalCount"
                val successCallback =
                    JsonResponseCallback(10, receiptLimit)
                val errorCallback = ErrorResultCallback(receiptLimit, 1)
                // Both callbacks wrap receiptLimit, so success and failure of the second request
                // report to the same ReceiptsResponseHandler.
                manager.apiClient.fetchJson(logHelper, successCallback, errorCallback)
            }

            5 -> {
                val jsonObject = data as JSONObject?
                val model = owner as ExpensePendingTabViewModel
                val mode = secondArg as TransactionExpenseCountHandler
                val gson = Gson()
                val json = jsonObject.toString()
                // A body that does not parse leaves result null. The list is then still published,
                // with no new transactions and no load-more row, since the total count is taken as
                // 0.
                val result: TransactionExpenseResponse? = try {
                    gson.fromJson(json, TransactionExpenseResponseToken().type)
                } catch (e: Exception) {
                    null
                }
                val existing = model.filterLiveData.value?.second as List<*>? ?: listOf<Any?>()
                val list = existing.toMutableList()
                list.removeIf(NotificationFilterPredicate(15))
                // Logos are attached only when the TRANSACTION_ENRICHMENT policy is available.
                // Each transaction takes the first logo of the entry whose id equals its data id.
                // With no match, toString turns the null url into the text "null".
                if (model.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.TRANSACTION_ENRICHMENT) && result != null) {
                    result.transactions?.forEach { transaction ->
                        val logoObj =
                            result.merchantLogos.find { it.id == transaction.data.id }
                        transaction.data.merchantLogoUrl =
                            logoObj?.logos?.firstOrNull()?.url.toString()
                        transaction.data.merchantLogoId = logoObj?.id
                    }
                }
                // -1 marks a reload from the first page
                if (firstArg as Int? == -1)
                    list.clear()
                list.addAll(result?.transactions ?: listOf())
                // placeholder row while more pages remain
                if (list.size < (result?.totalCount ?: 0)) list.add(Transaction(FilterPredicates.LOAD_MORE))
                // mode receives the same pair before filterLiveData is updated and its observers
                // are notified.
                mode.invoke(Pair(result, list))
                model.filterLiveData.value = Pair(result, list)
            }

            else -> {
                val model = data as TransactionExpenseResponse
                val page = SubmitExpensesViewModel.defaultPage
                val viewModel = owner as SubmitExpensesViewModel
                val extraActions = firstArg as (Any?) -> Unit
                val updateEvent = model

                val canStoreMappedData = viewModel.approvedLiveData

                val existing = canStoreMappedData.value?.second as List<*>? ?: listOf<Any?>()
                val list = existing.toMutableList()
                list.removeIf(NotificationFilterPredicate(17))
                // secondArg is the page given to the constructor. -1 discards the existing rows
                // before the new page is added.
                if (secondArg as Int? == -1)
                    list.clear()
                list.addAll(updateEvent?.transactions ?: listOf())
                if (list.size < (updateEvent.totalCount)) list.add(Transaction(TransactionPlaceholders.LOAD_MORE))
                // Every row must be a Transaction for this cast. Rows are deduplicated by expense
                // id, keeping the first occurrence, so all rows without an expense collapse into
                // the first of them.
                val uniqueArray = list.distinctBy { (it as Transaction).meta.expense?.id }.toMutableList()
                extraActions(Pair(updateEvent, uniqueArray))
                canStoreMappedData.value = Pair(updateEvent, uniqueArray)
            }
        }
    }
}
