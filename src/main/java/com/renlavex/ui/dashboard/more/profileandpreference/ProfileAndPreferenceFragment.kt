/*
 * Sets up the profile screen. tabList is built in onAttach, then onViewCreated observes OTP
 * settings state, requests the group list when the session has none, picks the account and user to
 * show and recomputes edit rights from that user. It then settles the tabs, adding the preference
 * tab only for the signed-in user's own profile when policy allows, and binds the view. Last, it
 * passes the "profile-update" result sent by
 * ApplyContactInfoToCardFragment.navigateBackAfterUpdate to a callback dispatcher.
 */
package com.renlavex.ui.dashboard.more.profileandpreference

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import app.profile.ProfileViewModelErrorHandler as GroupListErrorHandler
import app.profile.ProfileViewModelResultHandler as GroupListSuccessHandler
import app.profile.ProfileAndPreferenceViewSetup
import app.profile.ProfileAndPreferenceCallback as ProfileStateHandler
import com.evravex.renlavex.R
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.User
import com.evravex.renlavex.databinding.FragmentProfileAndPreferenceBinding
import app.dispatch2.CallbackDispatcher
import app.data.GsonResponseCallback as ApiClientResponseListener
import org.json.JSONObject
import app.phone.PolicyFeature
import app.errors.RequestManager
import app.network2.JsonRequest2

class ProfileAndPreferenceFragment : BaseViewModelFragment<ProfileAndPreferenceViewModel, FragmentProfileAndPreferenceBinding>() {

    /**
     * Assigned in onAttach, which runs before onViewCreated reads it. Index 0 is the profile tab,
     * and index 1, when present, is the preference tab.
     */
    lateinit var tabList: ArrayList<String>

    /**
     * Holds the value of the default tab to be displayed.
     */
    companion object {
        // Equals the index of the profile entry in tabList.
        const val DEFAULT_TAB = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Rebuilt on every attach, so any preference tab is dropped until onViewCreated adds it
        // again.
        tabList = arrayListOf(
            getString(R.string.profile), // index-0
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.otpSettingState.observe(viewLifecycleOwner, ProfileStateHandler(this, 0))

        // fetching the group list when it is not loaded yet
        val sessionContext = sessionContext
        if (sessionContext.groupList == null) {
            val url = viewModel.endpoints.groupsUrl(
                viewModel.sessionContext.currentSelectedClient.value?.client?.id ?: ""
            )
            // The error handler is given both to the response listener wrapper and as the
            // request's own error listener.
            val errorCallback = GroupListErrorHandler(viewModel, 5)
            val successCallback = GroupListSuccessHandler(viewModel, 0)
            val apiClient = viewModel.apiClient
            val request = JsonRequest2(
                0,
                url, null as JSONObject?,
                ApiClientResponseListener(apiClient, successCallback, errorCallback, 2),
                errorCallback
            )
            // The request is asynchronous, so the rest of this method runs before the group list
            // arrives.
            RequestManager.addToQueue(apiClient.requestQueue, request)
        }
        // Get Arguments from Navigation_graph/Bundle
        if (arguments?.containsKey("Accounts") == true) {
            viewModel.account = arguments?.getSerializable("Accounts") as AccountResponse?
            viewModel.user = arguments?.getSerializable("UserToBeUsed") as User?
        } else {
            viewModel.account = sessionContext.currentSelectedAccount
            viewModel.user = sessionContext.loggedInUser
        }
        // Edit rights compare the signed-in user with the viewed one, so they follow its assignment.
        viewModel.updateCanEdit()

        // adding the preferences tab only for the logged-in user's own profile
        if (viewModel.user?.id == sessionContext.loggedInUser?.id &&
            sessionContext.checkFunctionAvailabilityByPolicy(PolicyFeature.SHOW_USER_PREFERENCES)
        ) {
            // adding it only once
            if (!tabList.contains(getString(R.string.preference))) {
                tabList.add(getString(R.string.preference))
            }

        } else {
            // Viewing another user, or lacking the policy, drops the tab, and removing it when it
            // is absent does nothing.
            tabList.remove(getString(R.string.preference))
        }

        // Binding happens only after tabList is settled.
        withViewBinding(ProfileAndPreferenceViewSetup(this))

        // listening for the result sent after a contact information update
        setFragmentResultListener("profile-update") { key, bundle -> CallbackDispatcher(5, this)(key, bundle) }
    }
}
