/*
 * A Volley success listener that routes reward responses by type into the repository's LiveData.
 * Type 0 posts rewardDetails.vestedPoints, and type 1 posts the whole RewardsConfigResponse. Any
 * other type posts a disabled event tagged rewardSSOLink and then publishes rewardDetails.ssoUrl.
 */
package app.dashboard.callbacks

import com.android.volley.Response
import com.evravex.renlavex.data.RewardsConfigResponse
import org.json.JSONObject

class RewardDetailsCallback(
    private val repository: AccountRewardsRepository,
    private val type: Int,
) : Response.Listener<Any> {
    override fun onResponse(data: Any?) {
        when (type) {
            0 -> {
                val resultData = data as JSONObject
                // getJSONObject throws JSONException when rewardDetails is absent, while optString
                // returns a default string instead of throwing for a missing vestedPoints.
                repository.loadingLiveData.value =
                    resultData.getJSONObject("rewardDetails").optString("vestedPoints")
            }

            1 -> {
                val resultData = data as RewardsConfigResponse
                repository.errorLiveData.value = resultData
            }

            else -> {
                val resultData = data as JSONObject
                AccountRewardsRepository.postDisabledEvent("AccountNetworkUtils.rewardSSOLink")
                repository.resultLiveData.value =
                    resultData.getJSONObject("rewardDetails").optString("ssoUrl")
            }
        }
    }
}
