package app.expenses.ui

import androidx.lifecycle.MutableLiveData
import app.ui.cardprofile.CountryListTypeToken
import app.ui.cardprofile.StateListTypeToken
import com.android.volley.Response
import com.android.volley.VolleyError
import com.evravex.renlavex.data.MetaInfo
import com.evravex.renlavex.data.TravelDetails
import com.google.gson.Gson
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.management.travelPlan.TravelPlanModel
import org.json.JSONObject

/** The loader tag of each travel-plan request, by the kind of its error callback. */
private val travelRequestTags = listOf(
    "TravelPlanModel.updateTravel", "TravelPlanModel.addTravel", "TravelPlanModel.getMetaInfo",
    "TravelPlanModel.getCountryList", "TravelPlanModel.getTravelList", "TravelPlanModel.deleteTravel",
    "TravelPlanModel.getStateList"
)

/**
 * A travel-plan request answered: [kind] 0 the meta info (the most locations a plan may exempt
 * and the most plans),
 * 1 a plan updated, 2 a plan added, 3 the country list, 4 the account's plans, 5 a plan deleted,
 * 6 the state list.
 * The request's loader ends, and the screens' live data get the result: the countries go to
 * metaInfoData, the states to travelListData and the plans to countryListData, as the screens read
 * them; the plans' excluded codes become the model's countries and states. An update or an add
 * notifies stateListData; a delete's answer (the plans it removed) goes to deletedTravelData.
 */
class CardLimitCallback(val viewModel: TravelPlanModel, val kind: Int) : Response.Listener<JSONObject> {
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(response: JSONObject) {
        val gson = Gson()
        when (kind) {
            0 -> {
                BindingViewModel.postError(travelRequestTags[2])
                val metaInfo = gson.fromJson(response.toString(), MetaInfo::class.java)
                viewModel.maxLocations = metaInfo?.maxExemptionAllowed?.toDoubleOrNull()?.toInt() ?: 0
                // The most plans an account may hold: the saved list's add button opens below it.
                viewModel.totalCount = metaInfo?.maxTravelPlans?.toDoubleOrNull()?.toInt() ?: 0
            }
            1, 2 -> {
                BindingViewModel.postError(travelRequestTags[kind - 1])
                viewModel.stateListData.value = emptyList()
            }
            3 -> {
                BindingViewModel.postError(travelRequestTags[3])
                val countries = runCatching { gson.fromJson<Any>(response.optString("responseString"), CountryListTypeToken().type) }
                (viewModel.metaInfoData as MutableLiveData<Any?>).value = countries.getOrNull()
            }
            4 -> {
                BindingViewModel.postError(travelRequestTags[4])
                val details = gson.fromJson(response.toString(), TravelDetails::class.java)
                viewModel.countries = details?.excludedCountryCodes ?: emptyList()
                viewModel.states = details?.excludedStateCodes ?: emptyList()
                (viewModel.countryListData as MutableLiveData<Any?>).value = details?.travelPlans ?: emptyList<Any>()
            }
            5 -> {
                BindingViewModel.postError(travelRequestTags[5])
                viewModel.deletedTravelData.value = gson.fromJson(response.toString(), TravelDetails::class.java)
            }
            else -> {
                BindingViewModel.postError(travelRequestTags[6])
                val states = runCatching { gson.fromJson<Any>(response.optString("responseString"), StateListTypeToken().type) }
                (viewModel.travelListData as MutableLiveData<Any?>).value = states.getOrNull()
            }
        }
    }
}

/**
 * A travel-plan request failed: [kind] 0 update, 1 add, 2 meta info, 3 country list, 4 the
 * account's plans, 5 delete, 6 state list. Its loader ends and the error is shown.
 */
class CardLimitErrorCallback(val viewModel: TravelPlanModel, val kind: Int) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        BindingViewModel.postError(travelRequestTags[kind])
        viewModel.dataStore.handleError(error)
    }
}
