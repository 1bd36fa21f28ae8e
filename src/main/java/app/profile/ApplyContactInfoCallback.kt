/*
 * Runs one of several actions, chosen by kind, once the fragment hands it a value. Kinds 0, 1 and
 * 2 just navigate back. Kind 3 turns a Boolean result into a success dialog whose OK button
 * navigates back. Any other kind, used as 4 by ApplyContactInfoBinder, takes the screen binding
 * and installs the selectable card adapter on itemList.
 */
package app.profile

import app.keys.AppUtils
import app.dashboard.adapters.CardSelectAdapter as SelectCardRecyclerViewAdapter
import com.renlavex.ui.dashboard.more.profileandpreference.ApplyContactInfoToCardFragment
import com.renlavex.ui.dashboard.more.profileandpreference.ApplyContactInfoToCardViewModel
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.FragmentApplyContactInfoToCardBinding

class ApplyContactInfoCallback(
    private val fragment:ApplyContactInfoToCardFragment,
    private val kind: Int,
) : Function1<Any?, Unit /* = kotlin.Unit */> {
    override fun invoke(p1: Any?) {
        // p1 is untyped: kinds 0 to 2 ignore it, kind 3 expects a Boolean and the rest expect the
        // binding. A wrong type makes those branches do nothing.
        when(kind) {
            0 ->  {
                ApplyContactInfoToCardFragment.navigateBackAfterUpdate(fragment)
            }
            1 -> {
                ApplyContactInfoToCardFragment.navigateBackAfterUpdate(fragment)
            }
            2 -> {
                ApplyContactInfoToCardFragment.navigateBackAfterUpdate(fragment)
            }
            3 -> {
                (p1 as? Boolean)?.let {
                    // A false result shows nothing on either path; for a true result, the view
                    // model's flag picks which dialog text is used.
                    if ((fragment.viewModel as ApplyContactInfoToCardViewModel).isFromUserProfile) {
                        if (it) {
                            // canEdit true gives the contact_info_sent message; false or not yet
                            // set gives contact_info_update_done. Both use the apply_success
                            // title.
                            if ((fragment.viewModel as ApplyContactInfoToCardViewModel).canEdit.value == true) {
                                AppUtils.showOkDialogWithDefaults(
                                    fragment.requireContext(),
                                    message = fragment.resources.getString(R.string.contact_info_sent),
                                    title = fragment.resources.getString(R.string.apply_success),
                                    okListener = { _: Any? ->
                                        ApplyContactInfoToCardFragment.navigateBackAfterUpdate(fragment)
                                    }
                                )
                            } else {
                                AppUtils.showOkDialogWithDefaults(
                                    fragment.requireContext(),
                                    message = fragment.resources.getString(
                                        R.string.contact_info_update_done
                                    ),
                                    title = fragment.resources.getString(R.string.apply_success),
                                    okListener = { _: Any? ->
                                        ApplyContactInfoToCardFragment.navigateBackAfterUpdate(fragment)
                                    }
                                )
                            }
                        }
                    } else {
                        if (it) {
                            // Outside the profile path, the dialog body is the selected email
                            // itself rather than a resource string.
                            AppUtils.showOkDialogWithDefaults(
                                fragment.requireContext(),
                                message = fragment.selectedEmail,
                                title = fragment.resources.getString(R.string.apply_success),
                                okListener = { _: Any? ->
                                    ApplyContactInfoToCardFragment.navigateBackAfterUpdate(fragment)
                                }
                            )
                        }
                    }
                }
            }
            else ->  {
                (p1 as? FragmentApplyContactInfoToCardBinding)?.let { binding ->
                    val adapter = fragment.openAccounts?.let {
                        // From the binder, this branch runs only when openAccounts is non-empty,
                        // so the adapter is built with checkboxes shown.
                        SelectCardRecyclerViewAdapter(
                            fragment.requireContext(),
                            it,
                            fragment.sfUtils,
                            fragment.networkService,
                            fragment.sessionContext,
                            showCheckboxes = true
                        ) { account, checked ->
                            // A row's tick picks its card for the details; then the first group's
                            // click handler runs.
                            account?.isChecked = checked
                            binding.firstGroup.performClick()
                        }
                    }
                    binding.itemList.adapter = adapter
                    // The adapter read back from itemList is stored as contactInfoHelper, so the
                    // fragment holds the same instance the list uses.
                    fragment.contactInfoHelper = binding.itemList.adapter as SelectCardRecyclerViewAdapter
                }
            }
        }
    }
}
