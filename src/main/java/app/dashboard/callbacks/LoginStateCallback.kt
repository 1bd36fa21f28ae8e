/*
 * A Volley error listener whose type picks the reaction to a failed request. Types 0 and 1 post a
 * disabled event tagged getRewardPts. Type 2 posts one tagged rewardSSOLink and reports the error
 * only while the user is logged in. Every other type reports the error to settingsStore.
 */
package app.dashboard.callbacks

import com.android.volley.Response
import com.android.volley.VolleyError


class LoginStateCallback(
    private val repository: AccountRewardsRepository,
    private val type: Int,
) : Response.ErrorListener {
    override fun onErrorResponse(result: VolleyError?) {
        when(type) {
            0 -> AccountRewardsRepository.postDisabledEvent("AccountNetworkUtils.getRewardPts")
            1 -> AccountRewardsRepository.postDisabledEvent("AccountNetworkUtils.getRewardPts")
            2 -> {
                AccountRewardsRepository.postDisabledEvent("AccountNetworkUtils.rewardSSOLink")
                if (repository.sessionContext.isUserLoggedIn()) {
                    // The reporting branches require a non-null error, because the !! throws on
                    // null.
                    repository.settingsStore.reportFailure(result!!, RequestFailureHandler.DEFAULT)
                }
            }
            3 -> repository.settingsStore.reportFailure(result!!, RequestFailureHandler.DEFAULT)
            else -> repository.settingsStore.reportFailure(result!!, RequestFailureHandler.DEFAULT)
        }
    }
}
