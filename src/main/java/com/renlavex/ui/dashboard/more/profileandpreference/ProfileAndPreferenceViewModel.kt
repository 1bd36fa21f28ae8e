/*
 * Backs the profile and preference screens by loading the user's profile, reading and saving
 * notification (OTP) preferences, and creating or updating the account's EBA alert setting over
 * JSON requests queued on apiClient's request queue. Callers must set user, and for EBA calls also
 * account and ebaAlertSetting, before making requests, since URLs and bodies read their ids when
 * each request is built. Answers and failures go to ProfileViewModelResultHandler and
 * ProfileViewModelErrorHandler objects made with this view model and a numeric tag. The
 * on...Loaded methods hand parsed answers to the same handler type or set the channel switches
 * directly.
 */
package com.renlavex.ui.dashboard.more.profileandpreference

import app.dashboard.callbacks.CallbackDispatcher
import app.dashboard.callbacks.ApiUrls as Endpoints
import app.dashboard.callbacks.ErrorHandler as SettingsRepository
import app.dashboard.callbacks.UiUtils
import app.data.ApiService
import app.data.ResponseCallbackRouter
import app.errors.RequestManager
import app.network2.JsonRequest2
import app.profile.ProfileViewModelErrorHandler
import app.profile.ProfileViewModelResultHandler
import androidx.lifecycle.MutableLiveData
import com.renlavex.data.model.CurrentClientInfo
import com.renlavex.ui.base.BindingViewModel
import com.google.gson.Gson
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.EBAAlertSettingResponse
import com.renlavex.data.model.FraudAlertSettingResponse
import com.evravex.renlavex.data.NotificationPreferenceData
import com.evravex.renlavex.data.SessionContext
import com.evravex.renlavex.data.UpdatePreferenceRequest
import com.evravex.renlavex.data.User
import com.evravex.renlavex.data.UserProfileData
import com.android.volley.VolleyError
import org.json.JSONArray
import org.json.JSONObject
import com.evravex.renlavex.data.Channel

/**
 * ViewModel for Profile and Preference screen.
 * Handles OTP settings and EBA Alert settings.
 */
