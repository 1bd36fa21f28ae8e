package app.callbacks

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callbacks3.ResultCallback
import com.evravex.renlavex.ValidateUserForWebLoginActivity
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renlavex.data.enums.ResponseResults
import com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceFragment
import org.json.JSONObject

/**
 * A callback of a screen, picked by kind: the titles of the profile tabs (10) and of the
 * notification details tabs (11), the pull to refresh of the home screen (15), the end of a
 * passcode change (9), a FIDO result
 * handed on to the callback it wraps (22), the messaging token handed to the device update (26)
 * and the web login's device assertion, which asks for the token that answers the request (27).
 */
class MultiCallback(private val kind: Int, private val host: Any?) :
    TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener, ResultCallback,
    OnSuccessListener<Any?> {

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

    override fun onResult(result: Any?) {
        when (kind) {
            // The new passcode's registration has ended: the change screen says so once it passed.
            9 -> (host as com.renlavex.ui.dashboard.more.ChangePasscodeFragment).run {
                endingRequest("ChangePassFrg.changePasscode")
                if (result == ResponseResults.OK) binding.passcodeSubtitle.text = getString(com.evravex.renlavex.R.string.passcode_changed)
            }
            22 -> (host as ResultCallback).onResult(result)
            27 -> {
                val activity = host as ValidateUserForWebLoginActivity
                activity.endingRequest("ValidateUserForWebAtvy.authDevice")
                // A passed assertion answers the web login request with the user's choice.
                val userAuthId = activity.fidoLoginAssertionOptionsResponse?.userAuthId
                if (result != ResponseResults.ERROR && userAuthId != null) {
                    activity.getJWTToken(true, activity.requestId, activity.webLoginUserAction,
                        (result as? JSONObject)?.optString("requestId"), userAuthId)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(value: Any?) {
        when (kind) {
            26 -> (host as (Any?) -> Any?).invoke(value)
        }
    }
}
