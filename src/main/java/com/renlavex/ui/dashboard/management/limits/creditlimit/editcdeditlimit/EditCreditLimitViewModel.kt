/*
 * Saves a changed temporary or permanent credit limit for one account, either as a direct PATCH to
 * the user's accounts endpoint or as a wrapped POST to the crUrl endpoint. The activity sets
 * account and user, calls updateEditPermission, and later calls saveCreditLimit. saveCreditLimit
 * validates the amount, builds the JSON body and picks the path from session roles. Both paths
 * enqueue a JsonRequest2 whose listeners receive this view model and a Temp, Perm or Unknown
 * label.
 */
package com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit

import androidx.lifecycle.MutableLiveData
import com.android.volley.Request
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.User
import app.creditlimit.edit.CreditLimitRequestListener
import app.creditlimit.edit.CreditLimitResultCallback
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import app.data.ApiService
import org.json.JSONObject
import app.errors.RequestManager
import app.network2.JsonRequest2
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks.ErrorHandler
import app.dashboard.callbacks.UiUtils

class EditCreditLimitViewModel @Inject constructor(
    val repository: ErrorHandler,
    val endpoints: ApiUrls,
    val creditLimitApi: UiUtils,
    val currentClientInfo: CurrentClientInfo,
    val sessionContext: SessionContext,
    val networkClient: ApiService,
) : BindingViewModel() {

    /**
     * Whole-number copy of the temporary limit; saveCreditLimit truncates the parsed amount, so
     * 1500.75 is stored as 1500.
     */
    val tempCreditLimit = MutableLiveData(0)
    val fixedCreditLimit = MutableLiveData(0)
    val tempLimitEditable = MutableLiveData(false)
    val hasTempLimit = MutableLiveData(false)
    val tempLimitEndDate = MutableLiveData<String?>()
    val permanentEditable = MutableLiveData(false)

    var account: AccountResponse? = null
    var user: User? = null

    /** Whether the request also asks for a temporary limit (the request-temporary-limit button). */
    var tempLimitApplied = false

    fun setApplyTempLimit(apply: Boolean) {
        tempLimitApplied = apply
    }

    /**
     * Checks run in the same order as the routing in saveCreditLimit. A reporting admin on their
     * own user gets false first, a manager on another user gets true, and everyone else gets
     * isAdminInSelectedComp. It assigns value, so it must run on the main thread.
     */
    fun updateEditPermission() {
        if ((sessionContext.isReportingAdmin &&
                    sessionContext.loggedInUser?.id == user?.id)
        ) {
            editPermission.value = false
        } else if ((sessionContext.isManagerInSelectedComp &&
                    sessionContext.loggedInUser?.id != user?.id)
        ) {
            editPermission.value = true
        } else {
            editPermission.value = sessionContext.isAdminInSelectedComp

        }
    }

    val tempLimitVisible = MutableLiveData(false)
    val permanentVisible = MutableLiveData(false)
    val saveResult = MutableLiveData<Any?>()
    val editPermission = MutableLiveData<Boolean?>()
    /**
     * Wraps crData, which must already be a JSON object in text form, in an envelope with the
     * quoted message, a CREDIT_LIMIT type and the account id. JSONObject.quote escapes quotes and
     * line breaks in the message. crData and accountId are inserted as they are, so a null account
     * writes a JSON null.
     */
    private fun submitCreditLimitChange(crData: String, message: String) {
        postSuccess("EditCreditLimitVM.creditLimitChange")
        val data = """
                {
                  "crData": $crData, 
                  "message": ${JSONObject.quote(message)}, 
                  "type": "CREDIT_LIMIT",
                  "accountId": ${account?.id}
                }
                """.trimIndent()

        // Parsing throws JSONException if the assembled text is not valid JSON or crData has no
        // creditLimitType, and this happens before any request is built.
        val jsonData = JSONObject(data)
        val listenerCrData = jsonData.getJSONObject("crData")
        val crDataType = listenerCrData.getString("creditLimitType")

        var textMessage: String
        when (crDataType) {
            "TEMPORARY" ->
                textMessage = "Temp"

            "PERMANENT" ->
                textMessage = "Perm"

            else -> {
                textMessage = "Unknown"
            }
        }

        val successListener = CreditLimitRequestListener(textMessage, this, 1)

        val errorListener = CreditLimitResultCallback(this, 1)
        val userProfile = networkClient.session
        val clientId = userProfile.clientId
        val userId = userProfile.userId
        // Built from the ids in networkClient.session, not from the account or user being edited.
        val url = networkClient.endpoints.crUrl(clientId.toString(), userId)
        val request: JsonRequest2 =
            JsonRequest2(Request.Method.POST, url, jsonData, successListener, errorListener)
        RequestManager.addToQueue(networkClient.requestQueue, request)
    }

    /**
     * Sends data unchanged as a PATCH body. The URL takes the client id from currentClientInfo and
     * the edited user's id, so client 42 and user 7 give .../42/users/7/accounts after apiV1Url.
     */
    private fun updateCreditLimit(data: String) {
        val clientId = currentClientInfo.clientId.toString()
        val userId = user?.id.toString()
        val url = StringBuilder()
            .append(endpoints.apiV1Url()).append("/").append(clientId)
            .append("/users/")
            .append(userId)
            .append("/accounts")
            .toString()
        val jsonData = JSONObject(data)
        val crDataType = jsonData.getString("creditLimitType")

        var textMessage: String
        when (crDataType) {
            "TEMPORARY" ->
                textMessage = "Temp"

            "PERMANENT" ->
                textMessage = "Perm"

            else -> {
                textMessage = "Unknown"
            }
        }
        postSuccess("EditCreditLimitVM.updateCreditLimit")

        val successListener = CreditLimitRequestListener(textMessage, this, 0)

        val errorListener = CreditLimitResultCallback(this, 0)
        val request = JsonRequest2(
            Request.Method.PATCH,
            url,
            jsonData,
            successListener,
            errorListener,
        )
        RequestManager.addToQueue(networkClient.requestQueue, request)
    }

    /**
     * Builds a one-level JSON body for the chosen limit type, stores the shown values, then sends
     * it by one of the two paths. message is used only when the body goes through
     * submitCreditLimitChange.
     */
    fun saveCreditLimit(
        isTemp: Boolean,
        fixedLimit: String,
        tempLimitText: String,
        date: Date?,
        message: String,
    ) {
        val data: String
        if (isTemp) {
            // Empty or non-numeric text is rejected before any request is built, and the loader
            // that the screen started is ended.
            val tempValue = tempLimitText.toDoubleOrNull() ?: return postError("EditCreditLimitVM.updateCreditLimit")
            tempCreditLimit.value = tempValue.toInt()
            // Formats the end date as yyyy-MM-dd in the device time zone. A null date or a
            // formatting failure becomes an empty string, and that string is both sent and shown.
            val dateStr = try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                dateFormat.timeZone = TimeZone.getDefault()
                if (date == null) null else dateFormat.format(date)
            } catch (ex: Exception) {
                null
            } ?: ""
            tempLimitEndDate.value = dateStr
            // Amounts are sent as quoted strings of the parsed double, so an entry of 250 goes out
            // as "250.0"; the id is quoted too.
            data = """
                    {
                        "id":"${account?.id}",
                        "creditLimitType":"TEMPORARY",
                        "tempCreditLimit":"${tempLimitText.toDoubleOrNull()}",
                        "tempCreditLimitEndDate":"$dateStr"
                    }
                    """.trimIndent()
        } else {
            val fixedValue = fixedLimit.toDoubleOrNull() ?: return postError("EditCreditLimitVM.updateCreditLimit")
            data = """
                    {
                        "id":"${account?.id}",
                        "creditLimitType":"PERMANENT",
                        "creditLimit":"$fixedValue"
                    }
                    """.trimIndent()
        }
        // A reporting admin on their own user goes through the crUrl path. A manager on another
        // user, or an admin in any other case, patches directly. Everyone else goes through the
        // crUrl path.
        if ((sessionContext.isReportingAdmin &&
                    sessionContext.loggedInUser?.id == user?.id)
        ) {
            submitCreditLimitChange(data, message)
        } else if ((sessionContext.isManagerInSelectedComp &&
                    sessionContext.loggedInUser?.id != user?.id)
        ) {
            updateCreditLimit(data)
        } else {
            if (sessionContext.isAdminInSelectedComp) {
                updateCreditLimit(data)
            } else {
                submitCreditLimitChange(data, message)
            }
        }
    }
}
