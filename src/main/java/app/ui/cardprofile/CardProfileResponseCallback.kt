/*
 * Volley success listener for card profile requests, storing results on CardProfileViewModel by
 * action code. Action 0 takes the account list. Any other code parses a JSON card profile with
 * Gson and publishes it through cardProfileForAccount.
 */
package app.ui.cardprofile

import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.cardprofile.CardProfileViewModel
import com.google.gson.Gson
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.CardProfileForAccountResponse
import org.json.JSONObject

class CardProfileResponseCallback(val viewModel: CardProfileViewModel, val action: Int): Response.Listener<Any> {
    override fun onResponse(p0: Any?) {
        when (action) {
            0 -> {
                val response = p0 as List<AccountResponse>?
                val accounts = ArrayList(response!!)
                viewModel.accountResponses = accounts
                viewModel.otherCards = accounts.size > 1
            }
            else -> {
                val response = p0 as JSONObject?
                BindingViewModel.postError("CardProfileViewModel.getCardProfileDetails")
                if (response != null) {
                    try {
                        val gson = Gson()
                        // A response that fails to parse is published as null
                        val modelToReturn: CardProfileForAccountResponse? = try {
                            gson.fromJson<CardProfileForAccountResponse>(response.toString(), CardProfileResponseType().type)
                        } catch (e: Exception) {
                            null
                        }
                        // This is reached only for a non-null response, so a null one leaves the
                        // last published value in place. An error thrown by the publish itself is
                        // caught and printed below.
                        viewModel.cardProfileForAccount.setValue(modelToReturn)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
