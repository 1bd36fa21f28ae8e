package app.callbacks

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callbacks3.ResultCallback
import com.evravex.renlavex.ValidateUserForWebLoginActivity
import com.renlavex.data.enums.ResponseResults
import org.json.JSONObject
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceFragment

/**
 * A callback of a screen, picked by kind: the titles of the profile tabs (10) and of the
 * notification details tabs (11), the pull to refresh of the home screen (15), the device
 * authentication of a web sign-in request (27: its verified assertion asks for the token that
 * answers the request).
 */
class MultiCallback(private val kind: Int, private val host: Any?) :
    TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener, ResultCallback {

    override fun onResult(result: Any?) {
        when (kind) {
            27 -> {
                val activity = host as ValidateUserForWebLoginActivity
                if (result == ResponseResults.ERROR) return
                val userAuthId = activity.fidoLoginAssertionOptionsResponse?.userAuthId ?: return
                activity.getJWTToken(true, activity.requestId, activity.webLoginUserAction, (result as? JSONObject)?.optString("requestId"), userAuthId)
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            10 -> tab.text = (host as ProfileAndPreferenceFragment).tabList[position]
            11 -> tab.text = (host as com.renlavex.ui.dashboard.notification.NotificationDetailsActivity).titleList[position]
        }
    }

    override fun onRefresh() {
        when (kind) {
            15 -> (host as com.evravex.renlavex.databinding.FragmentHomeNewCollapsingBinding).swipeRefreshLayout.isRefreshing = false
        }
    }
}
