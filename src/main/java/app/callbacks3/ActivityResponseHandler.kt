/*
 * Routes successful network responses for a BaseActivity to numbered branches chosen by the
 * callbackId given at construction; any id without its own branch falls to the default branch.
 * Each branch casts the untyped payload to the type its request produces, stores results on the
 * activity's sessionContext or databaseService, and usually starts the next request. Responses
 * therefore chain into a login and setup sequence: id 14 leads to getUserDetails, 13 to
 * getAccountList, 16 to getExpenseManagementSettings and 10 to getBillingCycles. Some branches
 * create new handlers of this class, such as id 11 after logout confirmation and 15 for compliance
 * text, each paired with an ActivityCallbackHandler for errors. A handler must carry the id that
 * matches its request, or the wrong branch runs and its cast fails.
 */
package app.callbacks3

import com.android.volley.Response
import android.util.Log
import app.data.ForwardingCallback
import app.errors.RequestManager
import app.phone.ObjectTypeToken
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.R
import com.evravex.renlavex.data.Attributes
import com.evravex.renlavex.data.BillingAccountData
import com.evravex.renlavex.data.CustomSegmentsResponse
import com.evravex.renlavex.data.Group
import com.evravex.renlavex.data.PolicyResponse
import com.evravex.renlavex.data.Settings
import com.evravex.renlavex.data.convertInResources
import org.json.JSONArray
import org.json.JSONObject
import app.network2.StringRequest
import java.nio.charset.Charset
import java.util.Base64

/**
 * Both properties are immutable vals, so one instance always dispatches to the same branch for the
 * same activity.
 */
class ActivityResponseHandler(activity: BaseActivity, callbackId: Int) : Response.Listener<Any> {

    val activity: BaseActivity = activity
    val callbackId = callbackId

