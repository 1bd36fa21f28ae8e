/*
 * Handles a Volley success response, with responseType choosing both how the raw data is parsed
 * and which TransactionViewModel LiveData receives it. Types 0 to 4 each have their own handler,
 * and any other value parses dispute reasons. Each handler casts data to the shape its request
 * returns. A wrong shape throws ClassCastException, and a null reaching a !! throws
 * NullPointerException. Most handlers call BindingViewModel.postError with a fixed request tag
 * before publishing.
 */
package app.dashboard.handlers

import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.TransactionViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.DisputeReasons
import kotlin.reflect.KClass
import org.json.JSONArray
import org.json.JSONObject

class TransactionResponseConsumer(
    val viewModel: TransactionViewModel,
    val responseType: Int
) : Response.Listener<Any> {

    private fun handleCategorization(data: Any?) {
        // The JSON object is published to errorLiveData unchanged, including null.
        viewModel.errorLiveData.value = data as JSONObject?
    }

    private fun handleTransaction(data: Any?) {
        BindingViewModel.postError("ExpensePendingTabViewModel.getAccountDetails")
        // The accounts request hands on the one account asked for as a one-element list.
        viewModel.dateLiveData.value = (data as List<*>)[0] as AccountResponse
    }

    private fun handleAll(data: Any?) {
        val jsonArray = data as JSONArray?
        val dates = if (jsonArray == null) {
            emptyList<Long>()
        } else {
            // Entries that cannot be read as a Long are skipped.
            (0 until jsonArray.length()).mapNotNull { index ->
                try {
                    // type is fixed to Long, so only the getLong branch runs. For example, [100,
                    // "x", 200] yields [100, 200], because getLong throws on "x".
                    val type: KClass<*> = Long::class
                    val value: Any? = when (type) {
                        Long::class -> jsonArray.getLong(index)
                        Boolean::class -> jsonArray.getBoolean(index)
                        Double::class -> jsonArray.getDouble(index)
                        Int::class -> jsonArray.getInt(index)
                        String::class -> jsonArray.getString(index)
                        JSONArray::class -> jsonArray.getJSONArray(index)
                        JSONObject::class -> jsonArray.getJSONObject(index)
                        else -> null
                    }
                    value as Long
                } catch (e: Exception) {
                    null
                }
            }
        }

        val statementDates = dates
        // The dates are stored in the session before reasonLiveData turns true, so observers of
        // that flag read the new list.
        viewModel.sessionContext.setCurrentSelectedAccountStatementDateList(statementDates)
        viewModel.reasonLiveData.value = true
    }

    private fun handleSummary(data: Any?) {
        val jsonObject = data as JSONObject?
        viewModel.sessionContext.setCompanyHasCorporationAccount(null)
        val gson = Gson()
        // Throws if the object is null or has no "accounts" key.
        val jsonElementString = jsonObject!!["accounts"].toString()

        // The anonymous TypeToken subclass keeps the generic list type that Gson needs to build
        // AccountResponse elements.
        val type = object : TypeToken<ArrayList<AccountResponse>?>() {
        }.type
        val accounts = try {
            // Malformed JSON gives null, and null later publishes an empty list.
            gson.fromJson<ArrayList<AccountResponse>>(jsonElementString, type)
        } catch (e: Exception) {
            null
        }

        var corporationAccount: AccountResponse? = null
        if (accounts != null) {
            // The first Corporation account in list order wins.
            for (next in accounts) {
                if (next.accountType == "Corporation") {
                    corporationAccount = next
                    break
                }
            }
        }

        viewModel.sessionContext.setCompanyHasCorporationAccount(corporationAccount)
        if (accounts != null) {
            // Filtering runs after the corporation lookup, since it removes Corporation entries.
            // For example, [Corporation A, CashControl B, Savings C] records A and publishes [B].
            accounts.removeIf { accountResponse: AccountResponse ->
                accountResponse.accountType != "CashControl"
            }
        }

        BindingViewModel.postError("PA_DH_DashboardFragment.getControlAccountList")
        viewModel.resultLiveData.value = accounts ?: ArrayList<AccountResponse>()
    }

    private fun handleTransactionCategory(data: Any?) {
        val jsonObject = data as JSONObject?
        BindingViewModel.postError("TransVM.fileDisputeTrans")
        // Throws JSONException when the response has no caseId.
        viewModel.statusLiveData.value = jsonObject!!.getString("caseId")
    }

    private fun handleDateRange(data: Any?) {
        val jsonObject = data as JSONObject?
        BindingViewModel.postError("TransVM.getDisputeReason")
        val list = ArrayList<DisputeReasons>()
        // Each key becomes one DisputeReasons, paired with its raw JSON value in the order keys()
        // yields.
        jsonObject!!.keys().forEach { key ->
            list.add(DisputeReasons(key, jsonObject[key]))
        }
        viewModel.categoryLiveData.value = list
    }

    override fun onResponse(data: Any?) {
        when (responseType) {
            0 -> handleCategorization(data)
            1 -> handleTransaction(data)
            2 -> handleAll(data)
            3 -> handleSummary(data)
            4 -> handleTransactionCategory(data)
            else -> handleDateRange(data)
        }
    }
}
