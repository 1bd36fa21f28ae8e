/*
 * Merges one page of a server response into one of two view model LiveData lists, chosen by kind.
 * Kind 0 parses the response text as JSON into a report list. Any other kind takes the response as
 * an already built transaction response. Both branches follow the same steps: copy the current
 * list and drop entries matched by a NotificationFilterPredicate. Then clear the copy when page is
 * -1, append the new items, and add a trailing item when more remain. Finally, pass the pair to
 * extraActions and publish it.
 */
package app.expense

import app.phone.PolicyFeature
import app.expense.TransactionPlaceholders as TRANSACTION_VIEWTYPE
import app.notification.NotificationFilterPredicate
import com.android.volley.Response
import com.renlavex.ui.dashboard.management.expense.ExpensePendingTabViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.ReportListItem
import com.evravex.renlavex.data.ReportListResponse
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.TransactionExpenseResponse

internal class ExpensePendingCallback(
    private val model: ExpensePendingTabViewModel,
    private val page: Int?,
    private val extraActions: ((Any) -> Any?),
    private val kind: Int
) : Response.Listener<Any> {
    override fun onResponse(p1: Any?) {
        when (kind) {
            0 -> {

                // Any parse failure gives null instead of throwing, so the list below is still
                // rebuilt, just with no new reports.
                val reports = try {
                    Gson().fromJson<ReportListResponse>(
                        p1.toString(),
                        object : TypeToken<ReportListResponse>() {}.type
                    )
                } catch (e: Exception) {
                    null
                }
                // Works on a copy so the published value is not changed in place; a null LiveData
                // value starts from an empty list.
                val tmpList = (model.expensesLiveData.value?.second
                    ?: emptyList<ReportListItem>()).toMutableList()
                // Entries the predicate built with 14 accepts are removed before new items are
                // appended.
                tmpList.removeIf(NotificationFilterPredicate(14))
                // Page -1 discards everything kept, so only this response's items remain; any
                // other page value, null included, appends to existing items.
                if (page == -1)
                    tmpList.clear()
                tmpList.addAll(reports?.reports?:listOf<ReportListItem>())
                if (reports?.hasNextPage == true) {
                    // An empty ReportListItem is appended only when hasNextPage is true, e.g. 20
                    // reports with more pending give 21 entries.
                    tmpList.add(ReportListItem())
                }
                // extraActions sees the merged pair before the LiveData changes.
                extraActions(Pair(reports, tmpList))
                // A response with no reports, or one that failed to parse, resets the LiveData to
                // (null, empty) whatever tmpList holds.
                if (reports?.reports?.isNullOrEmpty() == false) {
                    model.expensesLiveData.value = Pair(reports, tmpList)
                } else {
                    model.expensesLiveData.value = Pair(null, emptyList<ReportListItem>())
                }
            }

            else -> {
                // A response of any other type throws ClassCastException here.
                val transactionExpenseResponse = p1 as TransactionExpenseResponse
                val tmpList = (model.filterLiveData.value?.second
                    ?: emptyList<Transaction>()).toMutableList()
                tmpList.removeIf(NotificationFilterPredicate(13))

                // Logos are attached only when the policy allows it. Each transaction takes the
                // first logo url of the entry whose id equals its data id. A transaction with no
                // match gets a null logo id.
                if (model.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.TRANSACTION_ENRICHMENT)) {
                    transactionExpenseResponse.transactions.forEach { transaction ->
                        transactionExpenseResponse.merchantLogos.find { logo -> logo.id == transaction.data.id }
                            .also {
                                transaction.data.merchantLogoUrl =
                                    it?.logos?.firstOrNull()?.url.toString()
                                transaction.data.merchantLogoId = it?.id
                            }
                    }
                }
                if (page == -1)
                    tmpList.clear()
                tmpList.addAll(transactionExpenseResponse.transactions ?: emptyList())
                // Counts the list after appending, e.g. 40 items against a totalCount of 55 add
                // one LOAD_MORE entry.
                if (tmpList.size < transactionExpenseResponse.totalCount) {
                    tmpList.add(Transaction.invoke(TRANSACTION_VIEWTYPE.LOAD_MORE))
                }
                extraActions(Pair(transactionExpenseResponse, tmpList))
                model.filterLiveData.value = Pair(transactionExpenseResponse, tmpList)
            }
        }
    }
}
