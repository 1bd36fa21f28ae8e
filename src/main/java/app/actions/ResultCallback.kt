/*
 * Handles Volley responses for four kinds of work through one Response.Listener. The four branches
 * update notification page counts and the unread list, merge a page of transactions into a view
 * model's list, clear FIDO key store entries after a credential response, or pass FIDO login
 * options to BaseActivity. Each constructor fixes the integer type that onResponse switches on and
 * packs its typed parameters into the untyped owner, arg and extra fields. onResponse casts them
 * back, so the values given must match the branch chosen by type.
 */
package app.actions

import com.android.volley.Response
import androidx.fragment.app.FragmentActivity
import app.callbacks.MultiCallback
import app.callbacks3.CompletionCallback
import app.ui.ViewToggler
import app.dashboard.actions2.ConfigurableLambda
import app.dashboard.handlers.ActionHandler
import app.fido.EntryMapper
import app.fido.FidoCredentialManager
import app.notification.NotificationFilterPredicate
import app.phone.PolicyFeature
import app.phone.PreferenceKey
import app.phone.PreferenceUtils
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.TransactionViewModel
import com.renlavex.ui.dashboard.notification.NotificationViewModel
import com.renlavex.ui.dashboard.notification.virtualcardreview.VirtualCardReviewViewModel
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.data.NotificationData
import com.evravex.renlavex.data.Transaction
import com.evravex.renlavex.data.TransactionExpenseResponse
import io.soldedor.fidouafclient.util.Preferences
import java.security.KeyStore
import org.json.JSONObject

