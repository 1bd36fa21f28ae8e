package app.profile

import app.keys.AppUtils
import com.renlavex.ui.dashboard.adapters.SelectCardRecyclerViewAdapter
import com.renlavex.ui.dashboard.more.profileandpreference.ApplyContactInfoToCardFragment
import com.renlavex.ui.dashboard.more.profileandpreference.ApplyContactInfoToCardViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentApplyContactInfoToCardBinding

class ApplyContactInfoCallback(
    private val fragment:ApplyContactInfoToCardFragment,
    private val kind: Int,
) : Function1<Any?, Unit /* = kotlin.Unit */> {
    override fun invoke(p1: Any?) {
        // kind picks the branch: 0, 1 and 2 only navigate back and ignore p1; 3 expects a Boolean;
        // any other value expects the view binding.
        when(kind) {
            0 ->  {
                fragment.navigateBackAfterUpdate()
            }
            1 -> {
                fragment.navigateBackAfterUpdate()
            }
            2 -> {
                fragment.navigateBackAfterUpdate()
            }
            3 -> {
                (p1 as? Boolean)?.let {
                    if ((fragment.viewModel as ApplyContactInfoToCardViewModel).isFromUserProfile) {
                        if (it) {
                            // The dialog message depends on canEdit: true shows contact_info_sent,
                            // while false or null shows contact_info_update_done. Either way,
                            // confirming navigates back.
                            if ((fragment.viewModel as ApplyContactInfoToCardViewModel).canEdit.value == true) {
                                AppUtils.showOkDialog(
                                    fragment.requireContext(),
                                    message = fragment.resources.getString(R.string.contact_info_sent),
                                    title = fragment.resources.getString(R.string.apply_success),
                                    onPositiveButtonClicked = {
                                        fragment.navigateBackAfterUpdate()
                                    }
                                )
                            } else {
                                AppUtils.showOkDialog(
                                    fragment.requireContext(),
                                    message = fragment.resources.getString(
                                        R.string.contact_info_update_done
                                    ),
                                    title = fragment.resources.getString(R.string.apply_success),
                                    onPositiveButtonClicked = {
                                        fragment.navigateBackAfterUpdate()
                                    }
                                )
                            }
                        }
                    } else {
                        if (it) {
                            // Outside the user profile flow, the dialog shows the fragment's
                            // selectedEmail as its message.
                            AppUtils.showOkDialog(
                                fragment.requireContext(),
                                message = fragment.selectedEmail,
                                title = fragment.resources.getString(R.string.apply_success),
                                onPositiveButtonClicked = {
                                    fragment.navigateBackAfterUpdate()
                                }
                            )
                        }
                    }
                }
            }
            else ->  {
                (p1 as? FragmentApplyContactInfoToCardBinding)?.let { binding ->
                    val adapter = fragment.openAccounts?.let {
                        SelectCardRecyclerViewAdapter(
                            fragment.requireContext(),
                            it,
                            fragment.sfUtils,
                            fragment.networkService,
                            fragment.sessionContext,
                            isFrom = true
                        ) {
                            // Clicking a row in the list triggers the first group's click handler.
                            binding.firstGroup.performClick()
                        }
                    }
                    binding.itemList.adapter = adapter
                    // contactInfoHelper is read back from the list, so it holds the same adapter
                    // instance the list shows.
                    fragment.contactInfoHelper = binding.itemList.adapter as SelectCardRecyclerViewAdapter
                }
            }
        }
    }
}
