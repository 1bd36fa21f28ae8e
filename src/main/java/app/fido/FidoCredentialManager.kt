/*
 * Keeps the services the FIDO sign-in flow uses, and removes or submits the device's credentials.
 * The clear methods read the aliases saved under the FIDO preference keys, remove those keys, then
 * delete each AndroidKeyStore alias that contains them. clearCredentials also removes the user's
 * entries in FIDO_ASM_PREFERENCE and the saved user credentials. findPinCredentialName searches
 * that same file, and sendAssertion posts a client response to the user's credential URL. The
 * lateinit fields must be set before any member that reads them is called.
 */
package app.fido

import androidx.fragment.app.FragmentActivity
import com.android.volley.Response
import app.actions.ResultCallback
import app.callbacks.MultiCallback
import app.dashboard.callbacks.ApiUrls
import app.dashboard.callbacks3.ActionCallback
import app.data.ApiService
import app.data.LocalDataStore
import app.errors.RequestManager
import app.network2.JsonRequest2
import app.phone.AppUtils
import app.phone.PreferenceKey
import app.phone.PreferenceUtils
import com.renlavex.data.enums.ResponseResults
import com.evravex.renlavex.BaseActivity
import com.evravex.renlavex.data.SessionContext
import android.content.Context
import java.security.KeyStore
import java.util.Collections
import org.json.JSONArray
import org.json.JSONObject

class FidoCredentialManager {

    lateinit var networkService: ApiService
    lateinit var sessionContext: SessionContext
    lateinit var databaseService: LocalDataStore
    lateinit var sfUtils: ApiUrls

    // The sign-in screens reach their URLs and the passcode requests through this manager.
    fun apiV1Url() = sfUtils.apiV1Url()
    fun getBaseUrl() = sfUtils.getBaseUrl()

    @Suppress("UNCHECKED_CAST")
    fun verifyOtp(otp: Int, onSuccess: Response.Listener<*>, onError: Response.ErrorListener, endPoint: String, requestId: String?) =
        networkService.verifyOtp(otp, onError, onSuccess as Response.Listener<Any>, endPoint, requestId)

    /** The user whom the device's credentials belong to: the e-mail saved when they were registered. */
    fun getUsername(context: Context): String? = databaseService.getUserEmail()

    /** clearCredentials, in the form that the error handlers call it. */
    fun clear(context: Context) = clearCredentials(context)

    /**
     * Returns without change if either alias preference is unset. An exception in any later step
     * is printed and swallowed, and the removals already made stay in place.
     */
    fun clearCredentials(context: Context) {
        try {
            val fidoPinCredentials = PreferenceUtils.getPreference(context, PreferenceKey.FIDO_PIN_CREDENTIAL) as String? ?: return
            val fidoBiometricCredentials = PreferenceUtils.getPreference(context, PreferenceKey.FIDO_BIOMETRIC_CREDENTIAL) as String? ?: return
            val sharedPreferences = context.getSharedPreferences("FIDO_ASM_PREFERENCE", Context.MODE_PRIVATE)
            PreferenceUtils.removePreference(context, PreferenceKey.FIDO_PIN_CREDENTIAL)
            PreferenceUtils.removePreference(context, PreferenceKey.LOGIN_PIN_SIGNATURE)
            PreferenceUtils.removePreference(context, PreferenceKey.FIDO_BIOMETRIC_CREDENTIAL)
            // The user id is the text before the first ':' of the first ASM value containing the
            // PIN alias: "bob:alias1:true" gives "bob". With no match the id is "", and then the
            // filter below keeps nothing.
            val userId = sharedPreferences.all.asSequence().filter { fidoPinCredentials in "${it.value}" }.map(EntryMapper.USERNAME_OF).firstOrNull() as String? ?: ""
            // Remove the ASM preference entries that belong to this user
            val toDeleteNames = sharedPreferences.all.asSequence().filter { userId.isNotEmpty() && ":" in it.key && userId in it.key }.map(EntryMapper.KEY_OF).toList()
            // The outer apply is Kotlin's scope function; the trailing apply() commits the edit
            // asynchronously.
            sharedPreferences.edit().apply {
                for (key in toDeleteNames) remove(key as String)
            }.apply()
            // load(null) must run before aliases() is read. Matching is by substring, so every
            // alias containing a stored alias is deleted.
            KeyStore.getInstance("AndroidKeyStore").apply {
                load(null)
                Collections.list(aliases()).filter { fidoPinCredentials in it }.forEach { deleteEntry(it) }
                Collections.list(aliases()).filter { fidoBiometricCredentials in it }.forEach { deleteEntry(it) }
            }
            databaseService.saveUserCredentials(null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * Returns the text before the first ':' of the first ASM value that contains both ':true'
         * and the saved PIN alias, or "" if none does.
         */
        @JvmStatic
        fun findPinCredentialName(activity: BaseActivity) : String {
            val customPinAlias = PreferenceUtils.getPreference(activity, PreferenceKey.FIDO_PIN_CREDENTIAL) as String? ?: ""
            val sharedPreferences = activity.getSharedPreferences("FIDO_ASM_PREFERENCE", Context.MODE_PRIVATE)
            val pinCredentialName = sharedPreferences.all.asSequence().filter { ":true" in it.value.toString() && customPinAlias in it.value.toString() }.map(EntryMapper.ALIAS_OF).firstOrNull() as String?
            return pinCredentialName ?: ""
        }

        /**
         * Removes only the biometric alias and leaves the PIN credential. With no saved alias it
         * returns at once, and the check below stops an empty alias from matching every keystore
         * entry.
         */
        @JvmStatic
        fun clearBiometricCredentials(context: Context) {
            val credentialAlias = PreferenceUtils.getPreference(context, PreferenceKey.FIDO_BIOMETRIC_CREDENTIAL)
                    as String? ?: return
            PreferenceUtils.removePreference(context, PreferenceKey.FIDO_BIOMETRIC_CREDENTIAL)
            KeyStore.getInstance("AndroidKeyStore").apply {
                load(null)
                if (credentialAlias != "") {
                    Collections.list(aliases()).filter { credentialAlias in it }.forEach { deleteEntry(it) }
                }
            }
        }

        /**
         * The assertion is the first element of the client's JSON array; true marks it PASSCODE
         * and false BIOMETRIC. Parse and queueing exceptions reach callback as an error result.
         */
        @JvmStatic
        fun sendAssertion(instance: FidoCredentialManager, activity: FragmentActivity, pinResultOrNull: Boolean, asmResponse: String, callback: MultiCallback) {
            // This runs before the try, so a failure while building the URL is thrown to the
            // caller instead.
            val uri = instance.sfUtils.fidoCredUrl(instance.sessionContext.userId)
            try {
                val optionsArray = JSONArray(asmResponse)
                val assertion = JSONObject().put("protocol", "UAF").put("clientDeviceId", AppUtils.getUniqueId(activity)).put("assertion", optionsArray.getJSONObject(0))
                when (pinResultOrNull) {
                    true -> assertion.put("fidoCredentialType", "PASSCODE")
                    else -> assertion.put("fidoCredentialType", "BIOMETRIC")
                }
                val request = JsonRequest2(1, uri, assertion, ResultCallback(activity, instance, pinResultOrNull, callback), ActionCallback(activity, 0x3, callback))
                RequestManager.addToQueue(instance.networkService.requestQueue, request)
            } catch (e: Exception) {
                callback.onResult(ResponseResults.error(e))
            }
        }

    }

}
