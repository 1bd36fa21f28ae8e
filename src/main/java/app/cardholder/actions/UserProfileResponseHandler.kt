/*
 * Handles a Volley success response for the virtual card view model. Operation 0 parses a user
 * profile into one of two LiveData, and any other operation steps selectedTab back by one.
 */
package app.cardholder.actions

import com.android.volley.Response
import com.renlavex.ui.base.BindingViewModel
import com.renlavex.ui.dashboard.home.cardholders.VirtualCardViewModel
import com.google.gson.Gson
import com.evravex.renlavex.data.UserProfileData
import org.json.JSONObject

class UserProfileResponseHandler(
    private val viewModel: VirtualCardViewModel,
    private val primary: Boolean,
    private val operation: Int,
) : Response.Listener<Any> {

    override fun onResponse(result: Any?) {
        val payload = result as JSONObject?
        when (operation) {
            0 -> {
                BindingViewModel.postError("ProfileAndPreferenceViewModel.getUserProfileDetails")
                if (payload != null) {
                    val profile = try {
                        // A parse failure yields null, which is still published, while a null
                        // response publishes nothing.
                        Gson().fromJson<UserProfileData>(payload.toString(), UserProfileTypeToken().type)
                    } catch (_: Exception) {
                        null
                    }
                    if (primary) viewModel.errorLiveData.value = profile else viewModel.statusLiveData.value = profile
                }
            }
            else -> {
                // A null selectedTab stays null and 3 becomes 2; the result is published only when
                // primary is true.
                viewModel.selectedTab = viewModel.selectedTab?.let { it - 1 }
                if (primary) viewModel.limitLiveData.value = viewModel.selectedTab
            }
        }
    }
}
