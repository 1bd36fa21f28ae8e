/*
 * Handles successful responses in a summary-loading chain driven by the owner's lastPageIndex. A
 * kind 0 instance parses summary JSON. It either fills the summary highlight when the index is -1,
 * or requests that index's statement date and hands the reply to a kind 1 instance. Kind 1 reads
 * the first AccountStatement of its list and either sets the current highlight, requests the next
 * date's transactions, or builds the final statement highlight. Failures in the chain go to
 * ResponseListener kinds 3 and 1.
 */
package app.dashboard.callbacks

import app.phone.PolicyFeature
import app.executors.ComposeModifierMerger.formatDate
import com.android.volley.Response
import app.dashboard.callbacks.CallbackDispatcher as ProfileInformationFragment
import com.renlavex.data.model.SummeryResponse
import com.google.gson.Gson
import com.evravex.renlavex.data.AccountStatement
import com.evravex.renlavex.data.summary_highlights.SummaryHighlight
import java.util.Date
import org.json.JSONObject

class SummaryListener private constructor(
    private val kind: Int,
    private val callback: () -> Unit,
    private val owner: AccountDataLoader
) : Response.Listener<Any> {

    /**
     * Both constructors take the same arguments; their order alone selects the kind, 0 with the
     * owner first and 1 with the callback first.
     */
    constructor(owner: AccountDataLoader, callback: () -> Unit) : this(0, callback, owner)
    constructor(callback: () -> Unit, owner: AccountDataLoader) : this(1, callback, owner)

    override fun onResponse(o: Any) {
        when (kind) {
            0 -> {
                o as JSONObject
                // A Gson exception or a null result both fall back to an empty SummeryResponse, so
                // the branches below always have a response.
                val response = Gson().run {
                    try {
                        fromJson<SummeryResponse>(o.toString(), SummaryTypeToken().type)
                    } catch (e: Exception) {
                        null
                    }
                } ?: SummeryResponse()

                val idx = owner.lastPageIndex
                val sessionContext = owner.sessionContext

                // An index of -1 publishes the groups list and the current summary, then returns
                // without requesting anything else.
                if (idx == -1) {
                    try {
                        owner.accountData.postValue(response.groupsSpentSummaryList)
                        // When the company statement data policy is unavailable, loading moves to
                        // loadCorpAccount and summaryData is not set here.
                        if (!sessionContext.checkFunctionAvailabilityByPolicy(
                                PolicyFeature.COMPANY_STATEMENT_DATA
                            )
                        ) {
                            owner.loadCorpAccount(callback)
                        } else {
                            // Managers get a highlight whose middle value, the limit, is null;
                            // other users see the budget formatted as a limit.
                            owner.summaryData.value =
                                if (sessionContext.isManagerInSelectedComp()) {
                                    owner.amountFormatter.run {
                                        SummaryHighlight(
                                            formatAmount(response.availableAmount),
                                            null,
                                            formatAmount(response.totalAmountSpent)
                                        )
                                    }
                                } else {
                                    owner.amountFormatter.run {
                                        SummaryHighlight(
                                            formatAmount(response.availableAmount),
                                            formatLimit(response.budget),
                                            formatAmount(response.totalAmountSpent)
                                        )
                                    }
                                }
                        }
                    } catch (e: Exception) {
                        // Any exception while publishing falls back to loadStatement with the same
                        // callback.
                        owner.loadStatement(callback)
                    }
                    return
                }
                // The same date is used as start and end, so index 2 requests only the date at
                // position 2 of the session's statement list.
                val dateStr = "${sessionContext.getStatementYYYYMMDDDateAtIndex(idx)}"
                val clientInfo = owner.clientInfo
                val clientId = "${clientInfo.clientId}"
                val groupId = "${clientInfo.groupId}"
                val summaryUrl = owner.urls.buildSummaryUrl(clientId, groupId, dateStr, dateStr)
                val responseCallback = SummaryListener(callback, owner)
                val errorCallback = ResponseListener(owner, callback, 3)
                owner.requestQueue.fetchByDate(summaryUrl, responseCallback, errorCallback)
            }
            else -> {
                o as kotlin.collections.List<AccountStatement>
                // An empty list ends the request through the callback and nothing below runs.
                if (o.isEmpty()) {
                    println("endingRequest")
                    callback()
                    return
                }

                val account = o.firstOrNull() as AccountStatement?
                var idx = owner.lastPageIndex
                val summaryData = owner.summaryData
                val listener = owner.amountFormatter
                val sessionContext = owner.sessionContext

                // A negative index shows the available amount, the limit and the balance, and
                // keeps the statement in accountStatementForDH. The callback is not run on this
                // path.
                if (idx < 0) {
                    summaryData.value = SummaryHighlight(
                        listener.formatAmount(account?.availableAmt),
                        listener.formatLimit(account?.creditLimitAmt),
                        listener.formatAmount(account?.balanceAmt)
                    )


                    sessionContext.accountStatementForDH = account

                } else if (++idx < sessionContext.corporateStatementDateList.size) {
                    // ++idx changed only the local copy, so owner.lastPageIndex + 1 here equals
                    // idx. With four dates, index 2 gives 3 < 4 and fetches position 3; index 3
                    // gives 4, so the final highlight is built.
                    val dateStr = "${sessionContext.getStatementYYYYMMDDDateAtIndex(owner.lastPageIndex + 1)}"
                    val clientInfo = owner.clientInfo
                    val clientId = "${clientInfo.clientId}"
                    val groupId = "${clientInfo.groupId}"
                    val summaryUrl = owner.urls.buildSummaryUrl(clientId, groupId, dateStr, dateStr)
                    // CallbackDispatcher kind 0 carries this statement to the transactions reply;
                    // failures go to ResponseListener kind 1.
                    val responseCallback = ProfileInformationFragment(owner, 0, account)
                    val errorCallback = ResponseListener(owner, callback, 1)
                    owner.requestQueue.fetchTransactions(summaryUrl, responseCallback, errorCallback)
                } else
                    summaryData.value =
                        if (sessionContext.isManagerInSelectedComp()) {
                            SummaryHighlight(
                                endingBalance = listener.formatAmount(account?.endingBalanceAmt),
                            )
                        } else {
                            // For non-managers, the first and third slots, which the shorter calls
                            // above fill with available and spent amounts, are null. The seventh
                            // slot is a fixed 0.0. The due date is formatted as "dd MM yyyy" in
                            // UTC, or "" when it is null.
                            val paymentDueDt = account?.paymentDueDt
                            SummaryHighlight(
                                null,
                                listener.formatLimit(account?.creditLimitAmt),
                                null,
                                listener.formatAmount(account?.paymentDueAmt),
                                listener.formatAmount(account?.endingBalanceAmt),
                                listener.formatAmount(account?.paymentAmt),
                                listener.formatAmount(0.0),
                                listener.formatAmount(account?.spendingAdjustAmt),
                                if (paymentDueDt == null) "" else formatDate(Date(paymentDueDt), "dd MM yyyy", "UTC")
                            )
                        }


            }
        }
    }
}
