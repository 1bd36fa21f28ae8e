/*
 * Handles successful Volley responses of the home screen, with the kind chosen at construction
 * deciding how the response is cast and which part of the view model it updates. Kind 0 publishes
 * notifications, kind 1 turns virtual cards into account entries and picks a selected account, and
 * kind 2 flags whether transactions exist. Kind 3 and the default kind store a statement date list
 * in the session context. For these date kinds, the list is stored before accountsLiveData is set
 * to true, so observers woken by that flag read the new dates.
 */
package app.dashboard.handlers

import com.android.volley.Response
import app.text.StringUtils
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.HomeViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.CardStatus
import com.evravex.renlavex.data.DerivedStatus
import com.evravex.renlavex.data.VirtualAccount
import com.evravex.renlavex.data.VirtualCardResponse
import com.evravex.renlavex.data.VirtualcardBillingData
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import kotlin.reflect.KClass

/** Response handlers of the home screen requests, selected by [kind]. */
class HomeViewModelCallback(private val model: HomeViewModel, private val kind: Int) : Response.Listener<Any> {

    override fun onResponse(p0: Any?) {
        when (kind) {
            0 -> {
                // A null or empty list leaves notificationsLiveData unchanged rather than clearing
                // it.
                val notifications = p0 as List<*>?
                if (notifications != null && notifications.isNotEmpty() == true) {
                    model.notificationsLiveData.value = (notifications)
                }
            }
            1 -> {
                val virtualCardList = (p0 as VirtualCardResponse).virtualCard
                if (virtualCardList != null && virtualCardList.isNotEmpty()) {
                    // Cards are appended to the model's existing list, which this handler does not
                    // clear, so entries from earlier responses stay in front.
                    val virtualAccountsList = model.virtualCards
                    virtualCardList.forEach {
                        val obj = it as VirtualAccount
                        val accountResponse = AccountResponse()
                        val nameOnCard = obj.data.nameOnCard
                        accountResponse.nameOnCard = if (nameOnCard != null) StringUtils.toSentenceCase(nameOnCard) else null
                        accountResponse.lastFour = obj.data.cardLastFour
                        accountResponse.cardType = obj.data.type
                        val reorderDashedPair: String = StringUtils.reorderDashedPair(obj.data.cardExp)
                        accountResponse.expiryYYMM = reorderDashedPair
                        val cardStatus = CardStatus()
                        val derivedStatus = DerivedStatus()
                        derivedStatus.code = obj.data.cardStatus
                        cardStatus.derivedStatus = derivedStatus
                        accountResponse.cardStatus = cardStatus
                        accountResponse.id = obj.data.id
                        val cardStatusStr: String? = obj.data.cardStatus
                        accountResponse.cardStatusType = if (cardStatusStr != null) cardStatusStr.lowercase() else null
                        // ds is the DerivedStatus attached just above, so its code, first set to
                        // the raw status, is replaced by the lowercase form using the default
                        // locale. cardStatusType instead uses Kotlin's locale-independent
                        // lowercase().
                        val ds = accountResponse.cardStatus?.derivedStatus
                        if (ds != null) {
                            var accountResponse: String? = null
                            val cardStatus2 = obj.data.cardStatus
                            accountResponse = if (cardStatus2 != null) cardStatus2.lowercase(Locale.getDefault()) else null
                            ds.code = accountResponse
                        }
                        // This replaces the type copied from the card data earlier, so every entry
                        // built here reports the same card type.
                        accountResponse.cardType = "Virtual Card"
                        accountResponse.accountType = "VirtualAccount"
                        virtualAccountsList.add(accountResponse)
                    }
                    // The selected account is the first element of the whole list, not the first
                    // card of this response.
                    model.selectedAccount = virtualAccountsList.first() as AccountResponse
                    model.statusLiveData.value = true
                } else {
                    model.statusLiveData.value = false
                    BindingViewModel.postError("HomeViewModel.getVirtualCard")
                }
            }
            2 -> {
                val json = p0 as JSONObject?
                if (json != null) {
                    try {
                        // getJSONArray throws when the key is missing or is not an array. That is
                        // caught and logged, and like an empty array it leaves cardsLiveData
                        // unchanged, so this handler never sets it to false.
                        if (json.getJSONArray("transactions").length() > 0) {
                            model.cardsLiveData.value = true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            3 -> {
                val billingData = p0 as VirtualcardBillingData
                // Every date is parsed once up front; those results are discarded.
                billingData.virtualStmtList.forEach {
                    app.util.DateViewHelpers.parseServerDate(it)
                }
                val accountInfoDateList = billingData.virtualStmtList.map { date: String ->
                    app.util.DateViewHelpers.parseServerDate(date)
                }
                model.sessionContext.currentSelectedAccountStatementDateList = accountInfoDateList
                model.accountsLiveData.value = true
            }
            else -> {
                // A null array still yields an empty date list and sets accountsLiveData to true.
                val statementDateList = p0 as JSONArray?
                val accountInfoDateList = if (statementDateList == null) emptyList<Long>()
                else {
                    val list = mutableListOf<Long>()
                    for (i in 0 until statementDateList.length()) {
                        // Each entry is read as a Long; entries that can't be read are skipped.
                        val statementDate: Long? = try {
                            // k is always Long::class, so only the getLong branch runs. getLong
                            // reads numbers and numeric strings and throws on anything else, so
                            // [5, "abc", 7] gives [5, 7].
                            val k: KClass<*> = Long::class
                            when (k) {
                                Long::class -> statementDateList.getLong(i)
                                Boolean::class -> statementDateList.getBoolean(i)
                                Double::class -> statementDateList.getDouble(i)
                                Int::class -> statementDateList.getInt(i)
                                String::class -> statementDateList.getString(i)
                                JSONArray::class -> statementDateList.getJSONArray(i)
                                JSONObject::class -> statementDateList.getJSONObject(i)
                                else -> null
                            } as Long
                        } catch (e: Exception) { null }
                        if (statementDate != null) {
                            list.add(statementDate)
                        }
                    }
                    list
                }
                model.sessionContext.currentSelectedAccountStatementDateList = accountInfoDateList
                model.accountsLiveData.value = true
            }
        }
    }
}
