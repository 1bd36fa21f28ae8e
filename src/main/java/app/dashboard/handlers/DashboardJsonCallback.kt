/*
 * Acts as a Volley success listener for several dashboard requests, with the caseIndex fixed at
 * construction choosing how the untyped response is read and which view-model state it fills. Case
 * 0 turns a JSON array into a list of Long statement dates and then sets transactionsLiveData.
 * Case 1 checks a JSON object for a non-empty transactions array. Case 2 parses an accounts array
 * with Gson, and any other index takes a list of system messages. Results are written through
 * LiveData.value setters, so onResponse has to run on the main thread.
 */
package app.dashboard.handlers

import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.PA_DH_DashboardViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.AccountResponse
import app.notification.NotificationFilterPredicate
import org.json.JSONArray
import org.json.JSONObject
import kotlin.reflect.KClass

class DashboardJsonCallback(private val viewModel: PA_DH_DashboardViewModel, private val caseIndex: Int) : Response.Listener<Any> {
    override fun onResponse(o: Any?) {
        when (caseIndex) {
            0 -> {
                // A null response gives an empty date list, and transactionsLiveData is still set
                // to true.
                val result = (o as JSONArray?)?.let { list ->
                    (0 until list.length()).mapNotNull {
                        try {
                            // Entries that cannot be read as Long are skipped
                            val type: KClass<*> = Long::class
                            when (type) {
                                Long::class -> list.getLong(it)
                                Boolean::class -> list.getBoolean(it)
                                Double::class -> list.getDouble(it)
                                Int::class -> list.getInt(it)
                                String::class -> list.getString(it)
                                JSONArray::class -> list.getJSONArray(it)
                                JSONObject::class -> list.getJSONObject(it)
                                else -> null
                            } as Long
                        } catch (e: Exception) {
                            null
                        }
                    }
                } ?: emptyList()
                // The session's date list is replaced before the flag is raised, so observers of
                // transactionsLiveData see the new dates.
                viewModel.sessionContext.currentSelectedAccountStatementDateList = result
                viewModel.transactionsLiveData.value = true
            }
            1 -> {
                val result = o as JSONObject?
                if (result != null) {
                    try {
                        // If the key is missing or is not an array, the exception is printed and
                        // clientLiveData is left as it was. An empty array also leaves it
                        // unchanged, so this case never sets it to false.
                        val actions: JSONArray = result.getJSONArray("transactions")
                        if (actions.length() > 0) {
                            viewModel.clientLiveData.value = true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            2 -> {
                val response = o as JSONObject
                val sessionContext = viewModel.sessionContext
                // The corporation account is cleared before parsing, so a failed parse leaves it
                // null rather than keeping the previous company's value.
                sessionContext.setCompanyHasCorporationAccount(null)
                val gson = Gson()
                val accountsJson = response["accounts"].toString()
                // Any Gson failure yields null, which later becomes an empty list for
                // accountsLiveData.
                val result: ArrayList<AccountResponse>? = try {
                    gson.fromJson<ArrayList<AccountResponse>>(
                        accountsJson, object : TypeToken<ArrayList<AccountResponse>>() {}.type
                    )
                } catch (e: Exception) {
                    null
                }
                // The first account whose accountType equals "Corporation" is stored, or null when
                // there is none.
                sessionContext.setCompanyHasCorporationAccount(
                    result?.firstOrNull { it.accountType == "Corporation" }
                )
                // The corporation account is found before NotificationFilterPredicate(3) removes
                // entries, so it is recorded even if it is filtered out of the published list.
                result?.removeIf(NotificationFilterPredicate(3))
                BindingViewModel.postError("PA_DH_DashboardFragment.getControlAccountList")
                viewModel.accountsLiveData.value = result ?: arrayListOf<Any?>()
            }
            else -> {
                val onSuccess = o as List<*>?
                BindingViewModel.postError("PA_DH_DashboardVM.checkWebNotification")
                // Null or empty message lists leave systemMessageLiveData unchanged.
                if (onSuccess != null && onSuccess.isNotEmpty()) {
                    viewModel.systemMessageLiveData.value = onSuccess
                }
            }
        }
    }
}