class ProfileAndPreferenceViewModel(
    val settingsRepository: SettingsRepository,
    val endpoints: Endpoints,
    uiUtils: UiUtils,
    currentClientInfo: CurrentClientInfo,
    val sessionContext: SessionContext,
    val apiClient: ApiService
) : BindingViewModel() {

    // The services under the names the profile and preference screens read.
    val apiService: ApiService get() = apiClient
    val networkService: ApiService get() = apiClient
    val config: Endpoints get() = endpoints
    val sfUtils: Endpoints get() = endpoints

    /**
     * Set from outside and read at request time; a null here turns ids into an empty string or the
     * text "null" in URLs, or drops them from bodies.
     */
    var account: AccountResponse? = null
    var ebaAlertSetting: EBAAlertSettingResponse? = null
    var user: User? = null
    var pendingChannelName: String? = null
    var pendingDomain: String? = null

    val ebaSettingsLoading = MutableLiveData<Boolean?>()

    val isSaving = MutableLiveData(false)

    /** The settings list that a list answer of the result handler carries. */
    val settingsList = MutableLiveData<List<*>?>()

    val errorMessage = MutableLiveData<String?>()

    val successMessage = MutableLiveData<String?>()


    val canEdit: MutableLiveData<Boolean?> = MutableLiveData()

    val otpSettingState = MutableLiveData<UserProfileData?>()
    val userProfileState = MutableLiveData<Any?>()
    val clientState: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val accountState = MutableLiveData<Any?>()
    val emailChannelState: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val smsChannelState = MutableLiveData<Boolean?>()
    val pushChannelState: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    /** The one-time passcode's channel from the OTP preference: true for SMS, false for e-mail (the page's OTP radios). */
    val otpSmsState = MutableLiveData<Boolean?>()

    var selectedChannels: ArrayList<*>? = null

    val isOptedIn = MutableLiveData(false)

    val preferenceSaved = MutableLiveData<Boolean>()

    val notificationPreferenceData =
        MutableLiveData<NotificationPreferenceData?>()


    val navigationState = MutableLiveData<String>()


    /**
     * A null user gives an empty id, so the URL ends in "/directory/user/" with nothing after it.
     */
    fun getUserProfileDetails() {
        val userId = user?.id ?: ""
        val url = endpoints.apiV2Url() + "/directory/user/" + userId
        BindingViewModel.postSuccess("ProfileAndPreferenceViewModel.getUserProfileDetails")
        apiClient.fetchJsonObject(
            url,
            ProfileViewModelResultHandler(this, 6),
            ProfileViewModelErrorHandler(this, 7)
        )
    }

    fun updateOtpSetting(category: String, updatedChannelsList: ArrayList<Channel>) {
        BindingViewModel.postSuccess("ProfileAndPreferenceViewModel.updateOTPSetting")
        val clientId = user?.tenantSymbol

        val url = endpoints.apiV3Url() + "/notifications/preferences"

        // Both this and the next step reach the same first preference detail, so category,
        // channels and domain all land on one object.
        val preferenceDetail =
            notificationPreferenceData.value?.preferenceDetails?.firstOrNull()

        // The held preference data is changed in place; no new value is posted, so observers are
        // not told of the change.
        preferenceDetail?.category = category

        val preferenceDetailList = notificationPreferenceData.value?.preferenceDetails
        preferenceDetailList?.firstOrNull()?.channels = updatedChannelsList

        // toString on a null id yields "null", both here and in the request built below.
        preferenceDetail?.domain = user?.id.toString()

        // The request always carries exactly one setting, for the given category, with its flag
        // set to true.
        val setting = UpdatePreferenceRequest.Setting(
            updatedChannelsList,
            category,
            true
        )
        val updatePreferenceRequest = UpdatePreferenceRequest(
            user?.id.toString(),
            listOf(setting)
        )
        val gson = Gson()
        // Gson builds the JSON text, which is then parsed into a JSONObject because the request
        // takes an org.json body.
        val json =  gson.toJson(updatePreferenceRequest)
        System.out.println(json)

        val requestBody = JSONObject(json)
        val request = JsonRequest2(
            1,
            url,
            requestBody,
            ProfileViewModelResultHandler(this, 2),
            ProfileViewModelErrorHandler(this, 2)
        )
        RequestManager.addToQueue(apiClient.requestQueue, request)
    }

    /**
     * Gets the current notification setting of the user for the given category.
     */
    fun fetchNotificationPreference(domain: String) {
        BindingViewModel.postSuccess("ProfileAndPreferenceViewModel.getOTPSetting")
        // For the "OTP" category the fallback is the user's tenantSymbol; for any other it is the
        // selected client's id, and either becomes "null" when missing.
        var fallback: String

        if (domain == "OTP") {
            val clientId = user?.tenantSymbol
            fallback = clientId.toString()
        } else {
            fallback = sessionContext.currentSelectedClient?.value?.client?.id.toString()
        }

        val userId = user?.id.toString()
        // For user id "u1", domain "OTP" and tenant "T" the final URL is
        // ".../notifications/preferences?domain=u1&category=OTP&fallback=T"; none of the parts are
        // URL-encoded.
        val url =
            endpoints.apiV3Url() + "/notifications/preferences?domain=" + userId + "&category=" + domain

        val updatedURL = "$url&fallback=$fallback"

        // The same error handler serves both the response router and the request.
        val errorHandler = ProfileViewModelErrorHandler(this, 1)
        // The request has no body, and the dispatcher is given the category so the answer can be
        // handled per domain.
        val request = JsonRequest2(
            0,
            updatedURL,
            null,
            ResponseCallbackRouter(
                CallbackDispatcher(this, 2, domain),
                errorHandler,
                0
            ),
            errorHandler
        )

        RequestManager.addToQueue(apiClient.requestQueue, request)
    }

    /**
     * Updates EBA Alert setting.
     */
    fun updateEbaSetting(domain: String?, key: Boolean, value: Boolean) {
        // The channel (domain), its switch (key) and whether any alert channel is on (value).
        val channelClass = domain
        val isEnabled = key
        val alertOpted = value
        BindingViewModel.postSuccess("TxnAlertSettingVM.updateEbaSetting")
        val ruleId = ebaAlertSetting?.id
        val baseUrl = endpoints.apiV2Url()
        // With no ebaAlertSetting the path ends in "/settings/null".
        val url = "$baseUrl/financial-alert/settings/$ruleId"

        val channelsArray = JSONArray()
        val channelObj = JSONObject()
        // org.json drops a key put with a null value, so a null domain leaves channelClass out of
        // the channel.
        channelObj.put("channelClass", channelClass)
        channelObj.put("value", isEnabled)
        channelsArray.put(channelObj)

        // For domain "EMAIL", key true and value false the body is
        // {"alertOpted":false,"channels":[{"channelClass":"EMAIL","value":true}]}; only one
        // channel is ever sent.
        val requestBody = JSONObject()
        requestBody.put("alertOpted", alertOpted)
        requestBody.put("channels", channelsArray)

        val request = JsonRequest2(
            7,
            url,
            requestBody,
            ProfileViewModelResultHandler(this, 3),
            ProfileViewModelErrorHandler(this, 3)
        )

        RequestManager.addToQueue(apiClient.requestQueue, request)
    }

    /**
     * Creates EBA Alert setting.
     */
    fun createEbaSetting(domain: String?, key: Boolean, value: Boolean) {
        // The channel (domain), its switch (key) and whether any alert channel is on (value).
        val channelClass = domain
        val isEnabled = key
        val alertOpted = value
        BindingViewModel.postSuccess("TxnAlertSettingVM.createEbaSetting")
        val baseUrl = endpoints.apiV2Url()
        val url = baseUrl + "/financial-alert/settings"

        val channelsArray = JSONArray()
        val channelObj = JSONObject()
        channelObj.put("channelClass", channelClass)
        channelObj.put("value", isEnabled)
        channelsArray.put(channelObj)

        // The ids come from user, account and ebaAlertSetting; any that is null is left out of the
        // body instead of being sent as null.
        val requestBody = JSONObject()
        requestBody.put("tenantId", user?.tenantSymbol)
        requestBody.put("fiId", user?.client?.bank?.id)
        requestBody.put("companyId", user?.client?.id)
        requestBody.put("userId", user?.id)
        requestBody.put("accountId", account?.id)
        // Creation reads ebaAlertSetting's ruleId, whereas the update path uses its id.
        requestBody.put("ruleId", ebaAlertSetting?.ruleId)
        requestBody.put("alertOpted", alertOpted)
        requestBody.put("channels", channelsArray)

        val request = JsonRequest2(
            1,
            url,
            requestBody,
            ProfileViewModelResultHandler(this, 4),
            ProfileViewModelErrorHandler(this, 4)
        )

        RequestManager.addToQueue(apiClient.requestQueue, request)
    }

    /**
     * Rules are checked in order and the first match wins: a reporting admin viewing their own
     * profile cannot edit, a manager viewing someone else can, and otherwise the admin flag
     * decides. A manager who is also an admin viewing their own profile falls through to the admin
     * check and gets true. Two null ids count as the same user.
     */
    fun updateCanEdit() {
        val hasDashboardAdminAccess = sessionContext.isReportingAdmin
        val loggedInUserId = sessionContext.loggedInUser?.id
        val viewingUserId = user?.id
        if (hasDashboardAdminAccess && loggedInUserId == viewingUserId) {
            canEdit.setValue(false)
            return
        }

        val hasManagerAccess = sessionContext.isManagerInSelectedComp
        if (hasManagerAccess && loggedInUserId != viewingUserId) {
            canEdit.setValue(true)
            return
        }

        val hasAdminAccess = sessionContext.isAdminInSelectedComp
        canEdit.setValue(hasAdminAccess)
    }

    /** The type of the notification whose OTP settings are shown ("ALERT" for alerts); null until known. */
    var notificationType: String? = null

    /** The error sheet was closed: the error is cleared. */
    fun clearErrors() {
        // The value setter must run on the main thread.
        errorMessage.value = null
    }

    /** The fraud alert settings answer, handed to its result handler (clientState). */
    fun onFraudAlertSettingsLoaded(response: JSONObject) =
        ProfileViewModelResultHandler(this, 7).onResponse(Gson().fromJson(response.toString(), FraudAlertSettingResponse::class.java))

    /** The user's notification settings: the e-mail, SMS and push switches follow them. */
    fun onNotificationSettingsLoaded(response: JSONObject) {
        // optBoolean gives false when a key is missing or not a boolean, so an absent flag
        // switches that channel off.
        emailChannelState.value = response.optBoolean("emailEnabled")
        smsChannelState.value = response.optBoolean("smsEnabled")
        pushChannelState.value = response.optBoolean("pushEnabled")
    }

    /** The EBA alert settings answer: the account's transaction alert setting, to its result handler. */
    fun onEbaSettingsLoaded(response: JSONObject) =
        ProfileViewModelResultHandler(this, 1).onResponse(listOf(Gson().fromJson(response.toString(), EBAAlertSettingResponse::class.java)))

    /** A settings request failed, or its answer could not be handled: the error is shown. */
    fun onRequestFailed(error: Exception?) =
        settingsRepository.handleError(error as? VolleyError ?: VolleyError(error), null)
}
