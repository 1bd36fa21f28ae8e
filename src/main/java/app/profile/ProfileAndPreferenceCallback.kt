/*
 * Callback whose mode picks one of three jobs for the profile screen. Mode 0 hands a
 * UserProfileData to the binding through ViewBindingLambda with code 19; mode 1 titles a
 * BackAction_Dashboard as the user's own profile or a colleague's; any other mode sets the plain
 * profile title and turns on the user icon.
 */
package app.profile

import com.evravex.renlavex.R
import app.renlavex.ui.ViewBindingLambda
import com.renlavex.ui.backButtonImpl.BackAction_Dashboard
import com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceFragment
import com.renlavex.ui.dashboard.more.profileandpreference.ProfileAndPreferenceViewModel
import com.evravex.renlavex.data.UserProfileData
import app.binding.withViewBinding

class ProfileAndPreferenceCallback(private val fragment: ProfileAndPreferenceFragment,
                                   private val mode: Int) : (Any?)->Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // A null profile is skipped, so the binding is not touched.
                val userProfileData = p1 as UserProfileData?
                userProfileData?.let {
                    fragment.withViewBinding(ViewBindingLambda(fragment, 19, userProfileData))
                }


            }
            1 -> {
                val updateToolbarAction = p1 as BackAction_Dashboard
                val userId = (fragment.viewModel as ProfileAndPreferenceViewModel).user?.id
                val loggedUserId = fragment.sessionContext.getLoggedInUser()?.id
                // When both ids are null they compare equal, so the my-profile title is chosen.
                updateToolbarAction.title = if (userId == loggedUserId) {
                    fragment.getString(R.string.profile_settings_my_profile)
                } else {
                    fragment.getString(R.string.profile_settings_my_colleague_profile)
                }
            }
            else -> {
                val action = p1 as BackAction_Dashboard
                action.title = fragment.getString(R.string.profile_label)
                action.userIcon = true
            }
        }

    }
}
