/*
 * Shows the form for applying edited contact details to cards. On view creation it copies the
 * navigation arguments into ApplyContactInfoToCardViewModel, keeps only accounts whose status is
 * not CLOSED and marks each of them checked, then works out whether the viewer may edit directly.
 * It binds the view only after the view model is filled. After an update, navigateBackAfterUpdate
 * posts the "profile-update" result that ProfileAndPreferenceFragment listens for.
 */
package com.renlavex.ui.dashboard.more.profileandpreference

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.dashboard.adapters.CardSelectAdapter
import app.profile.ApplyContactInfoBinder
import app.profile.ApplyContactInfoCallback
import com.evravex.renlavex.base.BaseViewModelFragment
import com.evravex.renlavex.data.AccountResponse
import com.evravex.renlavex.data.UpdateCardProfileForAccountRequest
import com.evravex.renlavex.data.UpdateUserProfileRequest
import com.evravex.renlavex.data.User
import com.evravex.renlavex.data.UserProfileData
import com.evravex.renlavex.databinding.FragmentApplyContactInfoToCardBinding

/**
 * Displays fields for entering contact information.
 */
class ApplyContactInfoToCardFragment : BaseViewModelFragment<ApplyContactInfoToCardViewModel, FragmentApplyContactInfoToCardBinding>() {

    var openAccounts: ArrayList<AccountResponse>? = arrayListOf()
    internal var contactInfoFlag= false
    internal var contactInfoHelper: CardSelectAdapter?= null
    var selectedEmail: String?= null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            viewModel.isFromUserProfile = it.getBoolean("isFromUserProfile")
            // Both lists are emptied first, so a repeated onViewCreated starts from empty lists
            // instead of adding to old entries.
            openAccounts?.clear()
            viewModel.accountsList.clear()
            // The flag picks the request type: a user profile request when true, otherwise a card
            // profile request plus the account it targets.
            if(viewModel.isFromUserProfile){
                viewModel.userProfileRequest = it.getSerializable("updatedUserProfileRequest") as UpdateUserProfileRequest?
            } else {
                viewModel.cardProfileRequest = it.getSerializable("updatedCardProfileRequest") as UpdateCardProfileForAccountRequest
                viewModel.selectedAccount = it.getSerializable("accountToBeUsed") as AccountResponse?
            }
            viewModel.userProfileData = it.getSerializable("userProfileObj") as UserProfileData?
            viewModel.targetUser = it.getSerializable("UserToBeUsed") as User?
            openAccounts =  (it.getSerializable("accountList")  as ArrayList<AccountResponse>?)?.filter { it.accountStatus != "CLOSED" } as ArrayList<AccountResponse>?
            openAccounts?.forEach { it.isChecked = true }
        }
        // Examples: a reporting admin viewing their own profile gets false. A manager viewing
        // someone else gets true, and viewing themselves only if also an admin. Anyone else gets
        // the admin flag.
        viewModel.canEdit.value = if (viewModel.sessionContext.isReportingAdmin && viewModel.sessionContext.loggedInUser?.id == viewModel.targetUser?.id) {
            false
        } else if (viewModel.sessionContext.isManagerInSelectedComp) {
            viewModel.sessionContext.loggedInUser?.id != viewModel.targetUser?.id || viewModel.sessionContext.isAdminInSelectedComp
        } else {
            viewModel.sessionContext.isAdminInSelectedComp
        }
        viewModel.isSubmitting.observe(viewLifecycleOwner, ApplyContactInfoCallback(this, 3))
        withViewBinding(ApplyContactInfoBinder(this))
    }

    companion object {
        /**
         * Pops two destinations, this screen and the one that opened it, and each pop is skipped
         * when navController is null.
         */
        fun navigateBackAfterUpdate(fragment: ApplyContactInfoToCardFragment){
            fragment.parentFragmentManager.setFragmentResult(
                "profile-update",
                bundleOf(Pair("update-tool-bar", true))
            )
            fragment.navController?.navigateUp()
            fragment.navController?.navigateUp()
        }
    }

}
