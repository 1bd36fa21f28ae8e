/*
 * Handles successful category group responses, with type using the same request codes as the error
 * callback. Type 0 stores the response's mcc codes in errorState, and 1 stores the card rules list
 * and reloads rules. Type 2 parses the update reply into Rules and converts it to card rules, and
 * any other value records a change request. Types 2 and higher post true to the success state.
 */
package app.bravavia

import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.welvemex.CategoryGroupsViewModel
import com.renlavex.util.firebase.FirebaseLogEvents
import com.google.gson.Gson
import com.evravex.renlavex.data.CardRules
import com.evravex.renlavex.data.CompanySettingResponse
import com.evravex.renlavex.data.Rules
import org.json.JSONObject

class CategoryGroupsResponseCallback(private val viewModel: CategoryGroupsViewModel, private val type: Int) : Response.Listener<Any> {
   override fun onResponse(callback: Any?) {
      when(type) {
         0->{
            val cardLimitsResponse = callback as CompanySettingResponse?
            viewModel.errorState.value=cardLimitsResponse?.mccCodes
         }
         1->{
            viewModel.changeStatus = (callback as List<CardRules>?)
            BindingViewModel.postError("CategoryGroupsViewModel.getCardRules")
            val cardRules =viewModel.changeStatus?.getOrNull(0)
            if (cardRules != null){
               cardRules.enabled
            }
            viewModel.loadRules()
         }
         2->{
            val apiResponse = callback as JSONObject?
            FirebaseLogEvents.Feature.Cards.MCC.invoke("Updated")
            BindingViewModel.postError("CategoryGroupsViewModel.updateRequest")
            val gson = Gson()
            // The non-null assertion sits inside the try, so a null reply, like malformed JSON, is
            // caught and yields a null response instead of escaping.
            val response =
               try { gson.fromJson<Any>(
                        apiResponse!!.toString(),
                        app.bravavia.RulesTypeToken().type
                     ) } catch (e: Exception) { null }
            // toCardRules receives the parsed Rules or null, and its result replaces changeStatus
            // before success is posted.
            viewModel.changeStatus = viewModel.apiService.toCardRules((response as Rules?))
                                                  viewModel._successState.postValue(true)
                                               }
         else -> {
            val apiResponse = callback as JSONObject?
            BindingViewModel.postError("CategoryGroupsViewModel.changeRequest")
            FirebaseLogEvents.Feature.Cards.MCC.invoke("Requested")
            viewModel._successState.postValue(true)
         }
      }
   }
}