// One callback class serving several responses; `type` selects which handler runs.
class ResultCallback private constructor(
    private val type: Int,
    private val flag: Boolean,
    private val owner: Any?,
    private val arg: Any?,
    private val extra: Any?
) : Response.Listener<Any> {

    /**
     * Selects type 2. flag picks the PIN rather than the biometric preference key, and it is also
     * handed to ViewToggler when aliases are filtered.
     */
    constructor(owner: FragmentActivity, arg: FidoCredentialManager, flag: Boolean, extra: MultiCallback) : this(2, flag, owner, arg, extra)

    /**
     * Selects type 1. arg is the refresh type, where 0 replaces the list instead of appending to
     * it, and extra is invoked with the same pair that is posted to listState.
     */
    constructor(
        owner: TransactionViewModel,
        arg: Int?,
        extra: (Pair<TransactionExpenseResponse, List<Transaction>>) -> Unit,
        flag: Boolean
    ) : this(1, flag, owner, arg, extra)

    /**
     * Takes type from the caller, so it serves type 0 and the else branch. arg must be a String or
     * null, because both of those branches read it as String?, and the parameter order differs
     * from the primary constructor.
     */
    constructor(owner: Any?, flag: Boolean, arg: String?, extra: Any?, type: Int) : this(type, flag, owner, arg, extra)

    override fun onResponse(o: Any?) {
        val arg = arg
        val flag = flag
        val owner = owner
        val extra = extra
        // Every branch casts o, owner, arg and extra to the types its constructor stored, and a
        // mismatch throws ClassCastException.
        when (type) {
            0 -> {
                val json = o as JSONObject
                val model = owner as VirtualCardReviewViewModel
                // Posted on every type 0 response, whereas the page counts and list below change
                // only when flag is true.
                BindingViewModel.postError("VirtualCardReviewViewModel.markNotificationAsRead")
                if (flag) {
                    val pageType = arg as String?
                    if (pageType != null && pageType == "INBOX") {
                        NotificationViewModel.inboxPageCount -= 1
                        val context = model.sessionContext
                        val list = context.virtualCardUnreadNotificationList
                        // A new list keeps every entry whose id differs from extra, so all
                        // duplicates of that id are dropped; e.g. unread ids a, b, a with extra a
                        // leave just b.
                        val filtered = ArrayList<NotificationData>()
                        for (item in list) {
                            if (item.id != extra as String?) {
                                filtered.add(item)
                            }
                        }
                        context.virtualCardUnreadNotificationList = filtered.toMutableList()
                    } else if (pageType != null && pageType == "OUTBOX") {
                        NotificationViewModel.outboxPageCount -= 1
                    }
                }
            }
            1 -> {
                val response = o as TransactionExpenseResponse
                val model = owner as TransactionViewModel
                @Suppress("UNCHECKED_CAST")
                val extraActions = extra as (Pair<TransactionExpenseResponse, List<Transaction>>) -> Unit
                println("getTransactionList Response: $response")
                val listState = model.listState
                // listState holds a Pair whose second item is the current list, and a null value
                // starts from an empty list.
                val currentPage = listState.value as Pair<*, *>?
                @Suppress("UNCHECKED_CAST")
                val existing = (currentPage?.second as List<Transaction>?) ?: emptyList()
                val combined = ArrayList(existing)
                // Retained rows are filtered with NotificationFilterPredicate(4) before the new
                // page is added.
                combined.removeIf(NotificationFilterPredicate(4))
                // Logo fields are filled only when policy allows TRANSACTION_ENRICHMENT; otherwise
                // transactions keep the logo data they arrived with.
                if (model.sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.TRANSACTION_ENRICHMENT)) {
                    for (tx in response.transactions) {
                        // Logo entries are matched by id against the transaction's data id. The
                        // order of choice is a Merchant logo, then an Industry logo, then the
                        // entry's first logo, with type compared ignoring case.
                        val merchantLogos = response.merchantLogos.firstOrNull { it.id == tx.data.id }
                        var logoUrl: String? = null
                        var industryFound = false
                        if (merchantLogos != null) {
                            val inner = merchantLogos.logos
                            if (inner != null) {
                                val merchant = inner.firstOrNull { it.type.equals("Merchant", true) }
                                if (merchant != null) logoUrl = merchant.url
                            }
                        }
                        if (logoUrl == null && merchantLogos != null) {
                            val inner = merchantLogos.logos
                            if (inner != null) {
                                val industry = inner.firstOrNull { it.type.equals("Industry", true) }
                                if (industry != null) {
                                    logoUrl = industry.url
                                    // industryFound keeps the first-logo fallback from running
                                    // once an Industry entry matched, even if that entry's url was
                                    // null.
                                    industryFound = true
                                }
                            }
                        }
                        // Without a merchant or industry logo, the first logo's url is used
                        if (logoUrl == null && !industryFound) {
                            logoUrl = merchantLogos?.logos?.firstOrNull()?.url
                        }
                        // orEmpty keeps the url field non-null when no url was found, while
                        // merchantLogoId is null when no entry matched.
                        tx.data.merchantLogoUrl = logoUrl.orEmpty()
                        tx.data.merchantLogoId = merchantLogos?.id
                    }
                }
                val refreshType = arg as Int?
                if (refreshType != null && refreshType == 0) {
                    combined.clear()
                    model.resultLiveData.value = response.spendSummary
                }
                combined.addAll(response.transactions)
                // A default Transaction is appended while fewer rows are held than totalCount;
                // e.g. 20 retained plus 20 new with totalCount 50 gives 40 rows plus that trailing
                // item, while 50 of 50 adds none.
                if (combined.size < response.totalCount) {
                    combined.add(Transaction())
                }
                // The callback gets the pair before listState is updated, so it sees the new rows
                // while listState still holds the old value.
                extraActions.invoke(Pair(response, combined))
                listState.value = Pair(response, combined)
                // Posted only for a refresh type 0 response with flag set.
                if (refreshType != null && refreshType == 0 && flag) {
                    BindingViewModel.postError("TransactionVM.getListOfAccounts")
                }
            }
            2 -> {
                val response = o as JSONObject
                val activity = owner as FragmentActivity
                val manager = arg as FidoCredentialManager
                val callback = extra as MultiCallback
                try {
                    // The Android key store must be loaded before its aliases can be listed or
                    // deleted.
                    val keyStore = KeyStore.getInstance("AndroidKeyStore")
                    keyStore.load(null)
                    @Suppress("UNCHECKED_CAST")
                    val aliasesMap = Preferences.create(activity, "FIDO_ASM_PREFERENCE").all as MutableMap<Any?, Any?>
                    val sessionContext = manager.sessionContext
                    val userEmailId = sessionContext.email
                    val credentialId = response.getString("clientCredentialId")
                    // The sequence is lazy. Aliases are filtered against credentialId and flag,
                    // mapped with STRIP_TRUE_SUFFIX, then checked against the preference map and
                    // user email, all only as the loop below pulls them.
                    val withKeyHandle = keyStore.aliases().asSequence()
                        .filterNot { ConfigurableLambda(credentialId, 11)(it) as Boolean }
                        .filter { ViewToggler(7, flag)(it) as Boolean }
                        .map(EntryMapper.STRIP_TRUE_SUFFIX)
                        .filter { ActionHandler(aliasesMap, 13, userEmailId)(it) as Boolean }
                    for (item in withKeyHandle) {
                        // Each surviving item is a Pair: its first value is removed as a key from
                        // the preference map, and its second is deleted as a key store alias.
                        val pair = item as Pair<*, *>
                        aliasesMap.remove(pair.first)
                        keyStore.deleteEntry(pair.second as String)
                    }
                    // Only after all matching entries are removed is the new credential id stored,
                    // under the PIN key when flag is true and under the biometric key otherwise.
                    PreferenceUtils.putPreference(
                        activity,
                        if (flag) PreferenceKey.FIDO_PIN_CREDENTIAL else PreferenceKey.FIDO_BIOMETRIC_CREDENTIAL,
                        credentialId
                    )
                    callback.onResult(ResponseResults.OK)
                } catch (e: Exception) {
                    callback.onResult(ResponseResults.error(response, e))
                }
            }
            else -> {
                // Covers every type other than 0, 1 and 2; the response and stored values go
                // unchanged to BaseActivity.onFidoLoginOptionsReceived.
                val result = extra as CompletionCallback
                val json = o as JSONObject
                val activity = owner as BaseActivity
                BaseActivity.onFidoLoginOptionsReceived(activity, flag, arg as String?, result, json)
            }
        }
    }
}
