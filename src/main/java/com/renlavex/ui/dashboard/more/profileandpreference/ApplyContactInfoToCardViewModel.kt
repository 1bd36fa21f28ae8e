/*
 * Sends a contact information change in one of two ways, chosen by isFromUserProfile. The fragment
 * sets that flag and the request objects from its arguments before submitData runs. The
 * user-profile path serializes the request with Gson and posts it through the Volley queue,
 * sending success and failure to one ContactSubmitResultHandler. The card-profile path adds the
 * selected account to the request and hands it to cardProfileHelpers. canEdit, computed by the
 * fragment, picks the "Updated" or "Requested" label and the edit flag given to the card updater.
 */
package com.renlavex.ui.dashboard.more.profileandpreference

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.getValue
import app.profile.ContactSubmitResultHandler
import app.dispatch3.MultiCaseLambda
import com.renlavex.ui.base.BindingViewModel
import com.google.gson.Gson
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.Accounts
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.UpdateCardProfileForAccountRequest
import com.evravex.renlavex.data.UpdateUserProfileRequest
import com.evravex.renlavex.data.User
import com.evravex.renlavex.data.UserProfileData
import app.dashboard.callbacks.ErrorHandler as EmailHolder
import app.dashboard.callbacks.ApiUrls as UrlConfig
import app.ui.cardprofile.CardProfileUpdater as CardProfileHelpers
import app.data.ApiService as ApiClient
import org.json.JSONObject
import app.errors.RequestManager
import app.network2.JsonRequest2
import com.android.volley.Response
import com.renlavex.data.enums.ResponseResults

class ApplyContactInfoToCardViewModel(
    val emailHolder: EmailHolder,
    val urlConfig: UrlConfig,
    val sessionContext: SessionContext,
    val requestHelper: ApiClient
) : BindingViewModel() {
    /** The error handler under the name the submit result reads it by. */
    val userNetworkUtils get() = emailHolder

    // these are set as params
    var isFromUserProfile = true
    var selectedAccount: AccountResponse? = null
    var targetUser: User? = null
    var userProfileData: UserProfileData? = null
    var userProfileRequest: UpdateUserProfileRequest? = null
    var cardProfileRequest: UpdateCardProfileForAccountRequest =  UpdateCardProfileForAccountRequest()
    /**
     * Only the card-profile path reads this, so it must be assigned before that path runs or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var cardProfileHelpers: CardProfileHelpers
    var selectedEmail: String? = null
    /** The member class of the user in the selected company (its label shows on the form). */
    var memberClass: String? = null


    // screen state
    val canEdit = MutableLiveData<Boolean>()
    val isSubmitting = MutableLiveData<Boolean>(false)

    // user inputs
    val accountsList: ArrayList<Accounts> = arrayListOf()
    val messageText = MutableLiveData<String>()

    fun submitData() {

        // An empty input becomes null so the request carries no message, while text made only of
        // spaces is kept as it is.
        val message: String? = if(messageText.getValue("").isEmpty()) null else messageText.value.toString()
        val accounts = accountsList
        val user = emailHolder

        if (isFromUserProfile) {
            // Without a user profile request nothing is sent and no state changes.
            val data = userProfileRequest ?: return

            // org.json throws JSONException here if the stored request JSON has no "email" key.
            user.userName = JSONObject(data.requestJson).getString("email")

            // Account ids are joined with commas, so ids 11 and 12 give "11,12", and no accounts
            // give an empty string.
            data.accountId = if (accounts.isNotEmpty()) accounts.joinToString(",") { it.id } else ""

            data.message = message

            BindingViewModel.logAction("UpdateContactInformationViewModel.submitData")
            val preFix = if (canEdit.value == true) "Updated" else "Requested"
            ContactSubmitResultHandler(data, preFix, this).also {
                val jsonRequest = Gson().toJson(data)
                val jsonObject = JSONObject(jsonRequest)
                val url = urlConfig.apiV2Url() + "/directory/rtc"
                val jsonRequest2 = JsonRequest2(
                    1,
                    url,
                    jsonObject,
                    Response.Listener<JSONObject> { response ->
                        it(ResponseResults.ok(response))
                    },
                    Response.ErrorListener { error -> it(ResponseResults.error(error)) }
                )
                RequestManager.addToQueue(requestHelper.requestQueue, jsonRequest2)
            }

        } else {

            val requestData = cardProfileRequest

            user.userName = requestData.crData?.data?.emailAddress

            // adds the selected account to the request
            requestData.crData?.accounts = accounts.apply {
                // apply changes accountsList itself, so the request holds that same list. A
                // missing selected account adds an entry whose id and last four are empty strings.
                add(Accounts(selectedAccount?.id ?: "", selectedAccount?.lastFour ?: ""))
            }

            requestData.message = message

            BindingViewModel.logAction("CntctInfoChngeRqstViewModel.submitData")

            // cardProfileRequest is the same object as requestData, so the accounts and message
            // set above are part of what is sent.
            cardProfileHelpers.updateCardProfile(
                canEdit.value == true,
                sessionContext.currentSelectedClient.value?.client?.id.toString(),
                selectedAccount?.userId.toString(),
                cardProfileRequest,
                MultiCaseLambda(4, this)
            )

        }

    }
}