    /**
     * In every branch that casts, the cast runs before any try block, so a payload of the wrong
     * class throws out of this method.
     */
    override fun onResponse(data: Any?) {
        when (callbackId) {
            0 -> BaseActivity.onAccountListLoaded(activity, data as List<Nothing>?)
            1 -> BaseActivity.onUserDetailsLoaded(activity, data as String?)
            2 -> {
                // The payload is cast to non-null Group, so a null response throws. Both the id
                // and the whole Group are stored, so later code can read either.
                activity.sessionContext.rootGroupId = (data as Group).id
                activity.sessionContext.rootGroup = data
            }

            3 -> {
                activity.sessionContext.rootGroupId = (data as Group).id
                activity.sessionContext.rootGroup = data
                val ssoRequestId = activity.sessionContext.ssoRequestId
                // Stores the same fields as id 2, then branches on SSO. Without an SSO request id,
                // the paperless-consent check runs with a StatusResultListener of id 5. With one,
                // isFirstLogin is called.
                if (ssoRequestId.isNullOrEmpty()) {
                    val listener = StatusResultListener(activity, 5)
                    activity.isShowPaperLessConsent(listener)
                } else {
                    activity.isFirstLogin()
                }
            }

            4 -> {
                val settings = data as JSONObject?
                        try {
                            if (settings != null) {
                                Log.v("ExpenseManagementsSettings" + " " + "Response==", "" + settings)
                                // optBoolean yields false when isLive is absent.
                                activity.sessionContext.isExpenseSettingAlive =
                                    settings.optBoolean("isLive")
                                // get throws if the settings key is missing. The outer catch still
                                // calls getAccountMeta, leaving isExpenseSettingAlive set but
                                // settingResponse unchanged.
                                val settingsJson = settings.get("settings").toString()
                                // Malformed settings JSON stores null here instead of aborting the
                                // branch.
                                activity.sessionContext.settingResponse =
                                    try {
                                        Gson().fromJson<Settings>(
                                            settingsJson,
                                            BaseActivity.SettingsTypeToken().type
                                        )
                                    } catch (e: Exception) {
                                        null
                                    }
                                val settingResponse = activity.sessionContext.settingResponse
                                System.out.println(settingResponse)
                            }
                            // getAccountMeta runs in every path: success, null payload, and
                            // exception.
                            activity.getAccountMeta()
                        } catch (e: Exception) {
                            activity.getAccountMeta()
                            e.printStackTrace()
                        }
            }

            5 -> {
                val policies = data as PolicyResponse
                activity.endingRequest("getPoliciesAgainIfNull")
                activity.sessionContext.clientPolicyData =
                    convertInResources(
                        policies.policies
                    )
                // Looks up the current client's policies, using the empty string as the key when
                // no client is selected. A null map or a missing entry gives an empty list, so
                // this field is never null after this line.
                activity.sessionContext.selectedClientPolicyData =
                    activity.sessionContext.clientPolicyData?.get(
                        activity.sessionContext.currentSelectedClient.value?.client?.id ?: ""
                    ) ?: emptyList()
                activity.getCardProgramInfo()
            }

            6 -> BaseActivity.onCustomSegmentsLoaded(activity, data as CustomSegmentsResponse)
            7 -> {
                val featuresResponse = data as PolicyResponse
                activity.sessionContext.clientPolicyData =
                    convertInResources(
                        featuresResponse.policies
                    )
                // Reads uiRules from the first element of the first policy list. An empty map or
                // an empty list makes first() throw. A missing uiRules key yields an empty list,
                // which leads to showGenericUrlError below.
                val features =
                    (((featuresResponse.policies.values.first() as List<*>).first() as LinkedTreeMap<*, *>)["uiRules"] ?: listOf<String>()) as List<String>

                val isHaveAppBranding = features.contains("MOBILE_APP_AVAILABLE")
                val isTenantBrandedApp = features.contains("TENANT_BRANDED_APP")
                val isIssuerBrandedApp = features.contains("ISSUER_BRANDED_APP")

                // Without MOBILE_APP_AVAILABLE the error is shown. With it, the staging URL is
                // set, then ISSUER_BRANDED_APP is checked before TENANT_BRANDED_APP. A
                // BuildTypeBrandingUrl resource equal to "true" inverts the outcome for the two
                // branding flags: issuer plus "true" shows the error, while tenant plus "true"
                // fetches config. With neither flag, config is always fetched.
                if (isHaveAppBranding) {
                    ResourceCache.setStagingUrl(
                        if (activity.databaseService.fiDetails.trim().isEmpty()) {
                            activity.getString(R.string.defaultStagingUrl)
                        } else {
                            activity.databaseService.fiDetails
                        }
                    )
                    if (isIssuerBrandedApp) {
                        if (activity.getString(R.string.BuildTypeBrandingUrl) == "true"
                        ) {
                            activity.showGenericUrlError()
                        } else {
                            activity.fetchIssuerCustomConfig()
                        }
                    } else if (isTenantBrandedApp) {
                        if (activity.getString(R.string.BuildTypeBrandingUrl) == "true"
                        ) {
                            activity.fetchIssuerCustomConfig()
                        } else {
                            activity.showGenericUrlError()
                        }
                    } else {
                        activity.fetchIssuerCustomConfig()
                    }
                } else {
                    activity.showGenericUrlError()
                }
            }

            8 -> {
                val response = data as JSONObject?
                activity.sessionContext.authToken = null
                activity.sessionContext.authSessionId = null
                activity.networkUtils.responseCache.clear()
                activity.networkService.confirmLogout(
                    ActivityResponseHandler(activity, 11),
                    ActivityCallbackHandler(activity, 16)
                )
            }

            9 -> {
                val categories = data as List<Nothing>?
                try {
                    // If saving categories throws, the exception is only printed and
                    // gotoHomeScreen is skipped.
                    activity.endingRequest("getExpenseManagementSettings")
                    activity.databaseService.saveCategories(categories)
                    activity.gotoHomeScreen(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            10 -> {
                // A null payload is stored as null, and getBillingCycles runs either way.
                activity.sessionContext.metaConfig = data as BillingAccountData?
                activity.getBillingCycles()
            }

            11 -> activity.navigateToLoggedOutScreen()
            12 -> {
                val token = data as JSONObject
                if (token.has("id_token")) {
                    activity.sessionContext.authToken = token.getString("id_token")
                    val authToken = activity.sessionContext.authToken
                    if (authToken != null) {
                        // A JWT has dot-separated parts, and the second is the base64url-encoded
                        // JSON claims. getOrNull skips decoding when the token contains no dot.
                        val parts = authToken.split(".")
                        try {
                            val charset = Charset.forName("UTF-8")
                            val payload = parts.getOrNull(1)
                            if (payload != null) {
                                val bytes = payload.toByteArray(charset)
                                // The URL decoder uses the - and _ alphabet and does not require
                                // padding. Malformed input throws IllegalArgumentException, which
                                // the catch below absorbs.
                                val charArray = Base64.getUrlDecoder().decode(bytes)
                                val claims = String(charArray, charset)
                                val gson = Gson()
                                val map = try {
                                    gson.fromJson<Any>(
                                        claims,
                                        ObjectTypeToken().type
                                    )
                                } catch (e: Exception) {
                                    null
                                }
                                // parsed claims never have the expected type; the failure is ignored below
                                if (map != null) {
                                    throw ClassCastException()
                                }
                            }
                        } catch (e: Exception) {
                            // Any decode or parse exception ends claim handling only; logging and
                            // renewal below still run.
                            e.toString()
                        }
                    }
                    Log.d("tokenExpirationChecker", "JWT issued time: null")
                    Log.d("tokenExpirationChecker", "JWT expire time: null")
                    // After a token containing id_token, renewChecker is always called with 0L,
                    // whatever the claims contain.
                    BaseActivity.renewChecker(activity, 0L)
                } else {
                    // Without id_token the refresh counts as failed: the repeating task stops and
                    // logout runs.
                    Log.d("tokenExpirationChecker", "RefreshFailed: $token")
                    activity.stopRepeatingTask()
                    activity.logout()
                }
            }

            13 -> {
                // Entries that getLong cannot read become null and are dropped by mapNotNull, so
                // [5, "x", 7] yields [5, 7]. A null array stores an empty list.
                val jsonarr = data as JSONArray?
                activity.sessionContext.setCorporateStatementDateList(
                    jsonarr?.let {
                        (0..<it.length()).mapNotNull { i ->
                            try {
                                it.getLong(i)
                            } catch (e: Exception) {
                                null
                            }
                        }
                    } ?: emptyList<Long>())
                activity.getAccountList()
            }

            14 -> {
                val response = data as JSONObject
                val databaseService = activity.databaseService
                // The keys begin with a literal dollar sign, escaped in the Kotlin string.
                // optString returns an empty string when a key is missing, so missing values do
                // not throw.
                databaseService.primaryActionButtonColor = response.optString("\$primary-action-button-color")
                databaseService.linkPrimaryColor = response.optString("\$link-primary-color")
                val customFontFamily = response.optString("\$custom-font-family-android")
                val context = databaseService.context
                // Each value goes to its own preferences file named like its key, written
                // synchronously with commit.
                context.getSharedPreferences("custom_font_family", 0).edit()
                    .putString("custom_font_family", customFontFamily).commit()
                val sideNavMode = response.optString("sideNavMode")
                context.getSharedPreferences("side_nav_mode", 0).edit()
                    .putString("side_nav_mode", sideNavMode).commit()
                val privacyPolicyLinkPh = response.optBoolean("privacyPolicyLink")
                context.getSharedPreferences("privacy_policy_link", 0).edit()
                    .putBoolean("privacy_policy_link", privacyPolicyLinkPh).commit()
                val privacyContentPh = response.optString("privacyContent")
                context.getSharedPreferences("privacy_content", 0).edit()
                    .putString("privacy_content", privacyContentPh).commit()
                // Unlike the reads above, getString throws when defaultDialCode is missing. The
                // branch then stops after the earlier preferences have already been committed, and
                // neither the compliance step nor getUserDetails runs.
                val defaultDialCode = response.getString("defaultDialCode")
                context.getSharedPreferences("defaultDialCode", 0).edit()
                    .putString("defaultDialCode", defaultDialCode).commit()
                // When complianceDisclosureFlag is set, the disclosure text is fetched from the
                // base URL, with success in id 15 and errors in ActivityCallbackHandler id 18.
                // Otherwise the disclaimer is cleared and user details load directly.
                if (response.optBoolean("complianceDisclosureFlag")) {
                    activity.networkUtils
                        .registerUrl(activity.sfUtils.getBaseUrl() + "/dynamic-assets/compliance-disclosure.txt")
                    val networkService = activity.networkService
                    val complianceUrl = activity.sfUtils.getBaseUrl() + "/dynamic-assets/compliance-disclosure.txt"
                    val listener = ActivityResponseHandler(activity, 15)
                    val errorListener = ActivityCallbackHandler(activity, 18)
                    val request = StringRequest(0, complianceUrl, ForwardingCallback(listener, 1), errorListener)
                    RequestManager.enqueue(networkService.requestQueue, request)
                } else {
                    activity.databaseService.disclaimer = ""
                    activity.getUserDetails()
                }
            }

            15 -> {
                // Both paths out of id 14 end in getUserDetails. A null text is stored as null.
                val response = data as String?
                activity.databaseService.disclaimer = response
                activity.getUserDetails()
            }

            16 -> {
                val jsonObject = data as JSONObject
                // This local data shadows the parameter. When the array is absent or empty, all
                // card fields are skipped, but getExpenseManagementSettings still runs.
                val data = jsonObject.optJSONArray("data")
                if (data != null && data.length() > 0) {
                    activity.sessionContext.setCardProgramObject(data)
                    activity.sessionContext.customerServiceSpaLevel =
                        data.optJSONObject(0)?.optString("custServiceContactTxt")
                            ?.takeIf { it != "null" }
                    activity.sessionContext.cardImageSpaLevel =
                        data.optJSONObject(0)?.optJSONObject("attributes")
                            ?.optString("cardImage")
                            ?.takeIf { it != "null" && it.isNotEmpty() }
                    activity.sessionContext.cardAttributes =
                        data.optJSONObject(0)?.optJSONObject("attributes")?.optJSONArray("sysPrinAgents")?.optJSONObject(0).toString()
                            .takeIf { it != "null" }
                            ?.let {
                                Gson().fromJson(
                                    it,
                                    Attributes::class.java
                                )
                            }
                    // A non-empty relative card image path becomes absolute: img/a.png turns into
                    // the base URL followed by /img/a.png.
                    if (!activity.sessionContext.cardImageSpaLevel.isNullOrEmpty()) {
                        activity.sessionContext.cardImageSpaLevel =
                            activity.sfUtils.getBaseUrl() + '/' + activity.sessionContext
                                .cardImageSpaLevel
                    }
                }
                activity.getExpenseManagementSettings()
            }

            else -> {
                // Ids with no branch of their own land here. Without an SSO request id the PIN
                // screen opens. With one, the request is marked as started and card program info
                // is fetched.
                val response = data as JSONObject?
                val ssoRequestId = activity.sessionContext.ssoRequestId
                if (ssoRequestId.isNullOrEmpty()) {
                    activity.navigateToPinScreen()
                } else {
                    activity.startingRequest("TouchIdSetupAtvy.isFirstLogin")
                    activity.getCardProgramInfo()
                }
            }
        }
    }
}
