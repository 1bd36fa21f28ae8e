package app.creditlimit.edit

import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.limits.creditlimit.editcdeditlimit.EditCreditLimitViewModel
import com.renlavex.util.firebase.FirebaseLogEvents
import android.util.Log
import com.google.gson.Gson
import com.evravex.renlavex.data.AccountResponse
import org.json.JSONObject

/**
 * Handles a successful server response for a credit limit edit. The kind chooses between an
 * applied update (0) and a submitted change request (any other value). Both branches log an
 * analytics event built from ccCheck, set viewModel.saveResult to true and call
 * BindingViewModel.postError with a branch-specific tag. Only the update branch reads the response
 * body.
 */
class CreditLimitRequestListener(val ccCheck: String, val viewModel: EditCreditLimitViewModel, i: Int) : Response.Listener<Any?> {

    val kind: Int

    init {
        kind = i
    }

    override fun onResponse(other: Any?): Unit {
        val jsonObject = other as JSONObject?
        when (kind) {
            0 -> {
                // The event name is ccCheck followed by " Updated", for example "Visa Updated"
                // when ccCheck is "Visa".
                FirebaseLogEvents.Feature.Cards.CreditLimit.invoke(ccCheck + " Updated")
                val gSON = Gson()
                var account: AccountResponse? = null
                try {
                    // The type token subclass keeps the AccountResponse type available to Gson at
                    // runtime.
                    account = gSON.fromJson(jsonObject.toString(), AccountResponseTypeToken().type)
                } catch (e: Exception) {
                    // an unparsable response leaves the account null
                    Log.w("CreditLimitRequestListener", "Unable to parse updated account", e)
                }
                // The account is replaced only when parsing succeeded.
                if (account != null) {
                    viewModel.account = account
                }
                // This branch sets value directly, which LiveData allows only on the main thread.
                // The request branch uses postValue instead.
                viewModel.saveResult.value = true
                BindingViewModel.postError("EditCreditLimitVM.updateCreditLimit")
            }
            else -> {
                FirebaseLogEvents.Feature.Cards.CreditLimit.invoke(ccCheck + " Requested")
                // The change-request branch leaves the body unread and viewModel.account
                // unchanged.
                viewModel.saveResult.postValue(true)
                BindingViewModel.postError("EditCreditLimitVM.creditLimitChange")
            }
        }
    }
}
